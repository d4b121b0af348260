package com.alteza.app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alteza.app.AltezaApplication;
import com.alteza.app.ProfileNavigator;
import com.alteza.app.R;
import com.alteza.app.base.view.CommonEmptyView;
import com.alteza.app.data.event.AltezaEventAppBackToMainPage;
import com.alteza.app.data.event.AltezaEventAppOverdueSession;
import com.alteza.http.rsp.CommonRsp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import util.ToastUtils;
import v7.PermissionUtils;
import utils.DensityUtils;

/**
 * Base of every screen: registered on the event bus from create to destroy, ends its disposables on
 * destroy, and offers a loading dialog, an empty view and density helpers.
 */
public class AltezaActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog loadingDialog;
    private CommonEmptyView emptyView;
    private boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AltezaApplication.getEventBus().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AltezaApplication.getEventBus().unregister(this);
        disposables.dispose();
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.alteza_string_loading));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void showEmptyView(int containerId, int iconRes, String text) {
        showEmptyView(findViewById(containerId), iconRes, text);
    }

    /** Puts the empty view last in the container; one empty view per screen, moved where it is asked for. */
    public void showEmptyView(ViewGroup container, int iconRes, String text) {
        if (emptyView == null) {
            emptyView = new CommonEmptyView(this);
        }
        if (emptyView.getParent() != container) {
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            container.addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyView.setIcon(iconRes).setTitle(text).setButton(null, null);
    }

    public void hideEmptyView() {
        if (emptyView != null && emptyView.getParent() != null) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
    }

    /** True when the reply is an error (code not 0); its message is shown. */
    public boolean handleError(CommonRsp<?> rsp) {
        if (rsp.code != 0) {
            ToastUtils.showToast(rsp.msg);
            return true;
        }
        return false;
    }

    public boolean handleResponse(CommonRsp<?> rsp) {
        return handleError(rsp);
    }

    /** Shows the reply's message, if it has one. */
    public void showResponseMessage(CommonRsp<?> rsp) {
        ToastUtils.showToast(rsp.msg);
    }

    public int dp2px(float dp) {
        return DensityUtils.dpToPx(this, dp);
    }

    public int dpToPx(float dp) {
        return dp2px(dp);
    }

    public int getColorCompat(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public int getResColor(int colorRes) {
        return getColorCompat(colorRes);
    }

    public void hideSoftInput(IBinder token) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    /**
     * The server ended the session: the screen in front says why, logs out and opens the login
     * screen; every screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AltezaEventAppOverdueSession event) {
        if (resumed) {
            ToastUtils.showToast(event.message);
            AltezaApplication.getInstance().logout();
            ProfileNavigator.launch(this);
        }
        finish();
    }

    /** Back to the main page: the screens above it close. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AltezaEventAppBackToMainPage event) {
        finish();
    }

    /** An analytics event of this screen (tracked with value 1). */
    public void logEvent(String name) {
        AltezaApplication.getInstance().trackEventWithValue(name, 1);
    }

    /** An analytics event without parameters. */
    public void trackEvent(String name) {
        AltezaApplication.getInstance().trackEvent(name, new java.util.HashMap<String, Object>());
    }

    /** A panel (BasePanel) over this screen was laid out / went away. */
    public void onPanelLaidOut() {
    }

    public void onPanelDismissed() {
    }
}
