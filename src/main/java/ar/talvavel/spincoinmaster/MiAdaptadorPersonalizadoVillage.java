/*
 * Renders each village row from VillageData into three text views, reusing recycled row views, and
 * shows the cost after the fixed label "Costo Total: ".
 */
package ar.talvavel.spincoinmaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class MiAdaptadorPersonalizadoVillage  extends ArrayAdapter<VillageData> {


    public MiAdaptadorPersonalizadoVillage(Context context, List<VillageData> objects) {
        super(context, 0, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // There is only one view type here, so any recycled view can be reused as it is.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_lista, parent, false);
        }

        VillageData punto = getItem(position);

        TextView textAldea = convertView.findViewById(R.id.textAldea);
        TextView textNombre = convertView.findViewById(R.id.textNombre);
        TextView textCosto = convertView.findViewById(R.id.textCosto);

        textAldea.setText(punto.getAldea());
        textNombre.setText(punto.getNombre());
        // E.g. a cost of 1200 is shown as "Costo Total: 1200".
        textCosto.setText("Costo Total: " + punto.getCosto());







        return convertView;
    }
}
