/*
 * Checks the screens that share the bottom navigation bar, and the Tips web page. A server that
 * serves an empty list runs for each test, so MainActivity, one of the screens built, gets a valid
 * reply. The loop opens each of five screens, triggers each of the three menu items on its bar and
 * checks the target and flags of the started intent.
 */
package ar.talvavel.spincoinmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavegacionTest {

    private ServidorLocal servidor;

    @Before
    public void iniciarServidor() throws Exception {
        servidor = new ServidorLocal("coinmaster.lista.vs.php", 200, "[]");
    }

    @After
    public void detenerServidor() {
        servidor.detener();
    }

    @Test
    public void tipsCargaSuPaginaConJavaScript() {
        WebView webView = Robolectric.setupActivity(Tips.class).findViewById(R.id.web_tips);

        // Tips loads a fixed page with JavaScript enabled; the shadow records the last URL that
        // was loaded.
        assertEquals("https://appmaker.example/coinmaster.tips.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void cadaPantallaNavegaConLaBarraInferior() {
        // items[i] must lead to destinos[i] from every screen. This includes the screen already
        // shown, so picking its own item still starts a new activity.
        Class<?>[] pantallas = {MainActivity.class, Aldeas.class, DetallesActivity.class, DetallesAldea.class, Tips.class};
        int[] items = {R.id.i_spins, R.id.i_costos, R.id.i_tips};
        Class<?>[] destinos = {MainActivity.class, Aldeas.class, Tips.class};

        for (Class<?> pantalla : pantallas) {
            Activity activity = Robolectric.setupActivity(pantalla.asSubclass(Activity.class));
            BottomNavigationView barra = activity.findViewById(R.id.bottomNavigationView);
            for (int i = 0; i < items.length; i++) {
                barra.getMenu().performIdentifierAction(items[i], 0);
                Intent intent = shadowOf(activity).getNextStartedActivity();
                // The screen's simple name is the assertion message, so a failure names the screen
                // whose bar is wrong.
                assertEquals(pantalla.getSimpleName(), destinos[i].getName(), intent.getComponent().getClassName());
                // Clearing the task takes a new task too, or the screens pile up
                assertEquals(pantalla.getSimpleName(), (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0,
                        (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            }
        }
    }
}
