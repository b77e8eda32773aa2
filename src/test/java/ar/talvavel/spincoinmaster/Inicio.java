package ar.talvavel.spincoinmaster;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here (README): Robolectric starts MainActivity, the launcher, against the data
 * server that -Ddatos.url names, and this prints the rows that its list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Inicio {

    @Test
    public void iniciar() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView listView = activity.findViewById(R.id.listView);
        ServidorLocal.esperar(() -> listView.getAdapter() != null);
        ListAdapter adapter = listView.getAdapter();
        System.out.println("MainActivity, " + (adapter == null ? 0 : adapter.getCount()) + " filas:");
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View fila = adapter.getView(i, null, listView);
            TextView nombre = fila.findViewById(R.id.textNombre);
            TextView fecha = fila.findViewById(R.id.textCosto);
            System.out.println(nombre == null ? "  [anuncio]" : "  " + nombre.getText() + " | " + fecha.getText());
        }
    }
}
