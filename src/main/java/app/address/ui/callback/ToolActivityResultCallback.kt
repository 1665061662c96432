/*
 * Calls update() on the tool fragment for every activity result, whatever its result code or data
 * and even when the result is null.
 */
package app.address.ui.callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class ToolActivityResultCallback(private val fragment: ToolFragment) : ActivityResultCallback<ActivityResult?> {
  override fun onActivityResult(result: ActivityResult?) {
    fragment.update()
  }
}
