package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that holds data related to the application
 * (signatures, debug flag and SDK version).
 */
public class ApplicationData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it stays null until setIsDebug is called, and isDebug can return null.
     */
    @SerializedName("is_debug")
    private Boolean isDebug;

    @SerializedName("signatures")
    private List<String> signatures = new ArrayList<String>();

    @SerializedName("sdk_version")
    private String sdkVersion;

    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public Boolean isDebug() {
        return isDebug;
    }

    /**
     * @return List of the application's signatures
     */
    public List<String> getSignatures() {
        // This returns the live list; setSignatures may replace it with any list, including null.
        return signatures;
    }

    /**
     * @param signatures List of the application's signatures
     */
    public void setSignatures(List<String> signatures) {
        this.signatures = signatures;
    }

    /**
     * @param sdkVersion SDK version
     */
    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
