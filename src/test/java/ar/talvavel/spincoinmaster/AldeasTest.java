/*
 * Checks the aldea screens end to end against a local HTTP server. The Aldeas list loads its rows
 * from the served JSON, and tapping a row starts DetallesAldea, which must show that aldea's four
 * costs. A fresh ServidorLocal starts before each test and stops after it, so the base URL
 * property points at it only while the test runs. The intent that Aldeas sends is captured through
 * Robolectric's shadow and passed straight into a new DetallesAldea, which links the two screens
 * without a real activity stack.
 */
package ar.talvavel.spincoinmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AldeasTest {

    private ServidorLocal servidor;

    @Before
    public void iniciarServidor() throws Exception {
        // Two entries, each with a number, a name and four cost strings. The test checks the
        // second entry, which proves that rows map by position and not just to the first item.
        servidor = new ServidorLocal("coinmaster.aldeas.vs.php", 200, "["
                + "{\"aldea\":\"1\",\"nombre\":\"Tribal\",\"costo\":\"1.2M\",\"costo_20\":\"960K\",\"costo_30\":\"840K\",\"costo_40\":\"720K\"},"
                + "{\"aldea\":\"2\",\"nombre\":\"Vikingos\",\"costo\":\"3.5M\",\"costo_20\":\"2.8M\",\"costo_30\":\"2.45M\",\"costo_40\":\"2.1M\"}]");
    }

    @After
    public void detenerServidor() {
        // Stopping also clears datos.url, so a later test does not inherit this closed port.
        servidor.detener();
    }

    private static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    @Test
    public void listaLasAldeasYTocarUnaMuestraSusCostos() throws Exception {
        Aldeas aldeas = Robolectric.setupActivity(Aldeas.class);
        ListView listView = aldeas.findViewById(R.id.listView);
        // The list fills asynchronously after the HTTP reply, so the test polls the main looper
        // until the adapter is set and fails after five seconds.
        assertTrue(ServidorLocal.esperar(() -> listView.getAdapter() != null));

        assertEquals(2, listView.getAdapter().getCount());
        // Index 1 is the second JSON entry, aldea 2.
        View fila = listView.getChildAt(1);
        assertEquals("2", texto(fila, R.id.textAldea));
        assertEquals("Vikingos", texto(fila, R.id.textNombre));
        // The row puts a label before the total cost, while the detail screen below shows the bare
        // value.
        assertEquals("Costo Total: 3.5M", texto(fila, R.id.textCosto));

        listView.performItemClick(fila, 1, 1);
        Intent intent = shadowOf(aldeas).getNextStartedActivity();
        assertEquals(DetallesAldea.class.getName(), intent.getComponent().getClassName());

        DetallesAldea detalle = Robolectric.buildActivity(DetallesAldea.class, intent).setup().get();
        View pantalla = detalle.findViewById(android.R.id.content);
        // The title joins the aldea number and name with a period and a space.
        assertEquals("2. Vikingos", texto(pantalla, R.id.tnombre));
        assertEquals("3.5M", texto(pantalla, R.id.tcosto));
        assertEquals("2.8M", texto(pantalla, R.id.tcosto_20));
        assertEquals("2.45M", texto(pantalla, R.id.tcosto_30));
        assertEquals("2.1M", texto(pantalla, R.id.tcosto_40));
        assertFalse(detalle.isFinishing());
    }
}
