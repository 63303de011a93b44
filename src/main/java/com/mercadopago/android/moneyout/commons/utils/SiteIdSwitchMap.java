/*
 * Builds, once at class load, a table from each SiteId ordinal to a fixed case number from 1 to
 * 20. A switch can then match on these stable numbers instead of on ordinals, which shift if the
 * enum's constants are reordered. Slots for constants that are not listed keep the default 0,
 * which matches no case.
 */
package com.mercadopago.android.moneyout.commons.utils;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdSwitchMap {
    // Ordinal lookup table for switches over SiteId.
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        // Sized from the enum loaded at run time, so there is a slot for every SiteId constant,
        // including any not listed below.
        int[] mapping = new int[SiteId.values().length];
        // Each entry sits in its own try, so a constant missing from the loaded enum throws
        // NoSuchFieldError, which is swallowed. That case number then never matches, and the other
        // entries are still filled; for example, without MLV every other site still maps and case
        // 11 is never hit.
        try {
            mapping[SiteId.MCO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MLA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MLC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MLB.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MLM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MEC.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MPE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MCR.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MRD.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MLU.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MLV.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MPA.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MBO.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MPY.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MGT.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MHN.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MSV.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MNI.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MPR.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SiteId.MCU.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned inside the static initializer only after every entry is set, so class
        // initialization keeps readers from seeing a partly filled table.
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = mapping;
    }
}
