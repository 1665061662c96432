/*
 * Runs the given completion callback on whatever dispatcher the caller is using.
 */
package app.address.ui.callback

class AddAllDoneCoroutine(private val onDone: () -> Unit) {
  suspend fun invokeSuspend() {
    onDone.invoke()
  }
}
