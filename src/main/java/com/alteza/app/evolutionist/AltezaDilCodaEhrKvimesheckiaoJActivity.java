/*
 * Screen that inflates a single fixed layout and shows a short class-name toast each time it comes
 * to the front.
 */
package com.alteza.app.evolutionist;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.alteza.app.R;

public class AltezaDilCodaEhrKvimesheckiaoJActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alteza_br_com_alteza_app_evolutionist_activity_kvimedilcodaehrkvimesheckiaoj);
	}

	/**
	 * Runs on every resume, so the toast appears on first launch and again after each pause or
	 * return from another screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		showInitToast();
	}

	private void showInitToast() {
		Toast.makeText(this, "init AltezaDilCodaEhrKvimesheckiaoJActivity", Toast.LENGTH_SHORT).show();
	}

}
