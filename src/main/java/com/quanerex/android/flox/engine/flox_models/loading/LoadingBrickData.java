/*
 * Immutable loading-view settings (background color, spinner size, text), copied from a builder
 * into final fields and read back through plain getters.
 */
package com.quanerex.android.flox.engine.flox_models.loading;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class LoadingBrickData implements Serializable {
    private final String backgroundColor;
    private final SpinnerSize spinnerSize;
    private final String text;

    /**
     * Captures the builder's values once, so later changes to the builder leave this instance
     * unchanged; a null builder throws NullPointerException.
     */
    public LoadingBrickData(LoadingBrickDataBuilder builder) {
        this.backgroundColor = builder.getBackgroundColor();
        this.spinnerSize = builder.getSpinnerSize();
        this.text = builder.getText();
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public SpinnerSize getSpinnerSize() {
        return this.spinnerSize;
    }

    public String getText() {
        return this.text;
    }
}
