package app.home.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.wxsjdh.adapter.RouteAdapter;
import com.calsalix.wxsjdh.ui.home.RouteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import ui.adapter.click.RouteItemClickListener;

/**
 * Holds the route screen, its adapter and the raw route list together; as the adapter's item
 * click listener it hands a row click to RouteItemClickListener, which picks that route.
 */
public final class RouteViewBinder implements OnItemClickListener {
    public final RouteActivity activity;
    public final RouteAdapter adapter;
    public final List routes;

    public RouteViewBinder(RouteActivity activity, RouteAdapter routeAdapter, List list) {
        this.activity = activity;
        this.adapter = routeAdapter;
        this.routes = list;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseViewHolder holder = (BaseViewHolder) ((RecyclerView) view.getParent()).getChildViewHolder(view);
        new RouteItemClickListener(holder, adapter).onClick(view);
    }
}
