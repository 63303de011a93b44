package com.quanerex.android.flox.engine.view_builders;

import android.text.TextUtils;
import android.view.View;

import com.quanerex.android.flox.engine.flox_models.BackgroundColored;
import com.quanerex.android.flox.utils.ColorParser;

/**
 * Handy class for extracting some functionality used in view builders.
 */
public final class ViewBackgroundHelper {
    /**
     * Thrown so that reflection cannot create an instance either.
     */
    private ViewBackgroundHelper() {
        throw new AssertionError("This class must not be instantiated");
    }

    /**
     * Applies a colored background if provided.
     *
     * @param view   The view to which the background is applied.
     * @param colored Object providing the background color.
     */
    public static void applyBackground(final View view, final BackgroundColored colored) {
        // A null source, an empty color string, or a color ColorParser returns null for all leave
        // the current background untouched.
        if (colored == null) {
            return;
        }

        final String color = colored.getBackgroundColor();

        if (!TextUtils.isEmpty(color)) {
            final Integer backgroundColor = ColorParser.parse(view.getContext(), color);
            if (backgroundColor != null) {
                view.setBackgroundColor(backgroundColor);
            }
        }
    }
}
