/*
 * Maps SoftposCardReaderPermissionAction ordinals to case numbers, so a switch over those actions
 * can index this array.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.cardreaderv2;

// Ordinal lookup table used when switching over SoftposCardReaderPermissionAction.
public abstract class CardReaderAnimationMappings {
    /**
     * CARD_READER_WAITING_FOR_CARD gives 1 and CARD_READER_LOADING gives 2; every other action
     * keeps 0 and matches no numbered case.
     */
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$softpos$sdk$ttp$presentation$animation$cardreaderv2$SoftposCardReaderPermissionAction;

    static {
        int[] permissionActions = new int[SoftposCardReaderPermissionAction.values().length];
        // NoSuchFieldError is caught so a constant missing at runtime leaves its slot at 0 instead
        // of failing class initialization.
        try {
            permissionActions[SoftposCardReaderPermissionAction.CARD_READER_WAITING_FOR_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            permissionActions[SoftposCardReaderPermissionAction.CARD_READER_LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after both slots are filled.
        $SwitchMap$com$mercadopago$android$isp$point$softpos$sdk$ttp$presentation$animation$cardreaderv2$SoftposCardReaderPermissionAction = permissionActions;
    }
}
