/*
 * Holds one village record as six text fields, a village, a name and four costs, set together by
 * the full constructor or one by one through setters and read back through matching getters;
 * nothing is checked, so any field may be null.
 */
package ar.talvavel.spincoinmaster;

public class VillageData {
    private String aldea;
    private String nombre;
    /**
     * Costs are kept as strings, so callers must parse them before doing arithmetic.
     */
    private String costo;
    private String costo_20;
    private String costo_30;
    private String costo_40;

    // Constructor vacío necesario para Firestore
    public VillageData() {
    }

    /**
     * Arguments are stored in the order given, so two swapped cost strings go unnoticed.
     */
    public VillageData(String aldea, String nombre, String costo, String costo_20, String costo_30, String costo_40) {
        this.aldea = aldea;
        this.nombre = nombre;
        this.costo = costo;
        this.costo_20 = costo_20;
        this.costo_30 = costo_30;
        this.costo_40 = costo_40;
    }

    public String getAldea() {
        return aldea;
    }

    public void setAldea(String aldea) {
        this.aldea = aldea;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCosto() {
        return costo;
    }

    public void setCosto(String costo) {
        this.costo = costo;
    }

    public String getCosto_20() {
        return costo_20;
    }

    public void setCosto_20(String costo_20) {
        this.costo_20 = costo_20;
    }

    public String getCosto_30() {
        return costo_30;
    }

    public void setCosto_30(String costo_30) {
        this.costo_30 = costo_30;
    }

    public String getCosto_40() {
        return costo_40;
    }

    public void setCosto_40(String costo_40) {
        this.costo_40 = costo_40;
    }

    @Override
    public String toString() {
        // A null field prints as 'null', the same as the literal text null.
        return "VillageData{" +
                "aldea='" + aldea + '\'' +
                ", nombre='" + nombre + '\'' +
                ", costo='" + costo + '\'' +
                ", costo_20='" + costo_20 + '\'' +
                ", costo_30='" + costo_30 + '\'' +
                ", costo_40='" + costo_40 + '\'' +
                '}';
    }


}
