/*
 * Screen that sets one fixed layout on creation and shows a short toast naming the class whenever
 * it resumes.
 */
package com.alteza.app.evolutionist;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.alteza.app.R;

public class AltezaDilsheckiaoDActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alteza_br_com_alteza_app_evolutionist_activity_kvimedilsheckiaod);
	}

	/**
	 * Called on each return to the foreground, not only once, so the toast shows after every pause
	 * as well.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		showInitToast();
	}

	private void showInitToast() {
		Toast.makeText(this, "init AltezaDilsheckiaoDActivity", Toast.LENGTH_SHORT).show();
	}

}
