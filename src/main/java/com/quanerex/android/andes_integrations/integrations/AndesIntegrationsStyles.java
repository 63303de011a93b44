package com.quanerex.android.andes_integrations.integrations;

/** Style resource ids of the Andes integrations: the colour-scheme overlays a theme name maps to. */
public final class AndesIntegrationsStyles {
    public static final int MeliOverlay_AndesColorScheme_ML = R.style.MeliOverlay_AndesColorScheme_ML;

    private AndesIntegrationsStyles() {
    }
}
