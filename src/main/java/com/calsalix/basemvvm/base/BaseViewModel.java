/*
 * Base AndroidViewModel holding a loading flag and a lazily built Events holder whose
 * SingleLiveEvent fields start null and are filled in by the screens that observe them through
 * nonNullEvent.
 */
package com.calsalix.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.event.SingleLiveEvent;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import core.mvvm.common.base.ActivityResultInfo;
import core.mvvm.common.base.RequesterAction;
import core.mvvm.common.base.SwitchType;
import mvvm.core.base.binding.command.BindingCommand;
import core.mvvm.common.route.model.JumpTarget;

/**
 * 通常情况下，一个页面对应一个 ViewModel，也有多个界面公用同一个 ViewModel
 */
public class BaseViewModel extends AndroidViewModel  {
    //加载状态数据
    public MutableLiveData<Boolean> isLoading = new MutableLiveData(false);
    //事件集合类，有需要在 ViewModel 通知 Activity 或者 Fragment 的事件都需要在这个类中添加
    public Events events;
    /**
     * Built during field initialization, wrapping a RequesterAction that receives this view model.
     */
    public  BindingCommand requester = new BindingCommand<>(new RequesterAction(this)) ;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the given event unchanged, or a new one when it is null; callers store the result
     * back into Events so emitter and observer share one instance.
     */
    public SingleLiveEvent nonNullEvent(SingleLiveEvent singleLiveEvent) {
        return singleLiveEvent == null ? new SingleLiveEvent<>() : singleLiveEvent;
    }

    /**
     * 获取页面事件集合，没有时先创建
     */
    public Events getEvents() {
        // Created on first access, then reused for the view model's lifetime.
        if (events == null) {
            events = new Events();
        }
        return events;
    }

    /**
     * Inner class, so each Events belongs to one BaseViewModel; every field is null until an
     * observing screen assigns it.
     */
    public final class Events {
        // 页面加载状态 LiveData
        public SingleLiveEvent<Boolean> showLoadingEvent;
        public SingleLiveEvent<Boolean> hideLoadingEvent;
        public SingleLiveEvent<Boolean> finishEvent;
        public SingleLiveEvent<Boolean> refreshEvent;
        public SingleLiveEvent<Map<String, Object>> startActivityEvent;
        public SingleLiveEvent<Void> backPressEvent;
        public SingleLiveEvent<Void> finishActivityEvent;
        public SingleLiveEvent<String> toastEvent;
        public SingleLiveEvent<String[]> permissionsEvent;
        public SingleLiveEvent<JumpTarget> jumpEvent;
        public SingleLiveEvent<SwitchType> switchFragmentEvent;
        public SingleLiveEvent<Map<String, Object>> eventParams;
        public SingleLiveEvent<PublishSubject<ActivityResultInfo>> resultSubject;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
