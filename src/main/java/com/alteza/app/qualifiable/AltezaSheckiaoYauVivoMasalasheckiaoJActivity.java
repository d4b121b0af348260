/*
 * Activity that inflates its layout in onCreate and, on every resume, shows a short toast with its
 * own class name; it keeps no state.
 */
package com.alteza.app.qualifiable;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.alteza.app.R;

public class AltezaSheckiaoYauVivoMasalasheckiaoJActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alteza_br_com_alteza_app_qualifiable_activity_kvimesheckiaoyauvivomasalasheckiaoj);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showInitToast();
    }

    private void showInitToast(){
        // Shows "init AltezaSheckiaoYauVivoMasalasheckiaoJActivity", since getSimpleName drops the
        // package.
        Toast.makeText(this, "init " + this.getClass().getSimpleName(), Toast.LENGTH_SHORT).show();
    }
}
