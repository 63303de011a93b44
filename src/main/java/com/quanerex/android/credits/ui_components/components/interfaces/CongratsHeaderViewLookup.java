/*
 * Implements Kotlin's Function0: each invoke call runs findViewById on the stored
 * BaseStatusLayout, with the id picked by the index fixed at construction, and casts the result.
 * Index 0 gives the title as a TextView, 1 the icon as an ImageView, 2 the subtitle as a TextView.
 * Nothing is cached, so every call repeats the lookup.
 */
package com.quanerex.android.credits.ui_components.components.interfaces;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

import kotlin.jvm.functions.Function0;

// Resolves one of the congrats header views of the layout, chosen by index.
public final class CongratsHeaderViewLookup implements Function0 {
    public final int index;
    public final BaseStatusLayout layout;

    public CongratsHeaderViewLookup(BaseStatusLayout baseStatusLayout, int i) {
        this.index = i;
        this.layout = baseStatusLayout;
    }

    @Override
    public final Object invoke() {
        View view;
        int i = this.index;
        BaseStatusLayout baseStatusLayout = this.layout;
        // Any index other than 0, 1 or 2, such as 3 or -1, falls to default and returns the close
        // icon rather than failing.
        switch (i) {
            case 0: {
                int stability = BaseStatusLayout.STABILITY;
                view = baseStatusLayout.findViewById(ComponentIds.congrats_header_title);
                // The cast throws ClassCastException if the id finds a view of another type. A
                // null from findViewById passes through the cast unchanged, so callers can get
                // null.
                return (TextView) view;
            }
            case 1: {
                int stability = BaseStatusLayout.STABILITY;
                view = baseStatusLayout.findViewById(ComponentIds.congrats_header_icon);
                return (ImageView) view;
            }
            case 2: {
                int stability = BaseStatusLayout.STABILITY;
                view = baseStatusLayout.findViewById(ComponentIds.congrats_header_subtitle);
                return (TextView) view;
            }
            default: {
                int stability = BaseStatusLayout.STABILITY;
                view = baseStatusLayout.findViewById(ComponentIds.congrats_header_close_icon);
                return (ImageView) view;
            }
        }
    }
}
