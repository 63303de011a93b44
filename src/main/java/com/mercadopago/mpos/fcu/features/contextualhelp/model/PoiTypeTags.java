/*
 * Maps a point-of-sale device type to a short tag string through a static switch. Several device
 * models can share one tag, and types with no listed case get null, so callers must handle a null
 * result.
 */
package com.mercadopago.mpos.fcu.features.contextualhelp.model;

import com.mercadopago.point.pos.PoiType;

public final class PoiTypeTags {

    /**
     * Utility class.
     */
    private PoiTypeTags() {
    }

    // Returns the tag for the given POI type, or null when the type has none
    public static String getPoiTypeTag(final PoiType poiType) {
        // Switching on a null poiType throws NullPointerException before any case is matched.
        switch (poiType) {
            case NEWLAND:
            case NEWLAND_ME30S:
            case NEWLAND_ME30SU:
            case NEWLAND_ME30S_LIGHT:
            case NEWLAND_ME30SU_LIGHT:
            case NEWLAND_ME30S_LIGHT_NFC:
                // All six Newland variants fall through to the same tag.
                return "blue";

            case PAX_D150:
                return "mini";
            case PAX_D180:
                return "h";
            // Both BBPOS_CHB10 and BBPOS_CHB70 yield "bluetooth", while BBPOS_CHB28 gets its own
            // tag.
            case BBPOS_CHB10:
            case BBPOS_CHB70:
                return "bluetooth";
            case BBPOS_CHB28:
                return "bbposmini";
            default:
                return null;
        }
    }
}
