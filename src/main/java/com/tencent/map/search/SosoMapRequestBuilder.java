/*
 * Builds request Packages and decodes response Packages. buildPackage fills a Header from the
 * channel, device id, Android release, stored and set user ids and network type, serializes it
 * with the given encoding, and deflates the serialized request body. parsePackage turns raw bytes
 * into a Package. decodeResponse reads that package's header and, only when the header reports
 * error 0, inflates the body if needed and reads it into the caller's response object.
 */
package com.tencent.map.search;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.tencent.map.ama.format.CompressUtil;
import com.tencent.map.ama.protocol.sosomap.CmdResult;
import com.tencent.map.ama.protocol.sosomap.Header;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.bitmap.PreferenceUtil;
import com.tencent.map.bitmap.StringUtils;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.support.logutil.TLog;

import m.x.b.a.e_2;
import m.x.b.a.h_2;

public class SosoMapRequestBuilder {
   private Context mContext;
   private String userID;
   private String imsi;

   public SosoMapRequestBuilder(Context context) {
      this.imsi = null;
      this.mContext = context;
   }

   private String getImsi() {
      return this.imsi;
   }

   /**
    * cEncodeType is first set to 0 and then overwritten with encodeType cast to a byte. The body
    * is always deflated whatever encodeType is.
    */
   public Package buildPackage(String strSubCmd, String uin, int eCmd, h_2 request, String encoding, int encodeType) {
      Package pkg = new Package();
      pkg.shVer = 0;
      pkg.eCmd = eCmd;
      pkg.strSubCmd = strSubCmd;
      pkg.iSeqNo = 0;
      pkg.cEncodeType = 0;
      pkg.sAppId = "0";
      pkg.uin = uin;
      Header header = new Header();
      header.strLC = this.getChannel();
      header.strImei = TencentNavi.getDeviceId(this.mContext);
      StringBuilder platform = new StringBuilder("Android");
      String release = Build.VERSION.RELEASE;
      header.strPf = platform.append(release).toString();
      // strFr comes from the stored "UserId" preference, or an empty string if none is stored.
      // strUserId comes from setUserID and is null unless that was called before building.
      header.strFr = (String)PreferenceUtil.getPreference(this.mContext, "UserId", "");
      header.strUserId = this.userID;
      header.strMobver = "5.4.6.0";
      header.strNettp = this.getNetworkType();
      header.strImsi = this.getImsi();
      header.strChannel = this.getChannel();
      header.strOsVersion = "Android" + release;
      header.strSoftVersion = "5.4.6.0";
      header.strMachineModel = "";
      pkg.cEncodeType = (byte)encodeType;
      pkg.head = header.toByteArray(encoding);
      pkg.busiBuff = CompressUtil.deflate(request.toByteArray(encoding));
      return pkg;
   }

   /**
    * Uses uin "0", UTF-8 and encode type 3. Type 3 matches the type decodeResponse inflates, so
    * the deflated body round-trips.
    */
   public Package buildRequestPackage(int eCmd, String strSubCmd, h_2 request) {
      return this.buildPackage(strSubCmd, "0", eCmd, request, "UTF-8", 3);
   }

   /**
    * Returns -1 for a null package or a header without a result, and otherwise the server's error
    * code. The response object is filled only when that code is 0.
    */
   public int decodeResponse(Package pkg, h_2 response, String encoding) {
      int errCode = -1;
      if(pkg == null) {
         return -1;
      } else {
         Header header = new Header();
         byte[] head = pkg.head;
         header.readFrom(new e_2(head));
         if(header.stResult == null) {
            TLog.e("[navisdk_search]", 1, "headerJCE 反序列化错误!");
         }

         CmdResult stResult = header.stResult;
         if(stResult != null) {
            if(stResult.iErrCode == 0) {
               e_2 input;
               // Only encode type 3 bodies are inflated; any other type is read as it is.
               if(3 == pkg.cEncodeType) {
                  input = new e_2(CompressUtil.inflate(pkg.busiBuff));
               } else {
                  input = new e_2(pkg.busiBuff);
               }

               input.b = encoding;
               response.readFrom(input);
            }

            errCode = header.stResult.iErrCode;
         }

         return errCode;
      }
   }

   public String getChannel() {
      return "sdk_examplecorp";
   }

   /**
    * Returns "wifi" for a network of type 1 (TYPE_WIFI). For other networks it returns the
    * lowercased extra info, or an empty string when there is no active network, no extra info or
    * any exception.
    */
   public String getNetworkType() {
      String networkType = "";

      try {
         ConnectivityManager manager = (ConnectivityManager)this.mContext.getSystemService("connectivity");
         NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
         if(activeNetworkInfo == null) {
            networkType = "";
         } else if(activeNetworkInfo.getType() == 1) {
            networkType = "wifi";
         } else {
            String extraInfo = activeNetworkInfo.getExtraInfo();
            if(StringUtils.isEmpty(extraInfo)) {
               networkType = "";
            } else {
               networkType = extraInfo.toLowerCase();
            }
         }
      } catch (Exception e) {
      }

      return networkType;
   }

   /**
    * A header error code is only logged; the package is still returned. Parse exceptions are
    * printed and rethrown to the caller.
    */
   public Package parsePackage(byte[] data, String encoding) throws Exception {
      try {
         Package pkg = new Package();
         e_2 input = new e_2(data);
         input.b = encoding;
         pkg.readFrom(input);
         byte[] head = pkg.head;
         e_2 headInput = new e_2(head);
         Header header = new Header();
         header.readFrom(headInput);
         if(header.stResult != null && header.stResult.iErrCode != 0) {
            TLog.e("JceRequest", 1, "getPackage Header error:" + header.stResult.iErrCode + ", " + header.stResult.strErrDesc);
         }

         return pkg;
      } catch (Exception e) {
         e.printStackTrace();
         throw e;
      }
   }

   public void setUserID(String userID) {
      this.userID = userID;
   }
}
