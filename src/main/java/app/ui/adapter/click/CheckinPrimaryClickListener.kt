package app.ui.adapter.click

import android.view.View
import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.adapter.CheckinAdapter

class CheckinPrimaryClickListener(val adapter: CheckinAdapter, val entity: CheckinEntity) : View.OnClickListener {


    /**
     * Reports the entity captured at bind time to the adapter's primary handler.
     */
    override fun onClick(view: View) {
        adapter.listener.onCheckin(entity)
    }

}
