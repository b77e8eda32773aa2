// Stand-in for the AdMob SDK, which no registry here serves: the error that every load ends with.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{message='" + message + "'}";
    }
}
