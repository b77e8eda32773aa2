package ar.talvavel.spincoinmaster;

/**
 * One reward link as the server's JSON gives it. The field names must match the JSON keys.
 */
public class LinkData {
    private String link;
    private String token;
    private String date;
    private String descripcion;

    public String getLink() {
        return link;
    }

    public String getToken() {
        return token;
    }

    public String getDate() {
        return date;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
