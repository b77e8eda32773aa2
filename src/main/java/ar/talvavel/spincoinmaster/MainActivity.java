package ar.talvavel.spincoinmaster;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists reward links from the server, with every fifth row an ad, and opens DetallesActivity for
 * the tapped item.
 */
public class MainActivity extends AppCompatActivity {

    private ListView listView;
    List<LinkData> dataList;
    MiAdaptadorPersonalizado adapter;
    private FirebaseFirestore db;
    private SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        db = FirebaseFirestore.getInstance();
        listView = findViewById(R.id.listView);
        dataList = new ArrayList<>();

        // Asynchronous: the adapter and the click listener that indexes the fetched list are only
        // set once the response arrives.
        obtenerDatosDesdeServidor();


        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Marcar el botón como presionado
            SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
            Log.e("Almacenado","presionado_" + position);

            // Keyed by row position rather than by link, and stored in this activity's own
            // preferences. The claimed icon in the list reads the default preferences keyed by
            // link instead.
            sharedPreferences.edit().putBoolean("presionado_" + position, true).apply();


            // Verificar si dataList no está vacío y que la posición esté dentro de los límites
            if (!dataList.isEmpty() && position < dataList.size()) {
                mostrarDetalles(dataList.get(position));
            } else {
                Log.e("Error", "dataList está vacío o posición fuera de límites");
            }
        });


        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);

        // Inflar el menú desde el archivo XML
        bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation);

        // Configurar el listener para los botones de navegación
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();

            if (itemId == R.id.i_spins) {
                // Relaunches this same activity, which fetches the list again.
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.i_costos) {
                Intent intent = new Intent(MainActivity.this, Aldeas.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            }else if (itemId == R.id.i_tips) {
                Intent intent = new Intent(MainActivity.this, Tips.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            }

            return false;
        });


    }


    private void obtenerDatosDesdeServidor() {
        // Crear una instancia de Retrofit con la URL base de tu servidor
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("datos.url", "https://datos.example/")) // Reemplaza con la URL base de tu servidor
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Crear una instancia del servicio de la API
        ApiService apiService = retrofit.create(ApiService.class);

        // Realizar la llamada para obtener datos desde el servidor
        Call<List<LinkData>> call = apiService.obtenerDatos();

        // Agregar la devolución de llamada para procesar la respuesta
        call.enqueue(new Callback<List<LinkData>>() {
            @Override
            public void onResponse(Call<List<LinkData>> call, Response<List<LinkData>> response) {
                if (response.isSuccessful()) {
                    // La respuesta fue exitosa, procesar los datos aquí
                    List<LinkData> dataList = response.body();
                    adapter = new MiAdaptadorPersonalizado(MainActivity.this, dataList);
                    listView.setAdapter(adapter);

                    // Configurar el clic en la lista
                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        // Marcar el botón como presionado
                        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
                        Log.e("Almacenado","presionado_" + position);

                        sharedPreferences.edit().putBoolean("presionado_" + position, true).apply();

                        // Verificar que la fila sea un enlace y no un anuncio
                        if (adapter.getItem(position) != null) {
                            mostrarDetalles(adapter.getItem(position));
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
            public void onFailure(Call<List<LinkData>> call, Throwable t) {
                // Manejar errores de solicitud
                Log.e("TAG", "Error en la solicitud: " + t.getMessage());
            }
        });
    }



    /**
     * DetallesActivity reads these four extras by the same key names, so renaming a key here means
     * renaming it there too.
     */
    private void mostrarDetalles(LinkData liItem) {
        Intent intent = new Intent(MainActivity.this, DetallesActivity.class);
        intent.putExtra("link", liItem.getLink());
        intent.putExtra("token", liItem.getToken());
        intent.putExtra("date", liItem.getDate());
        intent.putExtra("descripcion", liItem.getDescripcion());

        startActivity(intent);
    }



    /**
     * Returns descriptions in list order. An empty list gives an empty result, and a null list
     * throws.
     */
    private List<String> obtenerDescripciones(List<LinkData> dataList) {
        List<String> descripciones = new ArrayList<>();
        for (LinkData item : dataList) {
            descripciones.add(item.getDescripcion());
        }
        return descripciones;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Actualizar la vista de la lista para reflejar los cambios en las SharedPreferences
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
