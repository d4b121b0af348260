/*
 * Opens the multi-image selector from an activity or a fragment, passes the selection limit and
 * media-type flags as intent extras, and gets the choice back through startActivityForResult under
 * the caller's request code. When PermissionUtils reports that permissions are missing, it
 * requests them with the same request code and registers a callback that checks again and opens
 * the selector only if they are now granted. The shorter overloads fill in fixed flags, and the
 * camera methods hand off to ProfileNavigator.
 */
package com.alteza.app.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.alteza.app.ProfileNavigator;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import v7.PermissionUtils;

public class ImageSelectorLauncher {
    /**
     * Runs after the permission request; it checks the permissions again instead of reading
     * grantResults, so a refusal ends without opening anything.
     */
    private static void retryOpenImageSelectorActivity(
            Activity context, int resultId, int selectCount, boolean showVideo, boolean showGif,
            String[] permissions, int[] grantResults) {
        if (PermissionUtils.hasPermissions(context)) {
            openImageSelector(context, resultId, selectCount, showVideo, showGif);
        }
    }

    private static void retryOpenImageSelectorFragment(
            Fragment fragment, int resultId, int selectCount, boolean showVideo, boolean showGif,
            boolean selectCountMode, String[] permissions, int[] grantResults) {
        if (PermissionUtils.hasPermissions(fragment.getActivity())) {
            openImageSelectorFromFragment(fragment, resultId, selectCount, showVideo, showGif, selectCountMode);
        }
    }

    /**
     * Activity path: select_count_mode is always 1 here, while the fragment path takes it from a
     * parameter.
     */
    public static void openImageSelector(Activity context, int resultId, int selectCount, boolean showVideo, boolean showGif) {
        if (PermissionUtils.hasPermissions(context)) {
            Intent intent = new Intent(context, MultiImageSelectorActivity.class);
            intent.putExtra("show_feed_tool", false);
            intent.putExtra("max_select_count", selectCount);
            intent.putExtra("select_count_mode", 1);
            intent.putExtra("show_video", showVideo);
            intent.putExtra("show_gif", showGif);
            context.startActivityForResult(intent, resultId);
        } else {
            // resultId serves as both the permission request code and the code the selector result
            // comes back with.
            PermissionUtils.requestPermissions(context, resultId,
                    (permissions, grantResults) -> retryOpenImageSelectorActivity(context, resultId, selectCount, showVideo, showGif, permissions, grantResults));
        }
    }

    /**
     * One item, with no video and no GIFs.
     */
    public static void openImageSelectorSingle(Activity context, int resultId) {
        openImageSelectorNoGif(context, resultId, 1, false);
    }

    public static void openImageSelectorNoGif(Activity context, int resultId, int selectCount, boolean showVideo) {
        openImageSelector(context, resultId, selectCount, showVideo, false);
    }

    public static void openImageSelectorFragmentSingle(Fragment context, int resultId, boolean showGif) {
        openImageSelectorFromFragment(context, resultId, 1, false, showGif, false);
    }

    /**
     * Shows GIFs and turns count mode on; the caller sets the count and whether video is offered.
     */
    public static void openImageSelectorFragmentWithVideo(Fragment context, int resultId, int selectCount, boolean showVideo) {
        openImageSelectorFromFragment(context, resultId, selectCount, showVideo, true, true);
    }

    /**
     * The fragment starts the activity itself, so the result is delivered to the fragment's
     * onActivityResult rather than the host activity's.
     */
    public static void openImageSelectorFromFragment(Fragment context, int resultId, int selectCount, boolean showVideo, boolean showGif, boolean selectCountMode) {
        if (PermissionUtils.hasPermissions(context.getActivity())) {
            Intent intent = new Intent(context.getActivity(), MultiImageSelectorActivity.class);
            intent.putExtra("show_feed_tool", false);
            intent.putExtra("max_select_count", selectCount);
            intent.putExtra("select_count_mode", selectCountMode ? 1 : 0);
            intent.putExtra("show_video", showVideo);
            intent.putExtra("show_gif", showGif);
            context.startActivityForResult(intent, resultId);
        } else {
            PermissionUtils.requestPermissions(context.getActivity(), resultId,
                    (permissions, grantResults) -> retryOpenImageSelectorFragment(context, resultId, selectCount, showVideo, showGif, selectCountMode, permissions, grantResults));
        }
    }

    /**
     * Hands off to ProfileNavigator.openCamera with the activity and request code.
     */
    public static void openCameraActivity(Activity context, int resultId, Uri imageFile) {
        ProfileNavigator.openCamera(context, resultId);
    }

    /**
     * Hands off to ProfileNavigator.openCameraFromFragment with the fragment and request code.
     */
    public static void openCameraFragment(Fragment context, int resultId, Uri imageFile) {
        ProfileNavigator.openCameraFromFragment(context, resultId);
    }
}
