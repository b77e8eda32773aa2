package ar.talvavel.spincoinmaster;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists villages fetched from the server. Tapping one opens DetallesAldea with its costs.
 */
public class Aldeas extends AppCompatActivity {

    private ListView listView;
    List<VillageData> dataList;
    MiAdaptadorPersonalizadoVillage adapter;

    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.aldeas_activity);



        listView = findViewById(R.id.listView);
        dataList = new ArrayList<>();

        // The request is asynchronous, so the list has no adapter until the response arrives. The
        // response then sets the adapter and its own click listener.
        obtenerDatosDesdeServidor();


        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Marcar el botón como presionado
            SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
            Log.e("Almacenado","presionado_" + position);

            // This flag goes to the activity's own preferences file, not the default one where
            // claimed reward links are kept.
            sharedPreferences.edit().putBoolean("presionado_" + position, true).apply();


            // Verificar si dataList no está vacío y que la posición esté dentro de los límites
            if (!dataList.isEmpty() && position < dataList.size()) {
                mostrarDetalles(dataList.get(position));
            } else {
                Log.e("Error", "dataList está vacío o posición fuera de límites");
            }
        });




        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);


        bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation);

        // Configura el listener para los elementos de la barra de navegación
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();

            if (itemId == R.id.i_spins) {
                Intent intent = new Intent(Aldeas.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.i_costos) {
                // Starts another copy of this activity on top of the current one, with no flags.
                Intent intent = new Intent(Aldeas.this, Aldeas.class);
                startActivity(intent);
                return true;
            }else if (itemId == R.id.i_tips) {
                Intent intent = new Intent(Aldeas.this, Tips.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            }

            return false;
        });


    }


    /**
     * A new Retrofit client is built on every call. The base URL must end with a slash so the
     * relative paths in ApiService resolve under it.
     */
    private void obtenerDatosDesdeServidor() {
        // Crear una instancia de Retrofit con la URL base de tu servidor
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("datos.url", "https://datos.example/")) // Reemplaza con la URL base de tu servidor
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Crear una instancia del servicio de la API
        ApiService apiService = retrofit.create(ApiService.class);

        // Realizar la llamada para obtener datos desde el servidor
        Call<List<VillageData>> call = apiService.obtenerDatosVillage();

        // Agregar la devolución de llamada para procesar la respuesta
        call.enqueue(new Callback<List<VillageData>>() {
            @Override
            public void onResponse(Call<List<VillageData>> call, Response<List<VillageData>> response) {
                // Retrofit delivers this callback on the main thread, so the adapter can be set
                // here directly.
                if (response.isSuccessful()) {
                    // La respuesta fue exitosa, procesar los datos aquí
                    List<VillageData> dataList = response.body();
                    adapter = new MiAdaptadorPersonalizadoVillage(Aldeas.this, dataList);
                    listView.setAdapter(adapter);

                    // Configurar el clic en la lista
                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        // Verificar si dataList no está vacío y que la posición esté dentro de los límites
                        if (!dataList.isEmpty() && position < dataList.size()) {
                            mostrarDetalles(dataList.get(position));
                        } else {
                            Log.e("Error", "dataList está vacío o posición fuera de límites");
                        }
                    });
                } else {
                    // Manejar la respuesta fallida
                    Log.d("TAG", "Error en la respuesta: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<List<VillageData>> call, Throwable t) {
                // Manejar errores de solicitud
                Log.e("TAG", "Error en la solicitud: " + t.getMessage());
            }
        });
    }



    /**
     * DetallesAldea reads every extra with getStringExtra, so each getter here must return a
     * String or that field arrives as null.
     */
    private void mostrarDetalles(VillageData liItem) {
        Intent intent = new Intent(Aldeas.this, DetallesAldea.class);
        intent.putExtra("aldea", liItem.getAldea());
        intent.putExtra("nombre", liItem.getNombre());
        intent.putExtra("costo", liItem.getCosto());
        intent.putExtra("costo_20", liItem.getCosto_20());
        intent.putExtra("costo_30", liItem.getCosto_30());
        intent.putExtra("costo_40", liItem.getCosto_40());

        startActivity(intent);
    }

}
