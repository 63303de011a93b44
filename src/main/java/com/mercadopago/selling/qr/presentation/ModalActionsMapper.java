/*
 * Fills, once when the class initializes, an array indexed by ModalActions ordinal: PRIMARY_BUTTON
 * gives 1, SECONDARY_BUTTON 2, DISMISS 3, and any other constant 0.
 */
package com.mercadopago.selling.qr.presentation;

import com.mercadopago.selling.utils.commons.modal.model.ModalActions;

/**
 * Maps ModalActions constants to switch case indexes.
 */
public abstract class ModalActionsMapper {

    public static final int[] $SwitchMap$com$mercadopago$selling$utils$commons$modal$model$ModalActions;

    static {
        // The length comes from values(), so an ordinal lookup stays in bounds; for example,
        // indexing with DISMISS.ordinal() reads back 3.
        int[] switchMap = new int[ModalActions.values().length];
        try {
            switchMap[ModalActions.PRIMARY_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ModalActions.SECONDARY_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ModalActions.DISMISS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$selling$utils$commons$modal$model$ModalActions = switchMap;
    }
}
