/*
 * Shows the cost details of one village received as Intent extras, together with the bottom
 * navigation shared by the other screens. onCreate first starts the interstitial cycle, then wires
 * navigation, reads six string extras and writes them into five text views, joining village number
 * and name into one line. loadInterstitialAd and showInterstitialAd call each other, so a load
 * started here ends with the ad shown once it arrives.
 */
package ar.talvavel.spincoinmaster;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class DetallesAldea extends AppCompatActivity {


    /**
     * Bound in onCreate; each shows the extra of the matching name, while tnombre shows aldea and
     * nombre joined.
     */
    TextView tnombre;
    TextView tcosto;
    TextView tcosto_20;
    TextView tcosto_30;
    TextView tcosto_40;
    /**
     * Null until a load succeeds and set back to null when a load fails.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.detalles_aldea_activity);


        // No ad is cached yet, so this starts a load, and the ad appears later from the load
        // callback.
        showInterstitialAd();

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);




        // Inflar el menú desde el archivo XML
        bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation);

        // Configurar el listener para los botones de navegación
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            // Each match starts its screen with a cleared task, so back does not lead here; an
            // unmatched id returns false.
            int itemId = item.getItemId();

            if (itemId == R.id.i_spins) {
                Intent intent = new Intent(DetallesAldea.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.i_costos) {
                Intent intent = new Intent(DetallesAldea.this, Aldeas.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            }else if (itemId == R.id.i_tips) {
                Intent intent = new Intent(DetallesAldea.this, Tips.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            }

            return false;
        });


        // Keys match the extras written by the village list screen; a missing key yields null from
        // getStringExtra.
        Intent intent = getIntent();
        String aldea = intent.getStringExtra("aldea");
        String nombre = intent.getStringExtra("nombre");
        String costo = intent.getStringExtra("costo");
        String costo_20 = intent.getStringExtra("costo_20");
        String costo_30 = intent.getStringExtra("costo_30");
        String costo_40 = intent.getStringExtra("costo_40");




        tnombre = findViewById(R.id.tnombre);
        tcosto = findViewById(R.id.tcosto);
        tcosto_20 = findViewById(R.id.tcosto_20);
        tcosto_30 = findViewById(R.id.tcosto_30);
        tcosto_40 = findViewById(R.id.tcosto_40);



        // E.g. aldea "12" and nombre "X" give "12. X"; a null part prints as the word null.
        tnombre.setText(aldea +". " + nombre);
        tcosto.setText(costo);
        tcosto_20.setText(costo_20);
        tcosto_30.setText(costo_30);
        tcosto_40.setText(costo_40);


    }




    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // On success the ad is stored and shown at once through showInterstitialAd; on failure the
        // field is cleared and no retry follows.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // El anuncio se cargó correctamente
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                        showInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // El anuncio no se pudo cargar
                        Log.d("ContentValues", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Shows a cached ad, or starts a load whose success callback returns here with the field set.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(DetallesAldea.this);
        } else {
            // El anuncio aún no está cargado, se intenta cargar
            loadInterstitialAd();
        }
    }



}
