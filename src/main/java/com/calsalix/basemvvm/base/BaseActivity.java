/*
 * Gives every screen a shared frame: onCreate makes the window draw edge to edge, loads a base
 * layout with a content FrameLayout and ViewStubs for a toolbar and state views, then calls
 * setupLayout, initView, initListener and loadData in that order. Page layouts are inflated into
 * contentContainer, which takes over the android.R.id.content id, and the overridden
 * setContentView goes there too. A toolbar exists only when useFitSystemWindows returns true, and
 * every toolbar change passes through applyToolbarConfig, which keeps the last config in
 * toolbarOptions. A touch outside a focused EditText hides the keyboard after a short delay.
 */
package com.calsalix.basemvvm.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.calsalix.basemvvm.R;
import com.calsalix.basemvvm.utils.SoundPoolManager;
import com.calsalix.basemvvm.view.LoadingInitView;
import com.calsalix.basemvvm.view.LoadingTransView;
import com.calsalix.basemvvm.view.NetErrorView;
import com.calsalix.basemvvm.view.NoDataView;

import util.ToastUtil;

import core.mvvm.common.base.ClickListenerWrapper;
import core.mvvm.common.base.HideInputRunnable;
import core.mvvm.common.base.ToolbarBackClickListener;
import core.mvvm.common.base.helper.ActivityHelper;
import core.mvvm.common.widget.toolbar.ToolbarConfig;
import core.ui.statusbar.ActivityUtil;

/**
 * 描述: Activity 基类，项目种使用的Activity需要继承此类
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Static, so one Handler on the main looper is created lazily by the first qualifying touch
     * and then shared by every instance of every subclass.
     */
    public static Handler mainHandler;
    public SoundPoolManager soundPool;
    public Vibrator vibrator;
    public ActivityHelper activityHelper;
    // 页面根布局 android.R.id.content
    public ViewGroup rootContent;
    // 内容区 FrameLayout，即所有内容的父容器
    public FrameLayout contentContainer;
    // 标题栏 ViewStub
    public ViewStub toolbarStub;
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
    // 标题栏控件
    public Toolbar toolbar;

    public TextView toolbarCenterTitle;
    public TextView toolbarTitle;
    public TextView toolbarSubTitle;
    public LinearLayout toolbarMenuLayout;
    public ImageView toolbarMenuIcon;
    public TextView toolbarMenuText;
    public ImageView toolbarBack;
    public ImageView topLine;

    public ToolbarConfig toolbarOptions;

    public Context getContext() {
        return this;
    }

    /**
     * 如果页面上有输入框，点击空白区域隐藏输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the ACTION_DOWN of a gesture is checked, and the event always goes on to super, so
        // hiding the keyboard never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // With nothing focused v is null, and isShouldHideInput returns false for it, so
            // nothing is posted.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                if (v != null) {
                    v.requestFocus();
                }
                if (mainHandler == null) {
                    mainHandler = new Handler(getMainLooper());
                }
                // Because the hide is posted, it runs after this touch has been dispatched and
                // after the double-tap timeout has passed.
                mainHandler.postDelayed(new HideInputRunnable(this, v, false), ViewConfiguration.getDoubleTapTimeout());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否拦截事件
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // 如果焦点不是EditText则忽略
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: an EditText at (100, 200) sized 300x50 spans x 100–400 and y 200–250; a
            // touch at (50, 220) fails x > 100 and returns true, one at (150, 220) lies strictly
            // inside and returns false. A touch exactly on an edge counts as outside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // 点击EditText的事件，忽略它
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        // Any focus other than an EditText never triggers hiding.
        return false;
    }

    /**
     * 按设置播放提示音和振动
     */
    public void playFeedback(){
        // Both switches are read from the same private preferences file on every call and default
        // to true when never saved; soundPool and vibrator are set in onCreate, so this must not
        // run before it.
        if (getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).getBoolean("voiceSwitch", true)){
            soundPool.play(100);
        }
        if (getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).getBoolean("vibrateSwitch", true)){
            // Vibrator.vibrate takes milliseconds, so this is a 100 ms buzz.
            vibrator.vibrate(100);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (toolbarOptions != null) {
            // Reuses the builder behind the current config so its other settings survive; only the
            // title changes before rebuilding and reapplying.
            ToolbarConfig.Builder builder = toolbarOptions.builder;
            builder.title = title;

            toolbarOptions = builder.build();
            applyToolbarConfig(toolbarOptions);
        } else {
            // With no config yet, a default builder carries just the title; either way nothing
            // shows unless a toolbar was inflated.
            ToolbarConfig.Builder builder = new ToolbarConfig.Builder();
            builder.title = title;
            applyToolbarConfig(builder.build());
        }
    }

    /**
     * 设置布局文件
     */
    public void setupLayout() {
            inflateContent(getLayoutId());
    }

    public final void inflateContent(@LayoutRes int layoutId) {
        // Inflating against contentContainer without attaching lets the layout's params be
        // resolved for a FrameLayout before it is added.
        View contentView = LayoutInflater.from(this).inflate(layoutId, contentContainer, false);
        // The content id moves from the outer root to the inner container (the root gets -1,
        // View.NO_ID), so lookups of android.R.id.content find the page area.
        contentContainer.setId(android.R.id.content);
        rootContent.setId(-1);
        // Old content is cleared first, so a second call swaps the page layout instead of stacking
        // another.
        contentContainer.removeAllViews();
        contentContainer.addView(contentView);
    }


    /**
     * 子类重写此方法，实现初始化操作
     */
    public abstract void initView();

    /**
     * 子类重写此方法，实现监听事件操作
     */
    public void initListener() {

    }

    /**
     * 是否启用 FitsSystemWindows
     */
    public boolean useFitSystemWindows() {
        return false;
    }

    /**
     * 页面布局文件
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called at the end of onCreate and again after a successful retry from the network-error
     * view.
     */
    public abstract void loadData();

    /**
     * 设置 Toolbar
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void applyToolbarConfig(ToolbarConfig options) {
        // Without a toolbar the config is neither applied nor stored in toolbarOptions.
        if (toolbar != null) {
            toolbarOptions = options;
            // statusBarColor and backgroundColor are color resource ids, resolved through
            // getResources().getColor.
            ActivityUtil.applyStatusBarColor(this, getResources().getColor(options.statusBarColor),0);
            toolbar.setBackgroundColor(getResources().getColor(options.backgroundColor));
            toolbarBack.setVisibility(View.VISIBLE);
            toolbarBack.setOnClickListener(new ClickListenerWrapper(new ToolbarBackClickListener(this, options)));
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarCenterTitle.setVisibility(View.GONE);
            String sub = "";
            if (!TextUtils.isEmpty(sub)) {
                toolbarSubTitle.setVisibility(View.VISIBLE);
                toolbarSubTitle.setText(sub);
            } else {
                toolbarSubTitle.setVisibility(View.GONE);
            }
            // A null or empty title keeps the previous text; the left title is shown and the
            // centered one hidden, though both receive the text.
            if (!TextUtils.isEmpty(options.title)) {
                toolbarTitle.setText(options.title);
                toolbarCenterTitle.setText(options.title);
            }
            toolbarMenuLayout.setVisibility(View.GONE);
        }
    }

    public void showNetError(boolean isShow) {
        // The error view is inflated on first use only; a ViewStub can be inflated once, and
        // netErrorView being set keeps later calls from inflating again.
        if (netErrorView == null) {
            View netErrorRoot = netErrorStub.inflate();
            netErrorView = netErrorRoot.findViewById(R.id.view_net_error);
            netErrorView.setOnClickListener(view -> {
                // 无网络时点击重新加载
                if (!ToastUtil.isNetworkConnected(BaseActivity.this)) {
                    return;
                }
                showNetError(false);
                loadData();
            });
        }
        netErrorView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 系统调用的方法
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Before any content is set, the window draws behind a transparent status bar with a
        // stable layout, and the navigation bar is painted opaque black.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0x00000000);
        window.setNavigationBarColor(0xff000000);
        soundPool = new SoundPoolManager(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        ActivityUtil.initWindow(this);
        // super.setContentView is used because the override below ignores calls while
        // contentContainer is still null, as it is here.
        super.setContentView(useFitSystemWindows() ? R.layout.activity_base_with_fit_system_windows : R.layout.activity_base);

        rootContent = findViewById(android.R.id.content);
        activityHelper = new ActivityHelper(this);
        toolbarStub = findViewById(R.id.view_stub_toolbar);
        contentContainer = findViewById(R.id.view_stub_content);
        initLoadingStub = findViewById(R.id.view_stub_init_loading);
        transLoadingStub = findViewById(R.id.view_stub_trans_loading);
        netErrorStub = findViewById(R.id.view_stub_net_error);
        noDataStub = findViewById(R.id.view_stub_no_data);
        // Only this branch inflates the toolbar and binds its views, so every toolbar field stays
        // null otherwise.
        if (useFitSystemWindows()) {
            //设置标题
            toolbarStub.setLayoutResource(R.layout.layout_common_toolbar);
            View inflatedToolbar = toolbarStub.inflate();
            toolbar = inflatedToolbar.findViewById(R.id.base_toolbar);
            toolbarBack = inflatedToolbar.findViewById(R.id.toolbar_back);
            toolbarTitle = inflatedToolbar.findViewById(R.id.toolbar_title);
            toolbarSubTitle = inflatedToolbar.findViewById(R.id.toolbar_sub_title);
            toolbarCenterTitle = inflatedToolbar.findViewById(R.id.toolbar_center_title);
            toolbarMenuLayout = inflatedToolbar.findViewById(R.id.toolbar_layout_menu);
            toolbarMenuIcon = inflatedToolbar.findViewById(R.id.toolbar_iv_menu);
            toolbarMenuText = inflatedToolbar.findViewById(R.id.toolbar_tv_menu);
            topLine = inflatedToolbar.findViewById(R.id.img_top_line);
            setSupportActionBar(toolbar);
            // A default config is applied at once, so toolbarOptions is non-null before any
            // setTitle call.
            applyToolbarConfig(new ToolbarConfig.Builder().build());
        }else{
            //状态栏透明
            ActivityUtil.applyStatusBarColor(this, getResources().getColor(R.color.transparent),0);
        }
        // The page layout is inflated before initView so its views can be found, and loadData runs
        // last, after listeners are attached.
        setupLayout();

        initView();

        initListener();

        loadData();


    }


    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        if (contentContainer != null) {
            inflateContent(layoutResId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
