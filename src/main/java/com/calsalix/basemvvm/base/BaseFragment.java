/*
 * Fragment counterpart of the activity frame: onCreateView inflates a base layout with a content
 * FrameLayout and state ViewStubs, puts the page layout into it through the overridable
 * inflateLayout, then calls initView and onLayoutReady. initData runs afterwards from
 * onViewCreated, and again after a network-error retry. hostActivity is set on attach, cleared on
 * detach, and is the context used to inflate the page layout.
 */
package com.calsalix.basemvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calsalix.basemvvm.R;
import com.calsalix.basemvvm.utils.SoundPoolManager;
import com.calsalix.basemvvm.view.LoadingInitView;
import com.calsalix.basemvvm.view.LoadingTransView;
import com.calsalix.basemvvm.view.NetErrorView;
import com.calsalix.basemvvm.view.NoDataView;

import util.ToastUtil;

/**
 * 描述: Fragment 基类，项目种使用的Fragment需要继承此类
 */
public abstract class BaseFragment extends Fragment {

    public static final String TAG = BaseFragment.class.getSimpleName();
    // 父 Activity
    public BaseActivity hostActivity;
    /**
     * Created in onCreateView from getActivity(), so they exist only once the view has been built.
     */
    public SoundPoolManager soundPool;
    public Vibrator vibrator;
    /**
     * viewCreated becomes true in onViewCreated and is not reset here; userVisible mirrors the
     * last setUserVisibleHint value.
     */
    public boolean viewCreated = false;
    public boolean userVisible = false;

    // 根布局
    public View rootView;
    // 标题栏 ViewStub
    public ViewStub toolbarStub;
    // 内容区 FrameLayout，即所有内容的父容器
    public FrameLayout contentContainer;
    // 无数据布局 ViewStub
    public ViewStub noDataStub;
    // 无网络布局 ViewStub
    public ViewStub netErrorStub;

    // 页面初始化时的 loading 布局 ViewStub
    public ViewStub initLoadingStub;
    // 请求数据时的 loading 布局 ViewStub
    public ViewStub transLoadingStub;
    // 默认无数据时显示的布局
    public NoDataView noDataView;
    // 默认无网络时显示的布局
    public NetErrorView netErrorView;
    // 页面初始化时 loading 布局
    public LoadingInitView loadingInitView;
    // 请求数据时 loading 布局
    public LoadingTransView loadingTransView;

    /**
     * 初始化数据,子类需要重写此方法
     */
    public abstract void initData();

    /**
     * 初始化布局，子类需要重写
     */
    public abstract void initView(View view);

    /**
     * 页面布局文件
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Hook run at the end of onCreateView, after initView; empty by default.
     */
    public void onLayoutReady() {
    }

    public void inflateLayout(ViewGroup parent) {
        // Attaching to parent makes the page layout a child of contentContainer; inflation uses
        // hostActivity as context.
        LayoutInflater.from(hostActivity).inflate(getLayoutId(), parent, true);
    }

    public void showNetError(boolean isShow) {
        // Same one-time lazy stub inflation as the activity; a retry while connected hides the
        // view and calls initData.
        if (netErrorView == null) {

            View netErrorRoot = netErrorStub.inflate();
            netErrorView = netErrorRoot.findViewById(R.id.view_net_error);
            netErrorView.setOnClickListener(view -> {
                // 无网络时点击重新加载
                if (!ToastUtil.isNetworkConnected(hostActivity)) {
                    return;
                }
                showNetError(false);
                initData();
            });
        }
        netErrorView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * 当Fragment与Activity建立关联时调用
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // hostActivity stays null when the host is not a BaseActivity.
        if (context instanceof BaseActivity) {
            hostActivity = (BaseActivity) context;
        }
    }

    /**
     * 初始化Fragment布局
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container, since the fragment manager adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_base, container, false);
        soundPool = new SoundPoolManager(getActivity());
        vibrator = (Vibrator)getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        toolbarStub = rootView.findViewById(R.id.view_stub_toolbar);
        contentContainer = rootView.findViewById(R.id.view_stub_content);
        initLoadingStub = rootView.findViewById(R.id.view_stub_init_loading);
        transLoadingStub = rootView.findViewById(R.id.view_stub_trans_loading);
        noDataStub = rootView.findViewById(R.id.view_stub_no_data);
        netErrorStub = rootView.findViewById(R.id.view_stub_net_error);
        //设置 layout
        inflateLayout(contentContainer);
        initView(rootView);
        onLayoutReady();
        return rootView;
    }

    /**
     * 当 Fragment 与 Activity 取消关联时调用
     */
    @Override
    public void onDetach() {
        // Cleared before super.onDetach so no reference to the activity remains afterwards.
        hostActivity = null;
        super.onDetach();
    }

    /**
     * 当Fragment视图被创建时调用
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // Runs after onCreateView has returned, so the whole view hierarchy exists.
        initData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

}
