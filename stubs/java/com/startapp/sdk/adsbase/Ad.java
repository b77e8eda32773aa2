// Stand-in for the StartApp SDK, which no registry here serves: an ad that never arrives.
package com.startapp.sdk.adsbase;

public class Ad {

    public String getErrorMessage() {
        return "No ad available";
    }
}
