package com.quanerex.android.commons.core.model;

import androidx.annotation.Nullable;

/**
 * The sites (countries) the app serves, by their site code.
 */
public enum SiteId {
    /** Argentina. */
    MLA,
    /** Brazil. */
    MLB,
    /** Mexico. */
    MLM,
    /** Chile. */
    MLC,
    /** Colombia. */
    MCO,
    /** Uruguay. */
    MLU,
    /** Peru. */
    MPE,
    /** Venezuela. */
    MLV,
    /** Ecuador. */
    MEC,
    /** El Salvador. */
    MSV,
    /** Paraguay. */
    MPY,
    /** Panama. */
    MPA,
    /** Nicaragua. */
    MNI,
    /** Honduras. */
    MHN,
    /** Guatemala. */
    MGT,
    /** Costa Rica. */
    MCR,
    /** Bolivia. */
    MBO,
    /** Dominican Republic. */
    MRD,
    /** Puerto Rico. */
    MPR,
    /** Cuba. */
    MCU;

    /**
     * The site with the given code, or null when the code is null or names no site.
     */
    public static SiteId valueOfCheckingNullability(@Nullable final String siteId) {
        if (siteId == null) {
            return null;
        }
        for (final SiteId value : values()) {
            if (value.name().equals(siteId)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Whether the given code names a site.
     */
    public static boolean isValidSite(@Nullable final String siteId) {
        return valueOfCheckingNullability(siteId) != null;
    }
}
