package fragment;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import utils.DensityUtils;

/**
 * Fragment base: its root view, a loading dialog, the disposables it ends on destroy and colour and
 * density helpers.
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog loadingDialog;
    private boolean lazyLoaded;

    public abstract int getLayoutId();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showLoadingDialog(String message) {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public boolean isVisibleToUser() {
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    public boolean isFragmentVisible() {
        return isVisibleToUser();
    }

    /** Hidden, paged away or without its view: nothing it shows can be seen. */
    public boolean isGone() {
        return !isVisibleToUser() || getView() == null;
    }

    /** Called by screens that load their data apart from building their views. */
    public void onInitData() {
    }

    public boolean isFragmentDestroyed() {
        return isDetached() || isRemoving() || getActivity() == null || requireActivity().isFinishing();
    }

    public int dp2px(float dp) {
        return DensityUtils.dpToPx(requireContext(), dp);
    }

    public int dpToPixels(float dp) {
        return dp2px(dp);
    }

    public int color(int colorRes) {
        return androidx.core.content.ContextCompat.getColor(requireContext(), colorRes);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        hideLoading();
        super.onDestroy();
    }

    /** Called once, when the fragment first resumes (its page is first shown). */
    public void onLazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
            lazyLoad();
        }
        onFragmentVisible();
    }

    /** Called once, on the first resume, right after onLazyLoad. */
    public void lazyLoad() {
    }

    /** Called on every resume: the page is shown again. */
    public void onFragmentVisible() {
    }
}
