package ar.talvavel.spincoinmaster;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

// Activity que muestra los tips en un WebView
public class Tips extends AppCompatActivity {

    private FirebaseFirestore db;
    MiAdaptadorPersonalizado adapter;
    List<LinkData> dataList;
    private ListView listView;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_activity);

        // traigo el contenido del link
        WebView webView = findViewById(R.id.web_tips);
        // Scripts on the loaded page run only because of this setting.
        webView.getSettings().setJavaScriptEnabled(true); // habilitar JavaScript si es necesario
        webView.loadUrl("https://appmaker.example/coinmaster.tips.html");

        // anclo y defino teclas inferiores
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);

        // Inflar el menú desde el archivo XML y establecer el listener
        bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation);
        // Returning true marks the tapped item as selected; returning false leaves the selection
        // unchanged for ids outside this menu.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.i_spins) {
                Intent intent = new Intent(this, MainActivity.class);
                // Establecer un flag para que no se superpongan las activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // setFlags overwrites rather than adds, so NEW_TASK and CLEAR_TASK are the only flags
                // this intent carries.
                startActivity(intent);
                return true;
            } else if (itemId == R.id.i_costos) {
                Intent intent = new Intent(this, Aldeas.class);
                // Establecer un flag para que no se superpongan las activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.i_tips) {
                // Tapping the tips item on this screen still starts a fresh Tips activity, which
                // loads the page again.
                Intent intent = new Intent(this, Tips.class);
                // Establecer un flag para que no se superpongan las activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            }
            return false;
        });


    }
}
