/*
 * Reports by printing rather than asserting, so its result is read from standard output: either
 * the latest toast text or one labelled size per system.
 */
package es.cyvelio.android.bracalculator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Hace de teléfono: abre Main, pulsa Convertir, rellena el formulario con -Dsistema, -Dtalla y
 * -Dletra, pulsa Calcular e imprime lo que muestra la pantalla.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {
	@Test
	public void arranca() {
		Main main = Robolectric.setupActivity(Main.class);
		main.findViewById(R.id.convertir).performClick();
		// The intent recorded from Main's click is handed to a fresh controller, so Convertir
		// starts from the same intent it would receive on a device.
		Convertir c = Robolectric.buildActivity(Convertir.class, shadowOf(main).getNextStartedActivity()).setup().get();
		((Spinner) c.findViewById(R.id.spinner1)).setSelection(Integer.parseInt(System.getProperty("sistema", "0")));
		((EditText) c.findViewById(R.id.talla)).setText(System.getProperty("talla", ""));
		((EditText) c.findViewById(R.id.letra)).setText(System.getProperty("letra", ""));
		c.findViewById(R.id.calcular).performClick();
		// Runs pending main-looper work before the latest toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		// When a toast was shown, its text is the only output.
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println(ShadowToast.getTextOfLatestToast());
			return;
		}
		String[] sistemas = c.getResources().getStringArray(R.array.sistemas);
		// Matched to sistemas by position, so the array resource must list the systems in this
		// same order and hold at least seven entries.
		int[] resultados = {R.id.esp, R.id.eur, R.id.uk, R.id.usa, R.id.it, R.id.aus, R.id.ko};
		for (int i = 0; i < resultados.length; i++) {
			System.out.println(sistemas[i] + ": " + ((TextView) c.findViewById(resultados[i])).getText());
		}
	}
}
