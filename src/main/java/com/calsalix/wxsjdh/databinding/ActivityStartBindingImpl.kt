/*
 * Binds a StartViewModel's seven LiveData values and its requester to the views of the start
 * layout, turning numbers into display text and setting backgrounds, visibility and a back-button
 * command. Each LiveData change reaches onFieldChange, which sets one bit in mDirtyFlags.
 * setVariable sets bit 0x80, and invalidateAll replaces the flags with 0x100. executeBindings
 * takes and clears the flags under a lock, recomputes only the values whose mask overlaps them,
 * and writes only the views those masks select. Every value-dependent mask includes 0x180, so a
 * new view model or a full invalidation refreshes all of them.
 */
package com.calsalix.wxsjdh.databinding

import android.util.SparseIntArray
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ad.ViewBindingAdapters
import com.hhjz.adlib.R
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.ui.cost.StartViewModel
import util.ToastUtil

class ActivityStartBindingImpl : ActivityStartBinding {
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x100,
     * a bit that every mask in executeBindings contains.
     */
    private var mDirtyFlags: Long = -1
    /**
     * These views are held only here and are not passed to the base class; the binding uses them
     * as the root and for the card backgrounds.
     */
    private val rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    private val layoutCard1: android.widget.LinearLayout
    private val layoutCard2: android.widget.LinearLayout
    private val layoutCard3: android.widget.LinearLayout
    private val layoutCard4: android.widget.LinearLayout
    /**
     * mapBindings walks root and collects 27 views into an array, indexed by binding tag or by the
     * index sViewsWithIds gives their id; the private constructor then picks the array apart.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds))
    /**
     * The 7 is the number of LiveData observer slots, matching localFieldId 0 to 6 in
     * onFieldChange. The cast order must match the base class constructor's parameter order.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root, 7, bindings[22] as android.widget.TextView, bindings[8] as android.widget.TextView, bindings[10] as android.widget.TextView, bindings[25] as android.widget.FrameLayout, bindings[1] as android.widget.ImageView, bindings[23] as android.widget.LinearLayout, bindings[24] as android.widget.LinearLayout, bindings[26] as android.widget.LinearLayout, bindings[15] as android.widget.TextView, bindings[16] as android.widget.TextView, bindings[17] as android.widget.TextView, bindings[2] as android.widget.TextView, bindings[5] as android.widget.TextView, bindings[6] as android.widget.TextView, bindings[12] as android.widget.TextView, bindings[14] as android.widget.TextView, bindings[21] as android.widget.TextView, bindings[3] as android.widget.TextView, bindings[19] as android.widget.TextView, bindings[18] as android.view.View, bindings[20] as android.view.View, bindings[4] as android.view.View) {
        this.rootLayout = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        // Clears the binding tag that mapBindings used to find the view, now that the view has
        // been located.
        this.rootLayout.setTag(null)
        this.layoutCard1 = bindings[11] as android.widget.LinearLayout
        this.layoutCard1.setTag(null)
        this.layoutCard2 = bindings[13] as android.widget.LinearLayout
        this.layoutCard2.setTag(null)
        this.layoutCard3 = bindings[7] as android.widget.LinearLayout
        this.layoutCard3.setTag(null)
        this.layoutCard4 = bindings[9] as android.widget.LinearLayout
        this.layoutCard4.setTag(null)
        this.tvSpeed.setTag(null)
        this.btnRed.setTag(null)
        this.tvDistance.setTag(null)
        this.btnBlue.setTag(null)
        this.ivBack.setTag(null)
        this.btnOrange.setTag(null)
        this.tvFee.setTag(null)
        this.tvStartPrice.setTag(null)
        this.tvUnitPrice.setTag(null)
        this.tvRunTime.setTag(null)
        this.tvWaitTime.setTag(null)
        this.tvRule.setTag(null)
        this.viewCard.setTag(null)
        setRootTag(root)
        // Requests the first full bind, so every view gets its text and background before any
        // LiveData changes.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Overwrites instead of ORing. Because 0x100 is part of every mask, the next pass
        // recomputes and writes every view whatever the other bits are.
        synchronized(this) { mDirtyFlags = 0x100L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Returns true while any change bit is waiting for executeBindings.
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BR.startViewModel -> {
                mViewModel = variable as StartViewModel?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
                notifyPropertyChanged(BR.startViewModel)
                // Bit 0x80 makes the next pass re-read every LiveData from the new view model and
                // move each observer slot over to it.
                super.requestRebind()
                true
            }
            else -> false
        }
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot 0 is
     * drivingSeconds (run time), 1 basePrice (speed), 2 status, 3 idleSeconds (wait time), 4 cost (fee),
     * 5 speedLiveData (distance) and 6 trip (template).
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeCount(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            1 -> onChangeHourlyRate(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            2 -> onChangeStatus(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            3 -> onChangeTotalTime(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            4 -> onChangeAverage(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            5 -> onChangePerKm(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            6 -> onChangeFreeDuration(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            else -> false
        }
    }

    /**
     * Slot n sets bit 1 shl n, so slots 0 to 6 use 0x1 to 0x40 and never collide with 0x80 or
     * 0x100.
     */
    private fun onChangeCount(count: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0, the whole-value change that LiveData reports, marks the slot dirty; any
        // other id returns false, so no rebind is requested.
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    private fun onChangeHourlyRate(hourlyRate: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    private fun onChangeStatus(status: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        return true
    }

    private fun onChangeTotalTime(totalTime: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        return true
    }

    private fun onChangeAverage(average: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        return true
    }

    private fun onChangePerKm(perKm: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        return true
    }

    private fun onChangeFreeDuration(freeDuration: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Because the flags are taken and cleared under the lock, a change that arrives mid-pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = mViewModel
        var runTimeText: String? = null
        var formattedSpeed: String? = null
        var isAutoCost = false
        var waitTimeText: String? = null
        var costText: String? = null
        var distanceText: String? = null
        var unitPriceText: String? = null
        var startPriceText: String? = null
        var ruleText: String? = null
        // Read only when the view model was set or everything was invalidated, and ivBack is
        // rebound only under that same 0x180 mask.
        val cmd = if ((dirtyFlags and 0x180L) != 0L && viewModel != null) viewModel.requester else null

        // 0x1ff covers every bit, so the value-reading block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags and 0x1ffL) != 0L) {
            // Each mask is one slot bit plus 0x180. For example, when only costLiveData changes
            // the flags are 0x10, and of the seven checks only 0x190 shares a bit, so only
            // costText is recomputed and only tvFee is written.
            if ((dirtyFlags and 0x181L) != 0L) {
                val runTime = viewModel?.drivingSecondsLiveData
                // Makes this binding the observer of the LiveData in slot 0, replacing any earlier
                // registration; with no view model the LiveData is null and the slot is left
                // unobserved.
                updateLiveDataRegistration(0, runTime)
                // safeUnbox turns a missing value into 0, so formatDuration gets 0 rather than null.
                val runTimeValue = ViewDataBinding.safeUnbox(runTime?.value)
                runTimeText = viewModel?.formatDuration(runTimeValue)
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                val speed = viewModel?.basePriceLiveData
                updateLiveDataRegistration(1, speed)
                val speedValue = speed?.value
                if (viewModel != null) {
                    // A value of 3.5 becomes "3.50" followed by the unit, and a null value shows
                    // the zero text. With no view model, formattedSpeed stays null and tvSpeed is
                    // set to null.
                    formattedSpeed = if (speedValue != null) String.format("%.2f公里/小时", speedValue) else "0.00公里/小时"
                }
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                val state = viewModel?.statusLiveData
                updateLiveDataRegistration(2, state)
                // A null status unboxes to 0, so isAutoCost stays false until status holds exactly
                // 1.
                isAutoCost = ViewDataBinding.safeUnbox(state?.value) == 1
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                val waitTime = viewModel?.idleSecondsLiveData
                updateLiveDataRegistration(3, waitTime)
                val waitTimeValue = ViewDataBinding.safeUnbox(waitTime?.value)
                waitTimeText = viewModel?.formatDuration(waitTimeValue)
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val fee = viewModel?.costLiveData
                updateLiveDataRegistration(4, fee)
                val feeValue = fee?.value
                if (viewModel != null) {
                    costText = if (feeValue != null) String.format("%.2f", feeValue) else "0.00"
                }
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val distance = viewModel?.speedLiveData
                updateLiveDataRegistration(5, distance)
                val distanceValue = distance?.value
                if (viewModel != null) {
                    distanceText = if (distanceValue != null) String.format("%.2f公里", distanceValue) else "0.00公里"
                }
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {
                val template = viewModel?.tripLiveData
                updateLiveDataRegistration(6, template)
                val model = template?.value
                // These three strings are built whenever the mask matches, without checking
                // viewModel the way the other branches do.
                unitPriceText = "${model?.step2Price}元"
                startPriceText = "${model?.startPrice}元"
                ruleText = "免费候车时长${model?.freeWait}分钟,起步里程${model?.startDis}公里"
            }
        }

        // Each view is written under the same mask that computed its value, so a view is never set
        // from a variable this pass left at its null default.
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSpeed, formattedSpeed)
        }

        if ((dirtyFlags and 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDistance, distanceText)
        }

        if ((dirtyFlags and 0x180L) != 0L) {
            ToastUtil.bindClickCommand(this.ivBack, cmd, false)
        }

        // This runs only on full invalidation, because the radii and colours are constants that
        // need no re-applying after a LiveData change.
        if ((dirtyFlags and 0x100L) != 0L) {
            ViewBindingAdapters.bindOptionalCornerBackground(this.layoutCard1, 10.0f, "#FFFFFF", null, null)
            ViewBindingAdapters.bindOptionalCornerBackground(this.layoutCard2, 10.0f, "#FFFFFF", null, null)
            ViewBindingAdapters.bindOptionalCornerBackground(this.layoutCard3, 10.0f, "#FFFFFF", null, null)
            ViewBindingAdapters.bindOptionalCornerBackground(this.layoutCard4, 10.0f, "#FFFFFF", null, null)
            ViewBindingAdapters.bindOptionalCornerBackground(this.btnOrange, 30.0f, "#FF723E", null, null)
            ViewBindingAdapters.bindOptionalCornerBackground(this.btnRed, 30.0f, "#FF3E3E", null, null)
            ViewBindingAdapters.bindOptionalCornerBackground(this.btnBlue, 30.0f, "#2296EE", null, null)
            ViewBindingAdapters.bindOptionalCornerBackground(this.viewCard, 10.0f, "#FFFFFF", null, null)
        }

        if ((dirtyFlags and 0x184L) != 0L) {
            // btnRed's visibility follows isAutoCost, so it changes only when status or the view
            // model does.
            ViewBindingAdapters.bindVisibility(this.btnRed, isAutoCost)
        }

        if ((dirtyFlags and 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFee, costText)
        }

        if ((dirtyFlags and 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStartPrice, startPriceText)
            TextViewBindingAdapter.setText(this.tvUnitPrice, unitPriceText)
            TextViewBindingAdapter.setText(this.tvRule, ruleText)
        }

        if ((dirtyFlags and 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRunTime, runTimeText)
        }

        if ((dirtyFlags and 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.tvWaitTime, waitTimeText)
        }
    }

    companion object {
        /**
         * Gives indices 18 to 26 to views that have ids but no binding expressions, so mapBindings
         * still places them in the 27-slot array; several of them are passed to the base class by
         * the private constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.view_status_idle, 18)
            put(R.id.tv_title, 19)
            put(R.id.view_status_driving, 20)
            put(R.id.tv_distance_unit, 21)
            put(R.id.img_status_back, 22)
            put(R.id.layout_card_1, 23)
            put(R.id.layout_card_2, 24)
            put(R.id.btn_start_meter, 25)
            put(R.id.layout_card_4, 26)
        }
    }
}
