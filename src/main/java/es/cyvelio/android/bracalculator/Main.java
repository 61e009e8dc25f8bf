/*
 * Start screen whose IrConvertir handler vibrates for 20 ms, opens the converter screen and
 * finishes itself, so Back does not return here.
 */
package es.cyvelio.android.bracalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Main extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	public void IrConvertir(View v) {
		Fx.vibra(20, this);
		Intent i = new Intent(this, Convertir.class);
		startActivity(i);
		finish();
	}
}
