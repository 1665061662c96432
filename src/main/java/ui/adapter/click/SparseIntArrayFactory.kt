/*
 * A lambda that returns a new, empty SparseIntArray on every call.
 */
package ui.adapter.click

import android.util.SparseIntArray

val SparseIntArrayFactory = { SparseIntArray() }
