/*
 * Checks that tapping the convertir button starts Convertir, vibrates for exactly the 20 ms that
 * Main requests and finishes Main; the vibration length is read from Robolectric's shadow of the
 * system vibrator service.
 */
package es.cyvelio.android.bracalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void convertirAbreElConversor() {
		Main main = Robolectric.setupActivity(Main.class);
		main.findViewById(R.id.convertir).performClick();
		assertEquals(Convertir.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(20, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertTrue(main.isFinishing());
	}
}
