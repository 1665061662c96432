package app.ui.adapter.click

import android.view.View
import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.adapter.CheckinAdapter

class CheckinSecondaryClickListener(val adapter: CheckinAdapter, val entity: CheckinEntity) : View.OnClickListener {


    /**
     * Deletes the same bound entity (the listener's onCheckin holds the delete).
     */
    override fun onClick(view: View) {
        adapter.listener.onCheckin(entity)
    }

}
