/*
 * Retrofit interface declaring two GET endpoints, resolved against the builder's base URL, each
 * returning a JSON-decoded list.
 */
package ar.talvavel.spincoinmaster;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    @GET("coinmaster.lista.vs.php")
    Call<List<LinkData>> obtenerDatos();

    @GET("coinmaster.aldeas.vs.php")
    Call<List<VillageData>> obtenerDatosVillage();

}
