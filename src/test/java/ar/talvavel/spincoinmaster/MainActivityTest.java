/*
 * Checks MainActivity's reward-link list against ServidorLocal serving the links path. The tests
 * cover the bottom menu, row text and icons, the inserted ad row, clicks through to
 * DetallesActivity, the claimed icon after a resume, and a server error or a missing server. Each
 * test starts its own server with the JSON it needs, and the shared @After stops it, so every test
 * must assign servidor. enlace builds one link whose date encodes the length of its letter string,
 * so rows can be told apart by date. Loading is asynchronous, so listaCargada waits for the
 * adapter before any row is read.
 */
package ar.talvavel.spincoinmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ServidorLocal servidor;

    @After
    public void detenerServidor() {
        servidor.detener();
    }

    /**
     * For letra "bb" this gives path bb, token tbb and date 02/12; a one-letter string gives
     * 01/12.
     */
    private static String enlace(String letra, String descripcion) {
        return "{\"link\":\"https://r.example/" + letra + "\",\"token\":\"t" + letra
                + "\",\"date\":\"0" + letra.length() + "/12\",\"descripcion\":\"" + descripcion + "\"}";
    }

    private ListView listaCargada(MainActivity activity) throws InterruptedException {
        ListView listView = activity.findViewById(R.id.listView);
        assertTrue(ServidorLocal.esperar(() -> listView.getAdapter() != null));
        return listView;
    }

    private static int icono(View fila) {
        // Reads which drawable resource the icon was created from, so it can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) fila.findViewById(R.id.icono)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void muestraLaNavegacionYUnaFilaPorEnlace() throws Exception {
        servidor = new ServidorLocal("coinmaster.lista.vs.php", 200,
                "[" + enlace("a", "25 spins") + "," + enlace("b", "2M monedas") + "]");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getMenu();
        assertEquals(3, menu.size());
        assertEquals(R.id.i_spins, menu.getItem(0).getItemId());
        assertEquals(R.id.i_costos, menu.getItem(1).getItemId());
        assertEquals(R.id.i_tips, menu.getItem(2).getItemId());

        ListView listView = listaCargada(activity);
        assertEquals(2, listView.getAdapter().getCount());
        // getView with a null convert view inflates a new row, so the check does not depend on
        // which rows are laid out.
        TextView fila = listView.getAdapter().getView(1, null, listView).findViewById(R.id.textNombre);
        assertEquals("2M monedas", fila.getText().toString());
    }

    @Test
    public void lasFilasMuestranIconoAnuncioYEnlaceReclamado() throws Exception {
        // In the first two rows the icon follows the description: 25 spins expects the spins
        // drawable and 2M monedas the coins one.
        servidor = new ServidorLocal("coinmaster.lista.vs.php", 200, "[" + enlace("a", "25 spins") + ","
                + enlace("bb", "2M monedas") + "," + enlace("c", "5 spins") + "," + enlace("d", "10 spins") + ","
                + enlace("e", "3M monedas") + "]");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ListView listView = listaCargada(controller.get());

        View primera = listView.getChildAt(0);
        assertEquals("25 spins", ((TextView) primera.findViewById(R.id.textNombre)).getText().toString());
        assertEquals("01/12", ((TextView) primera.findViewById(R.id.textCosto)).getText().toString());
        assertEquals(R.drawable.spins, icono(primera));
        assertEquals(R.drawable.coins, icono(listView.getChildAt(1)));
        // Five links give six rows. Position 4 holds a Banner, so the fifth link, e, moves to
        // position 5.
        assertTrue(listView.getAdapter().getView(4, null, listView) instanceof Banner);
        assertEquals(6, listView.getAdapter().getCount());
        // Tapping the ad row starts nothing, while the next row opens link e. This proves that
        // clicks past the ad are shifted to the right link.
        listView.performItemClick(null, 4, 4);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        listView.performItemClick(null, 5, 5);
        assertEquals("https://r.example/e", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("link"));

        // Marking link a as claimed directly in preferences and then pausing and resuming checks
        // that the rows are rebuilt on resume. After the looper is idled, row 0 must show the
        // ready icon while unclaimed row 1 keeps the coins icon.
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit()
                .putBoolean("https://r.example/a", true).commit();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ready, icono(listView.getChildAt(0)));
        assertEquals(R.drawable.coins, icono(listView.getChildAt(1)));
    }

    @Test
    public void tocarUnaFilaAbreSuDetalle() throws Exception {
        servidor = new ServidorLocal("coinmaster.lista.vs.php", 200,
                "[" + enlace("a", "25 spins") + "," + enlace("bb", "2M monedas") + "]");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView listView = listaCargada(activity);

        // The click passes position 1, which must send the bb link's four fields as extras.
        listView.performItemClick(listView.getChildAt(1), 1, 1);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetallesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://r.example/bb", intent.getStringExtra("link"));
        assertEquals("tbb", intent.getStringExtra("token"));
        assertEquals("02/12", intent.getStringExtra("date"));
        assertEquals("2M monedas", intent.getStringExtra("descripcion"));
    }

    @Test
    public void unErrorDelServidorDejaLaListaVacia() throws Exception {
        // A 500 reply with a non-JSON body must leave the adapter unset and the activity alive. A
        // log entry under the tag TAG is the sign that the request has finished.
        servidor = new ServidorLocal("coinmaster.lista.vs.php", 500, "error");
        MainActivity conError = Robolectric.setupActivity(MainActivity.class);
        assertTrue(ServidorLocal.esperar(() -> !ShadowLog.getLogsForTag("TAG").isEmpty()));
        assertNull(((ListView) conError.findViewById(R.id.listView)).getAdapter());
        assertFalse(conError.isFinishing());

        // detener clears datos.url, so the property is saved and restored first. The second
        // activity then points at a closed port and meets a connection failure instead of an HTTP
        // error.
        String url = System.getProperty("datos.url");
        servidor.detener();
        System.setProperty("datos.url", url);
        // Clearing the log makes the second wait see only the new failure's entry.
        ShadowLog.clear();
        MainActivity sinServidor = Robolectric.setupActivity(MainActivity.class);
        assertTrue(ServidorLocal.esperar(() -> !ShadowLog.getLogsForTag("TAG").isEmpty()));
        assertNull(((ListView) sinServidor.findViewById(R.id.listView)).getAdapter());
        assertFalse(sinServidor.isFinishing());
    }
}
