package util

/**
 * String helpers: ad placement keys ("cp" + 4 -> "cp4") and the blank check.
 */
object StringUtil {
    @JvmStatic
    fun buildKey(prefix: String, index: Int): String = prefix + index

    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
