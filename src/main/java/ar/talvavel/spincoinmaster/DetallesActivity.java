package ar.talvavel.spincoinmaster;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class DetallesActivity extends AppCompatActivity {

    /**
     * Bound in onCreate; tdescripcion, ttoken and tdate attach to the view ids tnombre, tcosto and
     * taldea, so these field names do not match their ids.
     */
    TextView tdescripcion;
    TextView tlink;
    TextView ttoken;
    TextView tdate;

    TextView tinfo;

    /**
     * Claim button; MarcarBoton restyles it once the link is stored, both when the screen opens
     * and after a click.
     */
    Button linkrecompensa;


    private RewardedAd rewardedAd;
    private InterstitialAd mInterstitialAd;

    /**
     * Created during field initialisation with this activity as context; its state is also handed
     * over in onBackPressed, onSaveInstanceState and onRestoreInstanceState.
     */
    private StartAppAd startAppAd = new StartAppAd(this);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.detalles_activity);

        // The SDK is initialised before startAppAd loads anything; the first load uses AUTOMATIC
        // mode, and the second load below only logs its outcome.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);

        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);


        // mInterstitialAd is still null at this point, so this starts a load, and the load
        // callback then shows the ad as soon as it arrives.
        showInterstitialAd();



        // Cargar el anuncio y registrar el resultado
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Both outcomes are only logged under the tag Banner; nothing else reacts to the
                // result.
                Log.e("Banner", "Cargado");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                Log.e("Banner", ad.getErrorMessage());
            }
       });


        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation);

        // Configurar el listener para los botones de navegación
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            // Each matched item starts its screen with NEW_TASK and CLEAR_TASK, which empties the
            // back stack so back does not return here; an unmatched id returns false.
            int itemId = item.getItemId();

            if (itemId == R.id.i_spins) {
                Intent intent = new Intent(DetallesActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.i_costos) {
                Intent intent = new Intent(DetallesActivity.this, Aldeas.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            }else if (itemId == R.id.i_tips) {
                Intent intent = new Intent(DetallesActivity.this, Tips.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            }

            return false;
        });


        // getStringExtra returns null for a missing key, and the string concatenation for tinfo
        // then prints the word null in its place.
        Intent intent = getIntent();
        String descripcion = intent.getStringExtra("descripcion");
        String link = intent.getStringExtra("link");
        String token = intent.getStringExtra("token");
        String date = intent.getStringExtra("date");


        linkrecompensa = findViewById(R.id.button);

        tdescripcion = findViewById(R.id.tnombre);
        tlink = findViewById(R.id.link);
        ttoken = findViewById(R.id.tcosto);
        tdate = findViewById(R.id.taldea);
        tinfo = findViewById(R.id.tinfo);

        tdescripcion.setText(descripcion);
        tlink.setText(link);
        ttoken.setText(token);
        tdate.setText(date);
        // Built from the description and token, e.g. descripcion "25 spins" and token "abc" give
        // "Recibirá 25 spins al presionar ... identificador global abc, ...".
        tinfo.setText("Recibirá " + descripcion + " al presionar Recoger Recompensa, con identificador global "+token+", la cantidad puede variar según la aldea por la que se encuentre, incluso más de o publicado. Cada recompensa podrá ser recolectada una vez por cuenta de CoinMaster. Puede incluso seleccionar en cual aplicación de CM instalada, sea original o con acelerador. \n \nRecuerde que en la sección TIPS podrá encontrar aceleradores para mejorar su desenpeño en el juego, entre otros consejos.");

        // Verificar el estado de los botones al cargar la actividad
        if (enlaceYaAlmacenado(link)) {
            // Claimed state is keyed by the link string, so any later visit with the same link
            // opens with the button already greyed.
            MarcarBoton();
        }

        linkrecompensa.setOnClickListener(v -> {

            // Enlace profundo de la recompensa en Coin Master
            String url = "coinmaster://promotions?af_ad=%3Creferente%3E&af_adset=CHATB&af_deeplink=true&af_dp=coinmaster%3A%2F%2Fpromotions&af_force_deeplink=true&af_xp=social&campaign="+token+"&deep_link_sub1=promotions&deep_link_value=coinmaster%3A%2F%2F&media_source=Reward%20link";

            // The token is the only variable part of the URL and travels as its campaign query
            // parameter; the rest of the string is fixed.
            Uri uri = Uri.parse(url);

            Intent intentlink = new Intent(Intent.ACTION_VIEW, uri);
            // The chooser lets the user pick which installed app handles the link; startActivity
            // returns at once, so the lines below run whether or not a choice is made.
            startActivity(Intent.createChooser(intentlink, "Abrir con..."));
            // This guard limits the write and the restyle to the first click for this link.
            if (!enlaceYaAlmacenado(link)) {
                almacenarEnlace(link);
                MarcarBoton();
            }

        });



    }




    /**
     * Loads one interstitial; on success it stores the ad and calls showInterstitialAd, which now
     * finds it set and shows it, so a load started from onCreate ends with the ad on screen.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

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
                        // After a failure the field stays null and nothing retries; only a later
                        // showInterstitialAd call would start a new load.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Shows a cached interstitial if one exists, otherwise starts a load whose success callback
     * calls this method again.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(DetallesActivity.this);
        } else {
            // El anuncio aún no está cargado, se intenta cargar
            loadInterstitialAd();
        }
    }

    /**
     * Changes only the button's colours and text; the claimed state itself lives in
     * SharedPreferences, so this has to run again each time the activity is created.
     */
    private void MarcarBoton() {

        linkrecompensa.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        linkrecompensa.setTextColor(getResources().getColor(android.R.color.black));
        linkrecompensa.setText("YA RECLAMADO");

    }


    /**
     * True when the default preferences hold any value under this link as key; the stored boolean
     * itself is never read.
     */
    private boolean enlaceYaAlmacenado(String link) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPreferences.contains(link);
    }


    /**
     * Writes true under the link key; apply saves in the background, but the in-memory preferences
     * see the key at once, so the next enlaceYaAlmacenado call and the list adapter find it.
     */
    private void almacenarEnlace(String link) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(link, true);
        editor.apply();
    }




    @Override
    public void onBackPressed() {
        // StartAppAd receives the back press before super runs the normal back handling that
        // finishes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    // Manejar el ciclo de vida del anuncio
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // StartAppAd writes its own state into the same bundle so it survives recreation, such as
        // a rotation.
        startAppAd.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads back what onSaveInstanceState wrote, before super restores the framework's view
        // state.
        startAppAd.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

}
