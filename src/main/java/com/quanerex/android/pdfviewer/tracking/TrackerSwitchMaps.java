/*
 * Builds two int lookup tables in a static initializer, one for TrackType and one for
 * TrackerProvider. Each table turns an enum constant's ordinal into a small case number (1 to 3
 * for TrackType, 1 to 2 for TrackerProvider), so a switch can branch on plain ints.
 */
package com.quanerex.android.pdfviewer.tracking;

import com.quanerex.android.melidata.TrackType;

/**
 * Ordinal lookup tables used by switches over {@link TrackType} and {@link TrackerProvider}.
 */
public abstract class TrackerSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$melidata$TrackType;
    public static final int[] $SwitchMap$com$mercadolibre$android$pdfviewer$tracking$TrackerProvider;

    static {
        // Sized to the enum's constant count at run time; any slot not assigned below stays 0,
        // which matches no case.
        int[] iArr = new int[TrackType.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only
            // that slot at 0. For example, if APP were absent at run time, VIEW would still map to
            // 1 and EVENT to 2.
            iArr[TrackType.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrackType.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrackType.APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$melidata$TrackType = iArr;
        int[] iArr2 = new int[TrackerProvider.values().length];
        try {
            iArr2[TrackerProvider.ANALYTICS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[TrackerProvider.MELIDATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$pdfviewer$tracking$TrackerProvider = iArr2;
    }
}
