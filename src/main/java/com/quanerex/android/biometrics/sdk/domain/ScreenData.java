/*
 * Screen width, height and density as a Serializable bean that Gson writes under those three
 * names.
 */
package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Size and density of the device's screen.
 */
public class ScreenData implements Serializable {

    /**
     * A fixed version id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All three fields stay 0 until set.
     */
    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("density")
    private float density;

    public int getWidth() {
        return width;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(final float density) {
        this.density = density;
    }
}
