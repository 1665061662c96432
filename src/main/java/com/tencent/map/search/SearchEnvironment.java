/*
 * Wraps an Android Context in a public field set by the constructor.
 */
package com.tencent.map.search;

import android.content.Context;

public class SearchEnvironment {
   public Context mContext;

   public SearchEnvironment(Context context) {
      this.mContext = context;
   }
}
