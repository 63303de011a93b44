/*
 * Builds a table once that maps eighteen SiteId constants to switch case numbers 1 through 18, in
 * the order they are listed. A switch reads the table at a site's ordinal(), so MLB yields 3
 * whatever its position in the enum. Any SiteId not listed reads 0 and reaches the default branch.
 */
package com.quanerex.android.authchallenges.phonevalidation.utils;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        // The array length equals the number of SiteId constants, so every ordinal is in range
        // even for sites that are not mapped.
        int[] siteMap = new int[SiteId.values().length];
        try {
            // Each entry has its own try, so a constant absent at runtime throws NoSuchFieldError
            // and skips only its own mapping. Later sites still get their numbers.
            siteMap[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MBO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MLB.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MLC.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MCO.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MCR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MEC.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MGT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MHN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MLM.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MNI.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MPA.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MPY.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MPE.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MRD.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MSV.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MLU.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            siteMap[SiteId.MLV.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        // The table is published only after all entries are written, so readers never see it half
        // filled.
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = siteMap;
    }
}
