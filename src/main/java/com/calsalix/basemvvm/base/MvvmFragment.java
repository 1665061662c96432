/*
 * Adds data binding and a ViewModel to the fragment frame by overriding inflateLayout, which
 * BaseFragment.onCreateView calls with contentContainer as parent. The binding is inflated
 * straight into that container, the view model is created once and bound to the variable
 * getViewModelId names, and part of the view model's events is observed with fragment observers.
 */
package com.calsalix.basemvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import core.mvvm.common.base.FragmentBackPressObserver;
import core.mvvm.common.base.FragmentFinishActivityObserver;
import core.mvvm.common.base.FragmentFinishObserver;
import core.mvvm.common.base.FragmentHideLoadingObserver;
import core.mvvm.common.base.FragmentLoadingObserver;
import core.mvvm.common.base.FragmentRefreshObserver;
import core.mvvm.common.base.FragmentShowLoadingObserver;
import core.mvvm.common.base.FragmentStartActivityObserver;
import core.mvvm.common.base.FragmentToastObserver;

/**
 * 描述: MVVM和 Databinding 的 Fragment
 */
public abstract class MvvmFragment<V extends ViewDataBinding, T extends BaseViewModel> extends BaseFragment {

    /**
     * Both are set during onCreateView, so they are ready when initView and initData run.
     */
    public T viewModel;
    public V binding;

    /**
     * 子类重写此方法，关联对应的 ViewModel ID
     */
    public abstract int getViewModelId();

    /**
     * 子类重写此方法，设置对应 ViewModel
     */
    public abstract T createViewModel();
    @Override
    public void inflateLayout(ViewGroup parent) {
        // 关联布局和对应 ViewModel
        binding = DataBindingUtil.inflate(LayoutInflater.from(hostActivity),getLayoutId(),parent,true);
        // A view model already assigned is kept rather than recreated.
        viewModel = (viewModel == null) ? createViewModel() : viewModel;
        binding.setVariable(getViewModelId(),viewModel);
        // 添加对生命周期的管理
        binding.setLifecycleOwner(this);
        // Only eight events are wired below: showLoading, hideLoading, finish, refresh,
        // startActivity, backPress, finishActivity and toast; each is created if null and stored
        // back before being observed with this fragment as lifecycle owner, while the permission,
        // jump, fragment-switch, params and result events are not observed here.
        binding.executePendingBindings();

        //开始监听 ViewModel中定义的UI相关事件
        createViewModel().isLoading.observe(this,new FragmentLoadingObserver(this));
        //设置各种状态，事件为空时先创建并保存
        (viewModel.getEvents().showLoadingEvent = viewModel.nonNullEvent(viewModel.getEvents().showLoadingEvent)).observe(this, new FragmentShowLoadingObserver(this));
        (viewModel.getEvents().hideLoadingEvent = viewModel.nonNullEvent(viewModel.getEvents().hideLoadingEvent)).observe(this, new FragmentHideLoadingObserver(this));
        (viewModel.getEvents().finishEvent = viewModel.nonNullEvent(viewModel.getEvents().finishEvent)).observe(this, new FragmentFinishObserver(this));
        (viewModel.getEvents().refreshEvent = viewModel.nonNullEvent(viewModel.getEvents().refreshEvent)).observe(this, new FragmentRefreshObserver(this));
        (viewModel.getEvents().startActivityEvent = viewModel.nonNullEvent(viewModel.getEvents().startActivityEvent)).observe(this, new FragmentStartActivityObserver(this));
        (viewModel.getEvents().backPressEvent = viewModel.nonNullEvent(viewModel.getEvents().backPressEvent)).observe(this, new FragmentBackPressObserver(this));
        (viewModel.getEvents().finishActivityEvent = viewModel.nonNullEvent(viewModel.getEvents().finishActivityEvent)).observe(this, new FragmentFinishActivityObserver(this));
        (viewModel.getEvents().toastEvent = viewModel.nonNullEvent(viewModel.getEvents().toastEvent)).observe(this, new FragmentToastObserver(this));
    }

    public <T extends BaseViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this fragment, so the same class yields the same instance only within this
        // fragment's store.
        return ViewModelProviders.of(this
                ,new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(modelClass);
    }

    /**
     * MVVM 模式的 startActivity
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // Uses hostActivity as the Intent's context, so the fragment must be attached to a
        // BaseActivity; no request code is involved.
        Intent intent = new Intent(hostActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
