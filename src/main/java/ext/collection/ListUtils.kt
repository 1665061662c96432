package ext.collection

/**
 * List helpers for the route screen.
 */
object ListUtils {
    /** The first n items (all of them when there are fewer). */
    @JvmStatic
    fun <T> take(list: List<T>?, n: Int): List<T> = list?.take(n) ?: emptyList()

    /** A mutable copy, or null for null. */
    @JvmStatic
    fun <T> toMutableList(list: List<T>?): MutableList<T>? = list?.toMutableList()
}
