/*
 * Builds a RouteSearchResult for each outcome of a route search and attaches a
 * RouteSearchBeaconBean that records error code, timings, scene, mode and source. Most public
 * builders also send that bean with BeaconHelper through sendSearchEvent, which first stores the
 * bean's description as JSON extra info. Exceptions thrown while sending are logged and never
 * reach the caller. handleHttpResponse and createSerializeErrorResult return null when there is no
 * error to report, which lets the caller go on processing.
 */
package com.tencent.map.search;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.beacon.bean.RouteSearchBeaconBean;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.map.tools.net.exception.NetUnavailableException;
import com.tencent.tencentmap.net.NetResponse;

import java.util.ArrayList;

import org.json.JSONObject;

public class RouteSearchResultBuilder {
   /**
    * Does not send an event; handleHttpResponse sends the bean after this returns. elapsed is cast
    * to int and used for both cost and total time.
    */
   private RouteSearchResult buildNetworkErrorResult(Exception exception, int statusCode, long elapsed, int eventType, int naviScene, int searchMode, int searchSource) {
      RouteSearchResult result = new RouteSearchResult();
      RouteSearchBeaconBean bean = new RouteSearchBeaconBean();
      result.beaconBean = bean;
      bean.setStatusCode(statusCode);
      int elapsedTime = (int)elapsed;
      bean.setCostTime(elapsedTime);
      bean.setTotalTime(elapsedTime);
      if(exception != null) {
         String message = exception.toString().toLowerCase();
         int timeOut;
         // A timeout is found by text only. For example, "java.net.SocketTimeoutException: ..."
         // lowercased contains "timeout", which gives timeOut 1 and error code 1003. Any other
         // exception text gives error code 1001.
         if(message.contains("timeout")) {
            timeOut = 1;
         } else {
            timeOut = 0;
         }

         bean.setTimeOut(timeOut);
      }

      if(bean.getTimeOut() == 1) {
         result.errcode = 1003;
         result.errmsg = "请求超时";
      } else {
         result.errcode = 1001;
         result.errmsg = "网络错误";
      }

      bean.setErrorCode(result.errcode);
      bean.setNaviScene(naviScene);
      bean.setSearchSource(searchSource);
      bean.setSearchMode(searchMode);
      return result;
   }

   /**
    * Used when no result was produced. It does not send an event itself; completeRouteResult sends
    * one after adding timings.
    */
   private RouteSearchResult createParseErrorResult() {
      RouteSearchResult result = new RouteSearchResult(200102, "返回数据解析失败");
      RouteSearchBeaconBean bean = new RouteSearchBeaconBean();
      bean.setErrorCode(result.errcode);
      bean.setDescription(result.errmsg);
      result.beaconBean = bean;
      return result;
   }

   /**
    * A null bean is replaced by an empty one, so an event is still sent. The JSONObject put can
    * throw, which callers catch and log.
    */
   private void sendSearchEvent(RouteSearchBeaconBean bean, int eventType) throws Exception {
      if(bean == null) {
         bean = new RouteSearchBeaconBean();
      }

      JSONObject object = new JSONObject();
      object.put("NSLocalizedDescriptionKey", bean.getDescription());
      bean.setExtraInfo(object.toString());
      BeaconHelper.sentRouteSearchEvent(eventType, bean);
   }

   /**
    * A null result is turned into the parse-error result (200102). A fresh bean then replaces any
    * existing one, with status 200 and the given times cast to int. An event is sent whether or
    * not routes were found.
    */
   public RouteSearchResult completeRouteResult(RouteSearchResult result, long totalTime, long sessionTime, long costTime, int eventType, int naviScene, int searchMode, int searchSource) {
      if(result == null) {
         result = this.createParseErrorResult();
      }

      RouteSearchBeaconBean bean = new RouteSearchBeaconBean();
      bean.setErrorCode(result.errcode);
      bean.setStatusCode(200);
      bean.setCostTime((int)costTime);
      bean.setTotalTime((int)totalTime);
      bean.setSessionInfo((int)sessionTime);
      bean.setSessionInfo(result.navSessionId);
      bean.setSessionIdV2(result.naviSessionIdV2);
      bean.setSearchSource(searchSource);
      bean.setSearchMode(searchMode);
      result.beaconBean = bean;
      ArrayList<Route> routes = result.routes;
      // With routes, the event records a found flag and the first route's distance. Without
      // routes, it carries the result's error message as its description.
      if(routes != null && !routes.isEmpty()) {
         bean.setRouteFound(1);
         bean.setDistance(result.routes.get(0).distance);
         bean.setNaviScene(naviScene);

         try {
            this.sendSearchEvent(bean, eventType);
         } catch (Exception e) {
            TLog.e("[BeaconEvent]", 1, "sendSearchEvent parse : " + e);
         }
      } else {
         bean.setDescription(result.errmsg);
         bean.setNaviScene(naviScene);

         try {
            this.sendSearchEvent(bean, eventType);
         } catch (Exception e) {
            TLog.e("[BeaconEvent]", 1, "sendSearchEvent parse fail : " + e);
         }
      }

      return result;
   }

   /**
    * A NetUnavailableException maps to code 1002. Any other exception maps to 200103 and also gets
    * a description. The event is sent before the bean is attached.
    */
   public RouteSearchResult createExceptionResult(Exception exception, int eventType, int naviScene, int searchMode, int searchSource) {
      RouteSearchBeaconBean bean = new RouteSearchBeaconBean();
      RouteSearchResult result;
      if(exception instanceof NetUnavailableException) {
         result = new RouteSearchResult(1002, "无网络");
      } else {
         result = new RouteSearchResult(200103, "网路库异常");
         bean.setDescription("网路库异常!");
      }

      bean.setErrorCode(result.errcode);
      bean.setNaviScene(naviScene);
      bean.setSearchSource(searchSource);
      bean.setSearchMode(searchMode);

      try {
         this.sendSearchEvent(bean, eventType);
      } catch (Exception e) {
         TLog.e("[BeaconEvent]", 1, "sendSearchEvent NetCrash : " + e);
      }

      result.beaconBean = bean;
      return result;
   }

   /**
    * Null requestBytes means request serialization failed, so this returns 200101 and sends an
    * event. Non-null bytes return null, meaning no error.
    */
   public RouteSearchResult createSerializeErrorResult(byte[] requestBytes, int eventType, int naviScene, int searchMode, int searchSource) {
      if(requestBytes == null) {
         RouteSearchResult result = new RouteSearchResult(200101, "请求参数序列化失败");
         RouteSearchBeaconBean bean = new RouteSearchBeaconBean();
         bean.setErrorCode(result.errcode);
         bean.setDescription(result.errmsg);
         bean.setNaviScene(naviScene);
         bean.setSearchSource(searchSource);
         bean.setSearchMode(searchMode);
         result.beaconBean = bean;

         try {
            this.sendSearchEvent(bean, eventType);
         } catch (Exception e) {
            TLog.e("[BeaconEvent]", 1, "sendSearchEvent Bytes : " + e);
         }

         return result;
      }

      return null;
   }

   /**
    * Returns null when the response is null or carries no exception, so the caller goes on to
    * parse the body. A missing network is delegated to createExceptionResult, which sends its own
    * event. Other exceptions become a timeout or network error that is sent here.
    */
   public RouteSearchResult handleHttpResponse(NetResponse response, long elapsed, int eventType, int naviScene, int searchMode, int searchSource) {
      if(response != null) {
         Exception exception = response.exception;
         if(exception != null) {
            if(exception instanceof NetUnavailableException) {
               return this.createExceptionResult(exception, eventType, naviScene, searchMode, searchSource);
            }

            RouteSearchResult result = this.buildNetworkErrorResult(exception, response.statusCode, elapsed, eventType, naviScene, searchMode, searchSource);

            try {
               this.sendSearchEvent(result.beaconBean, eventType);
            } catch (Exception e) {
               TLog.e("[BeaconEvent]", 1, "sendSearchEvent http : " + e);
            }

            return result;
         }
      }

      return null;
   }
}
