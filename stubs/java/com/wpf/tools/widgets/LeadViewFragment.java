// Stand-in for the private tools library's guide-page fragment (not served): the item click hook
// the app's LeadViewClickListener calls.
package com.wpf.tools.widgets;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LeadViewFragment extends Fragment {
    public Function1<Integer, Unit> onItemClick;
}
