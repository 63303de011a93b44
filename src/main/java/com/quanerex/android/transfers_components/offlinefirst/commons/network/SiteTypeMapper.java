/*
 * Maps each SiteType ordinal to a small case number, RELEASE to 1 and OMEGA to 2, so a switch can
 * branch on fixed numbers.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons.network;

/**
 * Switch lookup table for {@link SiteType}.
 */
public abstract class SiteTypeMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$commons$network$SiteType;

    static {
        int[] is = new int[SiteType.values().length];
        try {
            // If the runtime SiteType lacks a constant, NoSuchFieldError is caught and that slot
            // stays 0.
            is[SiteType.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SiteType.OMEGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$commons$network$SiteType = is;
    }
}
