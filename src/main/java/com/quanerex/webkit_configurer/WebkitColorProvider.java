package com.quanerex.webkit_configurer;

import com.quanerex.android.andesui.ColorResources;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ColorProvider;

/**
 * The WebkitColorProvider class implements the ColorProvider interface provided by the webkit component.
 */
public final class WebkitColorProvider implements ColorProvider {

    /**
     * Gets the Andes blue color.
     */
    @Override
    public final int getColor() {
        // The same constant is returned on every call, whatever the theme or state.
        return ColorResources.andes_blue_mp_500;
    }
}
