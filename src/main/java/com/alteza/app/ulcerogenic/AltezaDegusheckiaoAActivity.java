/*
 * Sets its layout when created and shows a short toast naming this class whenever the activity
 * resumes.
 */
package com.alteza.app.ulcerogenic;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.alteza.app.R;

public class AltezaDegusheckiaoAActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alteza_br_com_alteza_app_ulcerogenic_activity_kvimedegusheckiaoa);
    }

    /**
     * Runs on every resume, not only the first, so returning from another activity repeats it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showInitToast();
    }

    private void showInitToast() {
        Toast.makeText(this, "init AltezaDegusheckiaoAActivity", Toast.LENGTH_SHORT).show();
    }
}
