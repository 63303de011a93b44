/*
 * Exposes UiFontConfigurator through the TypefaceProvider interface. Each method asks the
 * configurator for the typeface of the given Font, then either returns it or applies it to a Paint
 * or TextView, with no caching in between.
 */
package com.quanerex.android.font.configurator.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceProvider;

public class UiFontConfiguratorAdapter implements TypefaceProvider {

    public final UiFontConfigurator configurator;

    /**
     * Marked deprecated like the configurator it wraps, and it keeps a reference to the
     * configurator passed in.
     */
    @kotlin.Deprecated(message = "migrate ui to https://repo.example/andesui-android")
    public UiFontConfiguratorAdapter(UiFontConfigurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public final Typeface getTypeface(Font font) {
        return this.configurator.createTypeface(font);
    }

    @Override
    public final void setTypeface(Paint paint, Font font) {
        paint.setTypeface(this.configurator.createTypeface(font));
    }

    @Override
    public final void setTypeface(TextView view, Font font) {
        view.setTypeface(this.configurator.createTypeface(font));
    }
}
