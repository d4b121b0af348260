/*
 * Picks which picture permission applies to the running Android release, checks whether it is
 * granted, and asks for it. Before asking, it parks the caller's callback under its request code
 * in a static table. The activity's results must be passed to onRequestPermissionsResult so the
 * parked callback runs.
 */
package v7;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The permission to read the device's pictures: whether it is held, and asking for it with a callback
 * that gets the answer (AltezaActivity hands the answers on through onRequestPermissionsResult).
 */
public class PermissionUtils {
    public interface Callback {
        void onResult(String[] permissions, int[] grantResults);
    }

    private static final SparseArray<Callback> pending = new SparseArray<>();

    private static String[] pictures() {
        // API 33 and later read images through READ_MEDIA_IMAGES; older releases use
        // READ_EXTERNAL_STORAGE.
        return new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean hasPermissions(Activity activity) {
        for (String permission : pictures()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode, Callback callback) {
        // A second request with the same code replaces the earlier callback, which then never
        // runs.
        pending.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, pictures(), requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = pending.get(requestCode);
        // Removing before calling means each parked callback runs at most once; an unknown code
        // does nothing.
        pending.remove(requestCode);
        if (callback != null) {
            callback.onResult(permissions, grantResults);
        }
    }
}
