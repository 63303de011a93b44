package com.quanerex.android.navigation.navmenu;

import com.quanerex.android.authentication.AuthenticationFacade;

import java.util.Locale;

/**
 * Datos para el fallback del menú
 */
public final class FallbackNavMenu {

    public static final FallbackNavMenu instance = new FallbackNavMenu();

    private FallbackNavMenu() {
    }

    /**
     * @return el nombre del archivo json a leer
     */
    public static String getFallbackFileName() {
        String siteId = AuthenticationFacade.getSiteId();
        // With no site id the MLA file is used. Site "MLB", for example, gives
        // fallback_nav_menu_mlb.json.
        String fileName = "fallback_nav_menu_mla.json";

        if (siteId != null) {
            // Locale.ROOT keeps the file name independent of the device locale.
            fileName = "fallback_nav_menu_" + siteId.toLowerCase(Locale.ROOT) + ".json";
        }
        return fileName;
    }
}
