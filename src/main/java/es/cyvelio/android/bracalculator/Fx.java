package es.cyvelio.android.bracalculator;

import android.content.Context;
import android.os.Vibrator;

public class Fx {
	// Vibra el teléfono durante ms milisegundos
	public static void vibra(int ms, Context c) {
		// The Context is used only to look up the system vibrator service.
		Vibrator v = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(ms);
	}
}
