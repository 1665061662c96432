/*
 * Holds one static, mutable domain string that starts out empty.
 */
package com.tencent.map.search;

public class SearchConfig {
   public static String domain = "";
}
