// Working replacement for the MultiImageSelector library (not served here): lists the device's pictures
// (DCIM and Pictures; gifs and videos only when asked), a tap picks one (single mode, select_count_mode 0 or
// max_select_count 1) or toggles it (multi mode, then Done), and the picked paths go back as "select_result"
// ("select_result_video_selected" tells whether the pick is one video).
// With "take_photo" it asks the device camera for a photo instead and hands back its saved path as
// "SELECTED_FILE_PATH_PARAM".
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Locale;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_TAKE_PHOTO = "take_photo";
    public static final String EXTRA_PHOTO_PATH = "SELECTED_FILE_PATH_PARAM";
    private static final int REQUEST_CAMERA = 1;

    private final ArrayList<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_TAKE_PHOTO, false)) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            return;
        }
        // With no max_select_count, this stub allows a single pick and so runs in single mode. The
        // library defaults to nine picks in multi mode.
        int max = getIntent().getIntExtra("max_select_count", 1);
        boolean multi = getIntent().getIntExtra("select_count_mode", 1) == 1 && max > 1;
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (String path : pictures()) {
            ImageView item = new ImageView(this);
            item.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.setImageBitmap(thumbnail(path, size));
            item.setContentDescription(path);
            item.setOnClickListener(v -> {
                if (!multi) {
                    picked.add(path);
                    finishWith();
                } else if (picked.remove(path)) {
                    v.setAlpha(1f);
                } else if (picked.size() < max) {
                    picked.add(path);
                    v.setAlpha(0.5f);
                }
            });
            list.addView(item);
        }
        if (multi) {
            Button done = new Button(this);
            done.setText(android.R.string.ok);
            done.setOnClickListener(v -> finishWith());
            list.addView(done);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private ArrayList<String> pictures() {
        boolean gif = getIntent().getBooleanExtra("show_gif", false);
        boolean video = getIntent().getBooleanExtra("show_video", false);
        ArrayList<String> out = new ArrayList<>();
        // Only files lying directly in DCIM and Pictures are listed, so subfolders such as
        // DCIM/Camera are skipped. The library queries the media store for every image on the
        // device.
        for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
            File[] files = Environment.getExternalStoragePublicDirectory(dir).listFiles();
            if (files == null) continue;
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")
                        || (gif && name.endsWith(".gif")) || (video && name.endsWith(".mp4"))) {
                    out.add(file.getPath());
                }
            }
        }
        return out;
    }

    private static Bitmap thumbnail(String path, int size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, Math.min(bounds.outWidth, bounds.outHeight) / Math.max(1, size));
        return BitmapFactory.decodeFile(path, options);
    }

    private void finishWith() {
        boolean video = picked.size() == 1 && picked.get(0).toLowerCase(Locale.ROOT).endsWith(".mp4");
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, picked).putExtra("select_result_video_selected", video));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera gets no output file, so it returns only a small bitmap in "data", and the
        // saved JPEG is thumbnail-sized. The library has the camera write the full photo into a
        // file it names.
        Bitmap photo = data == null ? null : data.getParcelableExtra("data");
        if (resultCode == RESULT_OK && photo != null) {
            File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_PHOTO_PATH, file.getPath()));
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
