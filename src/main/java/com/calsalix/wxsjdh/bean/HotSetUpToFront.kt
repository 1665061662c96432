/*
 * Class with no members, so its instances carry meaning only by their type.
 */
package com.calsalix.wxsjdh.bean

class HotSetUpToFront
