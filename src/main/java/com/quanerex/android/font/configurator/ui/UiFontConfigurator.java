/*
 * Maps a weight of the older ui Font enum to a bundled font resource id and loads it as a Typeface
 * through ResourcesCompat with the stored context.
 */
package com.quanerex.android.font.configurator.ui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.quanerex.android.andes_integrations.integrations.IntegrationFontIds;
import com.quanerex.android.ui.font.Font;

public class UiFontConfigurator {

    public final Context context;

    /**
     * Only the constructor carries the deprecation marker; createTypeface itself is not marked.
     */
    @kotlin.Deprecated(message = "migrate ui to https://repo.example/andesui-android")
    public UiFontConfigurator(Context context) {
        this.context = context;
    }

    public final Typeface createTypeface(Font font) {
        int resourceId;
        // Switching on a null font throws NullPointerException before any resource is looked up.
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
            // Weights without a case, including any added to the enum later, resolve to the light
            // face.
            default:
                resourceId = IntegrationFontIds.proxima_nova_light;
                break;
        }
        // No typeface is kept in this class; each call asks ResourcesCompat.getFont again.
        return ResourcesCompat.getFont(context, resourceId);
    }
}
