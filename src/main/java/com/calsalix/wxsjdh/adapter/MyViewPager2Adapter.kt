/*
 * Pages search results into Tab3MainFragment instances. Each fragment receives its page index
 * under "type" and the results, converted to PositionBean, under "list".
 */
package com.calsalix.wxsjdh.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calsalix.wxsjdh.bean.PositionBean
import com.calsalix.wxsjdh.ui.tool.Tab3MainFragment
import com.tencent.lbssearch.`object`.result.SearchResultObject

class MyViewPager2Adapter(fragmentActivity: FragmentActivity, private val list: List<SearchResultObject.SearchResultData>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // This is the ceiling of size / 3: 7 results give 2 + 1 = 3 pages, 6 give 2, and an empty
        // list gives 0.
        return list.size / 3 + if (list.size % 3 == 0) 0 else 1
    }

    override fun createFragment(position: Int): Fragment {
        val tempList = ArrayList<PositionBean>()
        // Each page gets the whole converted list, not a slice of three; distance is widened to
        // Double for PositionBean.
        for (data in list) {
            tempList.add(PositionBean(data.title, data.address, data.distance.toDouble()))
        }
        val fragment: Fragment = Tab3MainFragment()
        val bundle = Bundle()
        bundle.putInt("type", position)
        bundle.putParcelableArrayList("list", tempList)
        fragment.arguments = bundle
        return fragment
    }
}
