/*
 * Shows one page of at most three PositionBean items in a one-column RecyclerView. The page number
 * comes from the "type" argument and the items from the "list" parcelable argument. onResume calls
 * update each time the fragment resumes.
 */
package com.calsalix.wxsjdh.ui.tool

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmFragment
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.adapter.Tab3Adapter
import com.calsalix.wxsjdh.bean.PositionBean
import com.calsalix.wxsjdh.databinding.FragmentTab3MainBinding

class Tab3MainFragment : MvvmFragment<FragmentTab3MainBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab3_main
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(BaseViewModel::class.java)
    }

    override fun getViewModelId(): Int {
        return BR.baseViewModel
    }

    override fun initData() {}

    private var type = 0
    private var positions = arrayListOf<PositionBean>()

    override fun initView(root: View) {
        type = arguments?.getInt("type") ?: 0
        // Throws if the arguments or the "list" entry are missing.
        positions = arguments?.getParcelableArrayList("list")!!
        // Each page shows three positions of the list
        var startIndex = type * 3
        // The last page ends with the list: type 2 over seven positions gives subList(6, 7).
        var endIndex = minOf(startIndex + 3, positions.size)
        val pagePositions: List<PositionBean>
        // The start passes the end only when the page begins past the list, e.g. type 3 over seven
        // positions gives start 9 and end 7, so the page is empty. If start equals end, subList
        // returns an empty list.
        if (startIndex > endIndex){
            pagePositions = emptyList()
        }else{
            // subList returns a view backed by positions, not a copy.
            pagePositions = positions.subList(startIndex,endIndex)
        }
        adapter = Tab3Adapter(requireContext(), pagePositions)
        // A span count of 1 lays the items out as a single column.
        binding.recyclerView.layoutManager = GridLayoutManager(
            requireContext(),
            1
        )
        binding.recyclerView.adapter = adapter
    }

    private var adapter: Tab3Adapter? = null
    override fun onResume() {
        super.onResume()
        update()
    }

    fun update() {
    }
}
