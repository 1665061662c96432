/*
 * Adds data binding and a ViewModel to the activity frame by overriding setupLayout: the view
 * model is created once, bound to the layout variable that getViewModelId names, and each Events
 * field is created if missing and observed with a matching activity observer. A one-shot
 * PublishSubject in pendingResult can take the next activity result, and startActivity chooses a
 * plain start or a start for result by request code.
 */
package com.calsalix.basemvvm.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.subjects.PublishSubject;

import core.mvvm.common.base.ActivityBackPressObserver;
import core.mvvm.common.base.ActivityEventParamsObserver;
import core.mvvm.common.base.ActivityFinishActivityObserver;
import core.mvvm.common.base.ActivityFinishObserver;
import core.mvvm.common.base.ActivityHideLoadingObserver;
import core.mvvm.common.base.ActivityJumpObserver;
import core.mvvm.common.base.ActivityLoadingObserver;
import core.mvvm.common.base.ActivityPermissionsObserver;
import core.mvvm.common.base.ActivityRefreshObserver;
import core.mvvm.common.base.ActivityResultInfo;
import core.mvvm.common.base.ActivityResultSubjectObserver;
import core.mvvm.common.base.ActivityShowLoadingObserver;
import core.mvvm.common.base.ActivityStartActivityObserver;
import core.mvvm.common.base.ActivitySwitchFragmentObserver;
import core.mvvm.common.base.ActivityToastObserver;

/**
 * 描述: MVVM和 Databinding 的 Activity
 */
public abstract  class MvvmActivity<V extends ViewDataBinding, T extends BaseViewModel> extends BaseActivity {
    /**
     * Both are set in setupLayout, which BaseActivity.onCreate calls before initView, so
     * subclasses can use them there.
     */
    public V binding;
    public T viewModel;
    /**
     * Taken by the next onActivityResult and then cleared.
     */
    public PublishSubject<ActivityResultInfo> pendingResult;

    /**
     * 子类重写此方法，关联对应的 ViewModel ID
     */
    public abstract int getViewModelId();

    /**
     * 子类重写此方法，设置对应 ViewModel
     */
    public abstract T createViewModel();

    @Override
    public void setupLayout() {
        inflateContent(getLayoutId());
        // 关联布局和对应 ViewModel
        binding = DataBindingUtil.setContentView(this,getLayoutId());
        // An already assigned viewModel is kept; createViewModel supplies one only when none
        // exists.
        viewModel = (viewModel == null) ? createViewModel() : viewModel;
        binding.setVariable(getViewModelId(),viewModel);
        // executePendingBindings applies the bound variable now instead of on the next frame. In
        // the event lines below, each nonNullEvent result is assigned back into Events before
        // observing, so the view model emits on the very instance this activity watches; all
        // thirteen Events fields are covered, each tied to this activity's lifecycle.
        binding.executePendingBindings();
        // 添加对生命周期的管理
        binding.setLifecycleOwner(this);
        //开始监听 ViewModel中定义的UI相关事件
        createViewModel().isLoading.observe(this,new ActivityLoadingObserver(this));
        //设置各种状态，事件为空时先创建并保存
        (viewModel.getEvents().showLoadingEvent = viewModel.nonNullEvent(viewModel.getEvents().showLoadingEvent)).observe(this,new ActivityShowLoadingObserver(this));
        (viewModel.getEvents().hideLoadingEvent = viewModel.nonNullEvent(viewModel.getEvents().hideLoadingEvent)).observe(this,new ActivityHideLoadingObserver(this));
        (viewModel.getEvents().finishEvent = viewModel.nonNullEvent(viewModel.getEvents().finishEvent)).observe(this,new ActivityFinishObserver(this));
        (viewModel.getEvents().refreshEvent = viewModel.nonNullEvent(viewModel.getEvents().refreshEvent)).observe(this,new ActivityRefreshObserver(this));
        (viewModel.getEvents().startActivityEvent = viewModel.nonNullEvent(viewModel.getEvents().startActivityEvent)).observe(this,new ActivityStartActivityObserver(this));
        (viewModel.getEvents().backPressEvent = viewModel.nonNullEvent(viewModel.getEvents().backPressEvent)).observe(this,new ActivityBackPressObserver(this));
        (viewModel.getEvents().finishActivityEvent = viewModel.nonNullEvent(viewModel.getEvents().finishActivityEvent)).observe(this,new ActivityFinishActivityObserver(this));
        (viewModel.getEvents().toastEvent = viewModel.nonNullEvent(viewModel.getEvents().toastEvent)).observe(this,new ActivityToastObserver(this));
        (viewModel.getEvents().permissionsEvent = viewModel.nonNullEvent(viewModel.getEvents().permissionsEvent)).observe(this,new ActivityPermissionsObserver(this));
        (viewModel.getEvents().jumpEvent = viewModel.nonNullEvent(viewModel.getEvents().jumpEvent)).observe(this,new ActivityJumpObserver(this));
        (viewModel.getEvents().switchFragmentEvent = viewModel.nonNullEvent(viewModel.getEvents().switchFragmentEvent)).observe(this,new ActivitySwitchFragmentObserver(this));
        (viewModel.getEvents().eventParams = viewModel.nonNullEvent(viewModel.getEvents().eventParams)).observe(this,new ActivityEventParamsObserver(this));
        (viewModel.getEvents().resultSubject = viewModel.nonNullEvent(viewModel.getEvents().resultSubject)).observe(this,new ActivityResultSubjectObserver(this));
    }

    /**
     * Scoped to this activity through an AndroidViewModelFactory, so repeated calls with one class
     * return the same instance while the activity's store lives; this is independent of the
     * viewModel field.
     */
    public <T extends BaseViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        return ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(modelClass);
    }

    /**
     * 有等待结果的订阅时把结果交给它，否则交给父类处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The code, result and data go to the subject wrapped in ActivityResultInfo, then the
        // field is cleared so only one result reaches it; super is skipped in that case.
        if (pendingResult != null) {
            pendingResult.onNext(new ActivityResultInfo(requestCode, resultCode, data));
            pendingResult = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A request code of 0 means no result is wanted; e.g. requestCode 7 uses
        // startActivityForResult and the answer later reaches onActivityResult with 7.
        if (requestCode != 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }


}
