/*
 * Converts a bra size entered in one of seven sizing systems into all seven and shows them.
 * onCreate binds the views and hides the result table, and onStart hands the ad layout to the
 * Publicidad helper. Calcular reads the band number and cup letter, picks formulas by spinner
 * position, stores one string per system in the shared answer fields, writes them to the text
 * views and swaps the form for the results. The other two click handlers leave the screen by
 * starting an activity and finishing this one.
 */
package es.cyvelio.android.bracalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Convertir extends Activity {
	// Vistas
	Spinner sistema;
	/**
	 * Band number typed by the user; Calcular parses it with Integer.parseInt, so only whole
	 * numbers convert.
	 */
	EditText mitalla;
	/**
	 * Cup letter, matched case-sensitively against the letter chains in Calcular, so a lowercase
	 * "b" matches none of them.
	 */
	EditText miletra;
	TextView esp_txt;
	TextView eur_txt;
	TextView uk_txt;
	TextView usa_txt;
	TextView it_txt;
	TextView aus_txt;
	TextView ko_txt;
	/**
	 * Input form; Calcular hides it and shows the result table in the same step.
	 */
	RelativeLayout formulario;
	/**
	 * Result table holding the seven text views; it stays hidden until a calculation succeeds.
	 */
	TableLayout res;
	
	// Publi
	private Publicidad publi;

	// Respuestas
   	String esp;
   	/**
   	 * These answer strings live on the instance and keep their last values between calls; each
   	 * switch case assigns all seven before they are displayed.
   	 */
   	String eur;
   	String uk;
   	String usa;
   	String it;
   	String aus;
   	String kor;
	
	@Override
	public void onStart() {
		super.onStart();
		// preparativos para publi
		LinearLayout pub = (LinearLayout) findViewById(R.id.publi);
		// publi is created in onCreate, which always runs before onStart, so it is set here;
		// onStart runs each time the activity becomes visible again, so this call repeats then.
		publi.insertaPubli(pub);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Inflación de variables
        publi = new Publicidad(this);
        
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.convertir);
        sistema = (Spinner) findViewById(R.id.spinner1);
        mitalla = (EditText) findViewById(R.id.talla);
        miletra = (EditText) findViewById(R.id.letra);
        esp_txt = (TextView) findViewById(R.id.esp);
        eur_txt = (TextView) findViewById(R.id.eur);
        uk_txt = (TextView) findViewById(R.id.uk);
        usa_txt = (TextView) findViewById(R.id.usa);
        it_txt = (TextView) findViewById(R.id.it);
        aus_txt = (TextView) findViewById(R.id.aus);
        ko_txt = (TextView) findViewById(R.id.ko);
        formulario = (RelativeLayout) findViewById(R.id.formulario);
        res = (TableLayout) findViewById(R.id.formulario2);
        // Results start hidden, so the first screen shows only the form.
        res.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Public with a single View parameter, the form a layout onClick attribute needs; it opens
     * Main and finishes this screen so it is not left on the back stack.
     */
    public void miTalla(View v) {
    	Fx.vibra(20,this);
    	Intent i = new Intent(this, Main.class);
    	startActivity(i);
    	finish();
    }
    
    /**
     * Converts the size typed in the form from the system chosen in the spinner into all seven
     * systems and shows the result table in place of the form.
     */
    public void Calcular(View v) {
    	Fx.vibra(20, this);
    	// Both fields must be non-empty; otherwise only the toast in the else branch is shown and
    	// no field changes.
    	if(mitalla.getText().toString().compareTo("")!=0 && miletra.getText().toString().compareTo("") != 0) {
    		Log.d("sistema", ""+sistema.getSelectedItemPosition());
    		String letra = miletra.getText().toString();
    		// Spinner positions 0 to 6 pick the source system; for any other position no case runs
    		// and the answer fields keep their earlier values.
    		switch(sistema.getSelectedItemPosition()) {
	    		case 0: // España
	    			esp = mitalla.getText().toString()+letra;
	    			// parseInt throws NumberFormatException for text that is not a whole number,
	    			// and nothing here catches it.
	    			int ninput = Integer.parseInt(mitalla.getText().toString());
	    			eur = (ninput-15)+letra;
	    			// Worked example: Spain 85B gives temp 85/5 = 17, so UK and USA 17*2-2 = 32,
	    			// Australia 17*2-22 = 12, Europe 70B, Italy 2B and Korea 65B.
	    			int temp = ninput/5;
	    			uk = ""+((temp*2)-2);
	    			usa = ""+((temp*2)-2);
	    			it = temp-15+letra;
	    			aus = ""+((temp*2)-22);
	    			kor = ninput-20+letra;
	
	    			// Only UK, USA and Australia get a letter appended here, since the other
	    			// systems already carry the input letter; a letter not listed leaves those
	    			// three as bare numbers.
	    			if(letra.compareTo("A")==0) {uk+="A"; usa+="A"; aus+="A"; }
	    			      	else if(letra.compareTo("B")==0) {uk+="B"; usa+="B"; aus+="B";}
	    			        	else if(letra.compareTo("C")==0) {uk+="C"; usa+="C"; aus+="C";}
	    			       		else if(letra.compareTo("D")==0) {uk+="D"; usa+="D"; aus+="D";}
	    			    			else if(letra.compareTo("E")==0) {uk+="DD"; usa+="DD/E"; aus+="DD";}
	    			    				else if(letra.compareTo("F")==0) {uk+="E"; usa+="DDD/F"; aus+="E";}
	    			    					else if(letra.compareTo("G")==0) {uk+="F"; usa+="G"; aus+="F";}
	    			    						else if(letra.compareTo("H")==0) {uk+="FF"; usa+="H"; aus+="FF";}
	    			    							else if(letra.compareTo("I")==0) {uk+="G"; usa+="I"; aus+="G";}
	    			    								else if(letra.compareTo("J")==0) {uk+="GG"; usa+="J"; aus+="GG";}
	    			    									else if(letra.compareTo("K")==0) {uk+="H"; usa+="K"; aus+="H";}
	    			break;
	    		case 1: // EUROPA
	    			eur = mitalla.getText().toString()+letra;
	    			
	    			// 15 is added to get the Spanish size, so a European 70 becomes 85. The rest
	    			// follows the Spain case.
	    			ninput = Integer.parseInt(mitalla.getText().toString())+15;
	    			// A European 70 has become 85 on the previous line, so this gives temp 17 and
	    			// UK 32, exactly as in the Spain case.
	    			temp = ninput/5;
	    			uk = ""+((temp*2)-2);
	    			usa = ""+((temp*2)-2);
	    			aus = ""+((temp*2)-22);
	
	    			// An "AA" cup maps to "A" for Spain, Italy and Korea, and keeps "AA" for the
	    			// UK, USA and Australia.
	    			if(letra.compareTo("AA")==0) {uk+="AA"; usa+="AA"; aus+="AA"; esp = ninput+"A"; it = temp-15+"A"; kor = ninput-20+"A";} else {esp = ninput+letra; it = temp-15+letra; kor = ninput-20+letra;} 
	    			// "AA" matches none of these tests, so after the line above appends it, no
	    			// second letter is added.
	    			if(letra.compareTo("A")==0) {uk+="A"; usa+="A"; aus+="A"; }
	    			      	else if(letra.compareTo("B")==0) {uk+="B"; usa+="B"; aus+="B";}
	    			        	else if(letra.compareTo("C")==0) {uk+="C"; usa+="C"; aus+="C";}
	    			       		else if(letra.compareTo("D")==0) {uk+="D"; usa+="D"; aus+="D";}
	    			    			else if(letra.compareTo("E")==0) {uk+="DD"; usa+="DD/E"; aus+="DD";}
	    			    				else if(letra.compareTo("F")==0) {uk+="E"; usa+="DDD/F"; aus+="E";}
	    			    					else if(letra.compareTo("G")==0) {uk+="F"; usa+="G"; aus+="F";}
	    			    						else if(letra.compareTo("H")==0) {uk+="FF"; usa+="H"; aus+="FF";}
	    			    							else if(letra.compareTo("I")==0) {uk+="G"; usa+="I"; aus+="G";}
	    			    								else if(letra.compareTo("J")==0) {uk+="GG"; usa+="J"; aus+="GG";}
	    			    									else if(letra.compareTo("K")==0) {uk+="H"; usa+="K"; aus+="H";}
	    			break;
	    		case 2: // Reino Unido
	    			uk = mitalla.getText().toString()+letra;
	    			ninput = Integer.parseInt(mitalla.getText().toString());
	    			aus = ninput-22+letra;
	    			usa = ""+ninput;
	    			// Integer division sends an odd band to the even one below it: UK 34 and 35
	    			// both give (36/2)*5 or (37/2)*5 = 90, so Spain 90, Europe 75, Italy 18-15 = 3
	    			// and Korea 70.
	    			temp = ((ninput+2)/2)*5;
	    			eur = ""+(temp-15);
	    			esp = ""+temp;
	    			it = ""+((temp/5)-15);
	    			kor = ""+(temp-20);
	    			
	    		    // Here the UK letter is translated for the other systems; from "HH" on,
	    		    // Europe, Spain and Korea stay at K and Italy at H, and the final else treats
	    		    // any unlisted letter the same as "K".
	    		    if(letra.compareTo("AA")==0) {usa+="AA"; eur+="AA"; esp+="A"; it+="A"; kor+="A";}
	    		       	else if(letra.compareTo("A")==0) {usa+="A"; eur+="A"; esp+="A"; it+="A"; kor+="A";}
	    			      	else if(letra.compareTo("B")==0) {usa+="B"; eur+="B"; esp+="B"; it+="B"; kor+="B";}
	    			        	else if(letra.compareTo("C")==0) {usa+="C"; eur+="C"; esp+="C"; it+="C"; kor+="C";}
	    			       		else if(letra.compareTo("D")==0) {usa+="D"; eur+="D"; esp+="D"; it+="D"; kor+="D";}
	    			    			else if(letra.compareTo("DD")==0) {usa+="DD/E"; eur+="E"; esp+="E"; it+="E"; kor+="E";}
	    			    				else if(letra.compareTo("E")==0) {usa+="DDD/F"; eur+="F"; esp+="F"; it+="F"; kor+="F";}
	    			    					else if(letra.compareTo("F")==0) {usa+="G"; eur+="G"; esp+="G"; it+="G"; kor+="G";}
	    			    						else if(letra.compareTo("FF")==0) {usa+="H"; eur+="H"; esp+="H"; it+="H"; kor+="H";}
	    			    							else if(letra.compareTo("G")==0) {usa+="I"; eur+="I"; esp+="I"; it+="H"; kor+="I";}
	    			    								else if(letra.compareTo("GG")==0) {usa+="J"; eur+="J"; esp+="J"; it+="H"; kor+="J";}
	    			    									else if(letra.compareTo("H")==0) {usa+="K"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    										else if(letra.compareTo("HH")==0) {usa+="L"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    											else if(letra.compareTo("J")==0) {usa+="M"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    												else if(letra.compareTo("JJ")==0) {usa+="N"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    													else if(letra.compareTo("K")==0) {usa+="O"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    													else {usa+="O"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    													
	    			break;
	    		case 3: // Estados Unidos
	    			usa = mitalla.getText().toString()+letra;
	    			ninput = Integer.parseInt(mitalla.getText().toString());
	    			uk = ""+ninput;
	    			aus = ""+(ninput-22);
	    			// Same arithmetic as the UK case, with the UK band equal to the US number and
	    			// Australia 22 less.
	    			temp = ((ninput+2)/2)*5;
	    			eur = ""+(temp-15);
	    			esp = ""+temp;
	    			it = ""+((temp/5)-15);
	    			kor = ""+(temp-20);
	    			
	    		    // US letters include the combined labels "DD/E" and "DDD/F"; this chain has no
	    		    // final else, so an unlisted letter leaves every other system as a bare
	    		    // number.
	    		    if(letra.compareTo("AA")==0) {uk+="AA"; aus+="AA"; eur+="AA"; esp+="A"; it+="A"; kor+="A";}
	    		       	else if(letra.compareTo("A")==0) {uk+="A"; aus+="A"; eur+="A"; esp+="A"; it+="A"; kor+="A";}
	    			      	else if(letra.compareTo("B")==0) {uk+="B"; aus+="B"; eur+="B"; esp+="B"; it+="B"; kor+="B";}
	    			        	else if(letra.compareTo("C")==0) {uk+="C"; aus+="C"; eur+="C"; esp+="C"; it+="C"; kor+="C";}
	    			       		else if(letra.compareTo("D")==0) {uk+="D"; aus+="D"; eur+="D"; esp+="D"; it+="D"; kor+="D";}
	    			    			else if(letra.compareTo("DD/E")==0) {uk+="DD"; aus+="DD"; eur+="E"; esp+="E"; it+="E"; kor+="E";}
	    			    				else if(letra.compareTo("DDD/F")==0) {uk+="E"; aus+="E"; eur+="F"; esp+="F"; it+="F"; kor+="F";}
	    			    					else if(letra.compareTo("G")==0) {uk+="F"; aus+="F"; eur+="G"; esp+="G"; it+="G"; kor+="G";}
	    			    						else if(letra.compareTo("H")==0) {uk+="FF"; aus+="FF"; eur+="H"; esp+="H"; it+="H"; kor+="H";}
	    			    							else if(letra.compareTo("I")==0) {uk+="G"; aus+="G"; eur+="I"; esp+="I"; it+="H"; kor+="I";}
	    			    								else if(letra.compareTo("J")==0) {uk+="GG"; aus+="GG"; eur+="J"; esp+="J"; it+="H"; kor+="J";}
	    			    									else if(letra.compareTo("K")==0) {uk+="H"; aus+="H"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    										else if(letra.compareTo("L")==0) {uk+="HH"; aus+="HH"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    											else if(letra.compareTo("M")==0) {uk+="J"; aus+="J"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    												else if(letra.compareTo("N")==0) {uk+="JJ"; aus+="JJ"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    													else if(letra.compareTo("O")==0) {uk+="K"; aus+="K"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    													
	    			break;
	    		case 4: // Italia
	    			it = mitalla.getText().toString()+letra;
	    			ninput = Integer.parseInt(mitalla.getText().toString());
	    			// Italian 2 gives (2+15)*5 = 85, the Spanish band, from which Europe 70, Korea
	    			// 65 and the neo-based UK, USA and Australia values are built.
	    			temp = (ninput+15)*5;
	    			esp = temp+letra;
	    			eur = (temp-15)+letra;
	    			int neo = temp/5;
	    			// neo is 85/5 = 17 in that example, so UK and USA 32 and Australia 12, as in
	    			// the Spain case.
	    			uk = ""+((neo*2)-2);
	    			usa = ""+((neo*2)-2);
	    			aus = ""+((neo*2)-22);
	    			kor = (temp-20)+letra;

	    			if(letra.compareTo("A")==0) {uk+="A"; usa+="A"; aus+="A"; }
	    			      	else if(letra.compareTo("B")==0) {uk+="B"; usa+="B"; aus+="B";}
	    			        	else if(letra.compareTo("C")==0) {uk+="C"; usa+="C"; aus+="C";}
	    			       		else if(letra.compareTo("D")==0) {uk+="D"; usa+="D"; aus+="D";}
	    			    			else if(letra.compareTo("E")==0) {uk+="DD"; usa+="DD/E"; aus+="DD";}
	    			    				else if(letra.compareTo("F")==0) {uk+="E"; usa+="DDD/F"; aus+="E";}
	    			    					else if(letra.compareTo("G")==0) {uk+="F"; usa+="G"; aus+="F";}
	    			    						else if(letra.compareTo("H")==0) {uk+="FF"; usa+="H"; aus+="FF";}
	    			    							else if(letra.compareTo("I")==0) {uk+="G"; usa+="I"; aus+="G";}
	    			    								else if(letra.compareTo("J")==0) {uk+="GG"; usa+="J"; aus+="GG";}
	    			    									else if(letra.compareTo("K")==0) {uk+="H"; usa+="K"; aus+="H";}
	    			break;
	    		case 5: // Australia
	    			aus = mitalla.getText().toString()+letra;
	    			ninput = Integer.parseInt(mitalla.getText().toString())+22;
	    			// After adding 22 the number is the UK band, and the Australian letter is
	    			// appended to it unchanged, while USA gets its letter from the chain below.
	    			uk = (ninput)+letra;
	    			usa = (ninput)+"";
	    			// Australia 12 becomes 34 on the line above, so temp is (36/2)*5 = 90 and the
	    			// rest matches the UK case.
	    			temp = ((ninput+2)/2)*5;
	    			eur = ""+(temp-15);
	    			esp = ""+temp;
	    			it = ""+((temp/5)-15);
	    			kor = ""+(temp-20);
	    			
	    		    if(letra.compareTo("AA")==0) {usa+="AA"; eur+="AA"; esp+="A"; it+="A"; kor+="A";}
	    		       	else if(letra.compareTo("A")==0) {usa+="A"; eur+="A"; esp+="A"; it+="A"; kor+="A";}
	    			      	else if(letra.compareTo("B")==0) {usa+="B"; eur+="B"; esp+="B"; it+="B"; kor+="B";}
	    			        	else if(letra.compareTo("C")==0) {usa+="C"; eur+="C"; esp+="C"; it+="C"; kor+="C";}
	    			       		else if(letra.compareTo("D")==0) {usa+="D"; eur+="D"; esp+="D"; it+="D"; kor+="D";}
	    			    			else if(letra.compareTo("DD")==0) {usa+="DD/E"; eur+="E"; esp+="E"; it+="E"; kor+="E";}
	    			    				else if(letra.compareTo("E")==0) {usa+="DDD/F"; eur+="F"; esp+="F"; it+="F"; kor+="F";}
	    			    					else if(letra.compareTo("F")==0) {usa+="G"; eur+="G"; esp+="G"; it+="G"; kor+="G";}
	    			    						else if(letra.compareTo("FF")==0) {usa+="H"; eur+="H"; esp+="H"; it+="H"; kor+="H";}
	    			    							else if(letra.compareTo("G")==0) {usa+="I"; eur+="I"; esp+="I"; it+="H"; kor+="I";}
	    			    								else if(letra.compareTo("GG")==0) {usa+="J"; eur+="J"; esp+="J"; it+="H"; kor+="J";}
	    			    									else if(letra.compareTo("H")==0) {usa+="K"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    										else if(letra.compareTo("HH")==0) {usa+="L"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    											else if(letra.compareTo("J")==0) {usa+="M"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    												else if(letra.compareTo("JJ")==0) {usa+="N"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    													else if(letra.compareTo("K")==0) {usa+="O"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    													else {usa+="O"; eur+="K"; esp+="K"; it+="H"; kor+="K";}
	    			    													
	    			break;
	    		case 6: // Corea
	    			kor = mitalla.getText().toString()+letra;
	    			// Korea 65 becomes Spain 85 after adding 20, so ies is 17, Italy 2, Europe 70
	    			// and UK, USA 32 and Australia 12.
	    			ninput = Integer.parseInt(mitalla.getText().toString())+20;
	    			esp = (ninput)+letra;
	    			int ies = ninput/5;
	    			it = (ies-15)+letra;
	    			eur = (ninput-15)+letra;
	    			uk = ""+((ies*2)-2);
	    			usa = ""+((ies*2)-2);
	    			aus = ""+((ies*2)-22);

	    			if(letra.compareTo("A")==0) {uk+="A"; usa+="A"; aus+="A"; }
	    			      	else if(letra.compareTo("B")==0) {uk+="B"; usa+="B"; aus+="B";}
	    			        	else if(letra.compareTo("C")==0) {uk+="C"; usa+="C"; aus+="C";}
	    			       		else if(letra.compareTo("D")==0) {uk+="D"; usa+="D"; aus+="D";}
	    			    			else if(letra.compareTo("E")==0) {uk+="DD"; usa+="DD/E"; aus+="DD";}
	    			    				else if(letra.compareTo("F")==0) {uk+="E"; usa+="DDD/F"; aus+="E";}
	    			    					else if(letra.compareTo("G")==0) {uk+="F"; usa+="G"; aus+="F";}
	    			    						else if(letra.compareTo("H")==0) {uk+="FF"; usa+="H"; aus+="FF";}
	    			    							else if(letra.compareTo("I")==0) {uk+="G"; usa+="I"; aus+="G";}
	    			    								else if(letra.compareTo("J")==0) {uk+="GG"; usa+="J"; aus+="GG";}
	    			    									else if(letra.compareTo("K")==0) {uk+="H"; usa+="K"; aus+="H";}
	    			break;

    		}
    	
    	// salida de datos en respuesta
    	esp_txt.setText(esp);
    	// All seven views are filled on every successful calculation, whichever system was the
    	// source.
    	eur_txt.setText(eur);
    	uk_txt.setText(uk);
    	usa_txt.setText(usa);
    	it_txt.setText(it);
    	aus_txt.setText(aus);
    	ko_txt.setText(kor);
    	
    	//apagado del formulario
    	formulario.setVisibility(View.INVISIBLE);
    	// Once results show, the form stays hidden; IrConvertir is the way back to an empty form.
    	res.setVisibility(View.VISIBLE);
    	
    	}
    	else {
    		// The message text comes from the string resource fallo2.
    		Toast.makeText(getBaseContext(), getResources().getString(R.string.fallo2), Toast.LENGTH_SHORT).show();
    	}
    }
    
    /**
     * Starts a new instance of this same activity and finishes the current one, so the fresh
     * instance's onCreate hides the results again and the old answers are dropped.
     */
    public void IrConvertir(View v) {
    	Fx.vibra(20,this);
    	Intent i = new Intent(this,Convertir.class);
    	startActivity(i);
    	finish();
    }
		
	}
