/*
 * Checks the reward-link detail screen, which needs no server because everything it shows arrives
 * as intent extras. abrir builds an intent with the same four extras that MainActivity sends and
 * runs the activity through setup. The second test shows that a claim persists: the click stores
 * the link as a key in the default shared preferences, and a newly opened screen for the same link
 * reads that key and shows the claimed label.
 */
package ar.talvavel.spincoinmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetallesActivityTest {

    private static DetallesActivity abrir() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetallesActivity.class)
                .putExtra("link", "https://r.example/a")
                .putExtra("token", "tok123")
                .putExtra("date", "15/12")
                .putExtra("descripcion", "25 spins");
        return Robolectric.buildActivity(DetallesActivity.class, intent).setup().get();
    }

    private static String texto(DetallesActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void muestraElEnlace() {
        DetallesActivity activity = abrir();

        // The ids do not match the field names: the description goes in tnombre, the token in
        // tcosto and the date in taldea.
        assertEquals("25 spins", texto(activity, R.id.tnombre));
        assertEquals("https://r.example/a", texto(activity, R.id.link));
        assertEquals("tok123", texto(activity, R.id.tcosto));
        assertEquals("15/12", texto(activity, R.id.taldea));
        // Only the prefix is checked, because the info text continues after the token.
        assertTrue(texto(activity, R.id.tinfo).startsWith("Recibirá 25 spins al presionar Recoger Recompensa, con identificador global tok123,"));
        assertEquals("Recoger Recompensa", texto(activity, R.id.button));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recogerLaRecompensaAbreElEnlaceYLaMarcaReclamada() {
        DetallesActivity activity = abrir();

        ((Button) activity.findViewById(R.id.button)).performClick();

        // The link is not opened directly. The activity wraps a VIEW intent in a chooser, and the
        // wrapped intent uses the coinmaster scheme with the token as its campaign parameter
        // instead of the https link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent enlace = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, enlace.getAction());
        assertEquals("coinmaster", enlace.getData().getScheme());
        assertEquals("tok123", enlace.getData().getQueryParameter("campaign"));
        // The claim is keyed by the full link string, so two rows share claimed state only if
        // their links are equal.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).contains("https://r.example/a"));
        assertEquals("YA RECLAMADO", texto(activity, R.id.button));

        // A second instance reads the stored key when it is created, which shows that the label
        // comes from preferences and not from the first instance's state.
        assertEquals("YA RECLAMADO", texto(abrir(), R.id.button));
    }
}
