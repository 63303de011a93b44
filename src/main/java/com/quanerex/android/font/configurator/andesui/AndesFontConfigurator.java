/*
 * Maps each weight of the design-system Font enum to a bundled font resource id and loads it as a
 * Typeface through ResourcesCompat with the stored context.
 */
package com.quanerex.android.font.configurator.andesui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.quanerex.android.andes_integrations.integrations.IntegrationFontIds;
import com.quanerex.android.andesui.font.Font;

public class AndesFontConfigurator {

    public final Context context;

    public AndesFontConfigurator(Context context) {
        this.context = context;
    }

    public final Typeface createTypeface(Font font) {
        int resourceId;
        // A null font throws NullPointerException here, because switching on an enum reads its
        // ordinal.
        switch (font) {
            case THIN:
                resourceId = IntegrationFontIds.proxima_nova_thin;
                break;
            case REGULAR:
                resourceId = IntegrationFontIds.proxima_nova_regular;
                break;
            case MEDIUM:
                resourceId = IntegrationFontIds.proxima_nova_medium;
                break;
            case SEMI_BOLD:
                resourceId = IntegrationFontIds.proxima_nova_semibold;
                break;
            case BOLD:
                resourceId = IntegrationFontIds.proxima_nova_bold;
                break;
            case EXTRA_BOLD:
                resourceId = IntegrationFontIds.proxima_nova_extrabold;
                break;
            case BLACK:
                resourceId = IntegrationFontIds.proxima_nova_black;
                break;
            // Any weight not listed above, including a Font constant added later, falls back to
            // the light face, so every input still yields a resource id.
            default:
                resourceId = IntegrationFontIds.proxima_nova_light;
                break;
        }
        // This class caches nothing, so each call goes back to ResourcesCompat.getFont with the
        // stored context.
        return ResourcesCompat.getFont(context, resourceId);
    }
}
