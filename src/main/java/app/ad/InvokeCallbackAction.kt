/*
 * Wraps a lambda as a Function0, so invoking it runs the callback.
 */
package app.ad

class InvokeCallbackAction(val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
