/*
 * Stand-in for the ad service, which is not rebuilt here: insertaPubli shows one solid-colour
 * band where the ad would be.
 */
package es.cyvelio.android.bracalculator;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class Publicidad {
	private Activity actividad;

	public Publicidad(Activity actividad) {
		this.actividad = actividad;
	}

	public void insertaPubli(LinearLayout pub) {
		// Una sola franja, aunque onStart se repita
		if (pub.getChildCount() > 0) return;
		View franja = new View(actividad);
		franja.setBackgroundColor(Color.rgb(255, 193, 7));
		int alto = (int) (50 * actividad.getResources().getDisplayMetrics().density);
		pub.addView(franja, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, alto));
	}
}
