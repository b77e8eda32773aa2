/*
 * Lays out the reward links with an ad row after every four links and marks links that were
 * already claimed. getCount, getItemViewType and getItem share one mapping: rows 4, 9, 14 and so
 * on are ads, and any other row p shows link p - (p+1)/5. Claimed state comes from the default
 * SharedPreferences, where a stored link string means the reward was taken.
 */
package ar.talvavel.spincoinmaster;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.startapp.sdk.ads.banner.Banner;

import java.util.List;

public class MiAdaptadorPersonalizado extends ArrayAdapter<LinkData> {

    /**
     * View types must stay within 0 to getViewTypeCount() - 1 for ListView recycling to work.
     */
    private static final int TIPO_ITEM_NORMAL = 0;
    private static final int TIPO_ITEM_ANUNCIO = 1;

    /**
     * Default preferences, the same store the details screen writes claimed links into.
     */
    private SharedPreferences sharedPreferences;


    public MiAdaptadorPersonalizado(@NonNull Context context, @NonNull List<LinkData> objects) {
        super(context, 0, objects);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getViewTypeCount() {
        return 2; // Número de tipos de vistas diferentes (normal y anuncio)
    }

    /**
     * With n links this gives n + n/4 rows, e.g. 9 links give 11 rows with ads at 4 and 9; a
     * trailing group of fewer than four links gets no ad, so 3 links give 3 rows.
     */
    @Override
    public int getCount() {
        // Un anuncio cada cuatro enlaces, sin ocultar ninguno
        return super.getCount() + super.getCount() / 4;
    }

    @Nullable
    @Override
    public LinkData getItem(int position) {
        // Las filas de anuncio no tienen enlace; las demás se corren por los anuncios anteriores
        if (getItemViewType(position) == TIPO_ITEM_ANUNCIO) {
            return null;
        }
        // E.g. row 5 maps to link 4 and row 10 to link 8, since one and two ad rows come before
        // them.
        return super.getItem(position - (position + 1) / 5);
    }

    @Override
    public int getItemViewType(int position) {
        // Cada quinto elemento es un anuncio
        if ((position + 1) % 5 == 0) {
            return TIPO_ITEM_ANUNCIO;
        } else {
            return TIPO_ITEM_NORMAL;
        }
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Null for ad rows and used only in the normal branch.
        LinkData data = getItem(position);
        int tipoItem = getItemViewType(position);

        if (tipoItem == TIPO_ITEM_ANUNCIO) {
            // Ad rows ignore convertView and inflate a fresh layout, starting a new banner load
            // every time the row is drawn.
            View anuncioView = LayoutInflater.from(getContext()).inflate(R.layout.anuncio_layout, parent, false);


            Banner startAppBanner = anuncioView.findViewById(R.id.startAppBanner);
            startAppBanner.loadAd();

            return anuncioView;



        } else {
            // Lógica para renderizar elementos normales
            if (convertView == null) {
                // Reuse is possible because there are two view types, so a recycled view handed to
                // this branch came from a normal row.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.mi_elemento_lista, parent, false);
            }
            ImageView icon = convertView.findViewById(R.id.icono);
            TextView textNombre = convertView.findViewById(R.id.textNombre);
            TextView textCosto = convertView.findViewById(R.id.textCosto);

            textNombre.setText(data.getDescripcion());
            textCosto.setText(data.getDate());

            // A description containing "monedas" gets the coins icon and any other gets the spins
            // icon; a claimed link overrides either one below.
            if(data.getDescripcion().contains("monedas"))
                icon.setImageResource(R.drawable.coins);
            else icon.setImageResource(R.drawable.spins);

            // Verificar si el enlace ya fue reclamado
            if (sharedPreferences.contains(data.getLink())) {
                // Mostrar el icono de recompensa ya reclamada
                icon.setImageResource(R.drawable.ready);

            }
            return convertView;
        }
    }



}
