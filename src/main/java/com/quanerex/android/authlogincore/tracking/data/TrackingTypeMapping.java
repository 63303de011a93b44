/*
 * Builds, once at class load, an array that turns each Type's ordinal into a case number from 1 to
 * 6 for a switch over Type.
 */
package com.quanerex.android.authlogincore.tracking.data;

import com.quanerex.android.authlogincore.tracking.domain.Type;

/**
 * Lookup table from {@link Type} ordinals to switch case indexes.
 */
public abstract class TrackingTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$authlogincore$tracking$domain$Type;

    static {
        // The array is sized from the current Type values. A constant missing at run time throws
        // NoSuchFieldError, which is swallowed. Its slot then stays 0, as does the slot of any
        // constant not listed here, and 0 means the switch's default branch.
        int[] switchMap = new int[Type.values().length];
        try {
            switchMap[Type.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Type.VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Type.CONTROL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Type.APP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Type.SHOW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Type.WATCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$authlogincore$tracking$domain$Type = switchMap;
    }
}
