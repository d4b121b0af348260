/*
 * Screen that inflates one fixed layout when it is created and shows a short toast naming the
 * class whenever it comes to the foreground.
 */
package com.alteza.app.evolutionist;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.alteza.app.R;

public class AltezaCodaGwhrSheckiaoHantsheckiaoWActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alteza_br_com_alteza_app_evolutionist_activity_kvimecodagwhrsheckiaohantsheckiaow);
	}

	/**
	 * Runs on every resume, not just the first one, so the toast appears again after each pause or
	 * return from another screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		showInitToast();
	}

	private void showInitToast() {
		Toast.makeText(this, "init AltezaCodaGwhrSheckiaoHantsheckiaoWActivity", Toast.LENGTH_SHORT).show();
	}

}
