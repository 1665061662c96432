package app.ui.adapter.click

import android.view.View
import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.adapter.CheckinAdapter

class CheckinSecondaryClickListener(val adapter: CheckinAdapter, val entity: CheckinEntity) : View.OnClickListener {


    /**
     * Same bound entity as the primary listener, routed to the secondary handler.
     */
    override fun onClick(view: View) {
        adapter.listener.onRemove(entity)
    }

}
