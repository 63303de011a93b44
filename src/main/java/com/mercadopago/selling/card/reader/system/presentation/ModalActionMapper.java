/*
 * Maps each ModalActions ordinal to a case number: PRIMARY_BUTTON to 1, SECONDARY_BUTTON to 2 and
 * DISMISS to 3. The table is filled once, during static initialization.
 */
package com.mercadopago.selling.card.reader.system.presentation;

import com.mercadopago.selling.utils.commons.modal.model.ModalActions;

/**
 * Switch table over ModalActions ordinals.
 */
public abstract class ModalActionMapper {
    public static final int[] $SwitchMap$com$mercadopago$selling$utils$commons$modal$model$ModalActions;

    static {
        // Ordinals not listed keep 0, and a constant absent at run time is skipped by its
        // NoSuchFieldError catch.
        int[] map = new int[ModalActions.values().length];
        try {
            map[ModalActions.PRIMARY_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ModalActions.SECONDARY_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ModalActions.DISMISS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$selling$utils$commons$modal$model$ModalActions = map;
    }
}
