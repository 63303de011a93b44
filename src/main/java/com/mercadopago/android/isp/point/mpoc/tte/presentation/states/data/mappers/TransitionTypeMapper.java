/*
 * Builds a table from TransitionType ordinals to case numbers 1 through 9, covering ANIMATION,
 * NEXT, PROCESS, ALERT, SUCCESS, FAILED, RETRY, ACTION and VIEW, so that a switch on a
 * TransitionType can index it instead of comparing constants.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.TransitionType;

public abstract class TransitionTypeMapper {
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$domain$model$animation$TransitionType;

    static {
        // The length follows TransitionType.values(), so a constant that exists in the enum but is
        // not listed here maps to 0 and falls to a switch's default branch.
        int[] mapping = new int[TransitionType.values().length];
        try {
            // Case numbers follow the order of this list, not the ordinal order. If ANIMATION had
            // ordinal 3, mapping[3] would hold 1.
            mapping[TransitionType.ANIMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransitionType.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransitionType.PROCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransitionType.ALERT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransitionType.SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransitionType.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransitionType.RETRY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransitionType.ACTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransitionType.VIEW.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry is set, and the class initializer finishes
        // before any reader can see it.
        $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$domain$model$animation$TransitionType = mapping;
    }
}
