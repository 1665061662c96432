/*
 * Mutable record of a search task's outcome: error number and type, server type, failing URL, map
 * level, the request parameters and a response object. The constants supply default numbers and
 * codes for the error-type field.
 */
package com.tencent.map.search;

import m.x.b.a.h_2;

public class SearchTaskState {
   /**
    * The default error and server-type constants are not applied automatically; the instance
    * fields below start at -1, 0 or an empty string.
    */
   public static final int DEFAULT_ERROR_NO = 2201;
   public static final int DEFAULT_LOCAL_ERROR_NO = -2;
   public static final int DEFAULT_LOCAL_SERVER_TYPE = 2047;
   public static final int DEFAULT_SERVER_TYPE = 1;
   public static final int DEFAULT_TAF_SERVER_TYPE = 2046;
   public static final int ERROR_TYPE_BUSLINE_SERVICE = 8;
   public static final int ERROR_TYPE_BUS_SERVICE = 4;
   public static final int ERROR_TYPE_CAR_SERVICE = 5;
   public static final int ERROR_TYPE_LOCAL = 1;
   public static final int ERROR_TYPE_NET = 2;
   public static final int ERROR_TYPE_POI_SERVICE = 7;
   public static final int ERROR_TYPE_TAF = 3;
   public static final int ERROR_TYPE_WALK_SERVICE = 6;
   public String failedUrl = "";
   public int errorNo = -1;
   public int mapLevel = 0;
   public h_2 rsp;
   public SearchParam searchParam;
   public int servertype = -1;
   public int type = -1;
   public int errorType = -1;
}
