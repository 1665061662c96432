package lib.util

/**
 * Comparison helper used by the schedule comparators.
 */
object CoroutineUtil {
    @JvmStatic
    fun compareValues(a: Long, b: Long): Int = a.compareTo(b)
}
