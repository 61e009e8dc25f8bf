/*
 * Robolectric tests of the converter screen, which fill its form through calcula or start a bare
 * activity, then read the seven result views through resultados. They pin the switch from the form
 * to the results panel, a toast when the size or letter is blank, the two navigation buttons, and
 * the converted sizes for one input in each system. Expected arrays follow RESULTADOS order; for
 * example, 85B entered in the first system is expected to show as 70B in the eur slot.
 */
package es.cyvelio.android.bracalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConvertirTest {
	/**
	 * Same order as the spinner's systems: index 1 is eur, so calcula(1, "70", "B") expects 70B
	 * back in slot 1.
	 */
	private static final int[] RESULTADOS = {R.id.esp, R.id.eur, R.id.uk, R.id.usa, R.id.it, R.id.aus, R.id.ko};

	/**
	 * Fills the form and clicks Calcular; callers that read a toast idle the main looper
	 * themselves.
	 */
	private Convertir calcula(int sistema, String talla, String letra) {
		Convertir c = Robolectric.setupActivity(Convertir.class);
		((Spinner) c.findViewById(R.id.spinner1)).setSelection(sistema);
		((EditText) c.findViewById(R.id.talla)).setText(talla);
		((EditText) c.findViewById(R.id.letra)).setText(letra);
		c.findViewById(R.id.calcular).performClick();
		return c;
	}

	private String[] resultados(Convertir c) {
		String[] textos = new String[RESULTADOS.length];
		for (int i = 0; i < RESULTADOS.length; i++) textos[i] = ((TextView) c.findViewById(RESULTADOS[i])).getText().toString();
		return textos;
	}

	@Test
	public void abreConElFormularioYSobreviveAUnNuevoInicio() {
		ActivityController<Convertir> control = Robolectric.buildActivity(Convertir.class).setup();
		Convertir c = control.get();
		assertEquals(View.VISIBLE, c.findViewById(R.id.formulario).getVisibility());
		assertEquals(View.INVISIBLE, c.findViewById(R.id.formulario2).getVisibility());
		// Stops and restarts the same instance; the next assert expects the ad container to still
		// hold exactly one child, so a repeated start must not add a second one.
		control.pause().stop().restart().start().resume();
		assertEquals(1, ((LinearLayout) c.findViewById(R.id.publi)).getChildCount());
	}

	@Test
	public void calcularEspana85B() {
		Convertir c = calcula(0, "85", "B");
		assertArrayEquals(new String[] {"85B", "70B", "32B", "32B", "2B", "12B", "65B"}, resultados(c));
		assertEquals(View.INVISIBLE, c.findViewById(R.id.formulario).getVisibility());
		assertEquals(View.VISIBLE, c.findViewById(R.id.formulario2).getVisibility());
	}

	@Test
	public void calcularConUnCampoVacioAvisa() {
		// A separate activity used only to look up the expected warning text.
		String aviso = Robolectric.setupActivity(Convertir.class).getString(R.string.fallo2);
		for (String[] campos : new String[][] {{"", "B"}, {"85", ""}}) {
			// Cleared each round so the second case cannot pass on the first case's toast.
			ShadowToast.reset();
			Convertir c = calcula(0, campos[0], campos[1]);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(aviso, ShadowToast.getTextOfLatestToast());
			// A rejected input must leave the results panel hidden.
			assertEquals(View.INVISIBLE, c.findViewById(R.id.formulario2).getVisibility());
		}
	}

	@Test
	public void losBotonesVuelvenAEmpezarOAMain() {
		// otra is expected to restart Convertir and mi_talla to return to Main, and both to finish
		// the current screen.
		Convertir c = calcula(0, "85", "B");
		c.findViewById(R.id.otra).performClick();
		assertEquals(Convertir.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		assertTrue(c.isFinishing());
		// A fresh, unfilled activity, so mi_talla is expected to work before any calculation.
		c = Robolectric.setupActivity(Convertir.class);
		c.findViewById(R.id.mi_talla).performClick();
		assertEquals(Main.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		assertTrue(c.isFinishing());
	}

	@Test
	public void cadaSistemaConvierteSegunSusReglas() {
		// One row for each spinner index from 1 to 6, each input showing unchanged in its own
		// slot; cup letters are not always the same across systems, e.g. 75AA in eur is expected
		// as 90A in esp and 3A in it.
		assertArrayEquals(new String[] {"85B", "70B", "32B", "32B", "2B", "12B", "65B"}, resultados(calcula(1, "70", "B")));
		assertArrayEquals(new String[] {"90A", "75AA", "34AA", "34AA", "3A", "14AA", "70A"}, resultados(calcula(1, "75", "AA")));
		assertArrayEquals(new String[] {"90E", "75E", "34DD", "34DD/E", "3E", "12DD", "70E"}, resultados(calcula(2, "34", "DD")));
		assertArrayEquals(new String[] {"95C", "80C", "36C", "36C", "4C", "14C", "75C"}, resultados(calcula(3, "36", "C")));
		assertArrayEquals(new String[] {"85D", "70D", "32D", "32D", "2D", "12D", "65D"}, resultados(calcula(4, "2", "D")));
		assertArrayEquals(new String[] {"90F", "75F", "34E", "34DDD/F", "3F", "12E", "70F"}, resultados(calcula(5, "12", "E")));
		assertArrayEquals(new String[] {"85F", "70F", "32E", "32DDD/F", "2F", "12E", "65F"}, resultados(calcula(6, "65", "F")));
	}
}
