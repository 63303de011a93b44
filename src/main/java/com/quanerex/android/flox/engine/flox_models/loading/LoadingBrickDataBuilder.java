package com.quanerex.android.flox.engine.flox_models.loading;

/**
 * Builds a {@link LoadingBrickData}: the background colour, the spinner size and the text shown
 * under the spinner. Fields left unset stay null.
 */
public class LoadingBrickDataBuilder {
    private String backgroundColor;
    private SpinnerSize spinnerSize;
    private String text;

    public LoadingBrickDataBuilder setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public LoadingBrickDataBuilder setSpinnerSize(final SpinnerSize spinnerSize) {
        this.spinnerSize = spinnerSize;
        return this;
    }

    public LoadingBrickDataBuilder setText(final String text) {
        this.text = text;
        return this;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public SpinnerSize getSpinnerSize() {
        return spinnerSize;
    }

    public String getText() {
        return text;
    }

    public LoadingBrickData build() {
        return new LoadingBrickData(this);
    }
}
