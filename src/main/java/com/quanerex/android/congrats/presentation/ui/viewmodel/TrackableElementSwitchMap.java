/*
 * Builds a table once, when the class is initialized, that turns a TrackableElementType ordinal
 * into a fixed case number from 1 to 20. A switch over the enum can then branch on these stable
 * integers. Callers index trackableElementTypeOrdinals[type.ordinal()] and compare the result with
 * the numbers below. Each assignment has its own try block. If an enum constant is absent at run
 * time, the NoSuchFieldError only leaves that slot at 0, and the remaining entries are still
 * filled.
 */
package com.quanerex.android.congrats.presentation.ui.viewmodel;

import com.quanerex.android.congrats.model.track.TrackableElementType;

public abstract class TrackableElementSwitchMap {
    /**
     * Indexed by ordinal, with one slot per enum constant. Any constant not listed below reads as
     * 0, which matches no case.
     */
    public static final int[] trackableElementTypeOrdinals;

    static {
        // Sizing the array from values() at run time keeps every ordinal in range even if the enum
        // gains constants. For example, a twenty-first constant would get a slot that holds 0.
        int[] ordinals = new int[TrackableElementType.values().length];
        try {
            ordinals[TrackableElementType.AUTO_RETURN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.BUTTON_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.CVV_RECOVERY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.FLOW_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.HIGH_RISK.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.SILVER_BULLET.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.TICKETS_CODES.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.CROSS_SELLING.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.DOWNLOAD_APP.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.EXPENSE_SPLIT.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.LOYALTY.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.HEADER.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.HEADER_BUTTON.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.FOOTER.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.FEEDBACK_MODEL.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.REDIRECT.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.SILVER_BULLET_ASSOCIATE_CHARGE.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.SILVER_BULLET_TERMS_AND_CONDITIONS.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.DOUBLE_PAYMENT_METHOD_INFO.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TrackableElementType.PAYMENT_METHOD_INFO.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned after every guarded write has run. The final field can be read from other
        // classes only once this static block has completed.
        trackableElementTypeOrdinals = ordinals;
    }
}
