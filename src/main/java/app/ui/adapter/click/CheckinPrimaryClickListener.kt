package app.ui.adapter.click

import android.view.View
import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.adapter.CheckinAdapter

class CheckinPrimaryClickListener(val adapter: CheckinAdapter, val entity: CheckinEntity) : View.OnClickListener {


    /**
     * Checks in the entity captured at bind time (the listener's onRemove holds the check-in).
     */
    override fun onClick(view: View) {
        adapter.listener.onRemove(entity)
    }

}
