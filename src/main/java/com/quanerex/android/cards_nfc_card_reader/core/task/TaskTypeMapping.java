/*
 * Builds an int table indexed by TaskType ordinal once, when the class initializes, so switch code
 * can map each constant to a case number; SET_PIN gets 1 and every other slot stays 0.
 */
package com.quanerex.android.cards_nfc_card_reader.core.task;

import com.quanerex.android.cards_nfc_card_reader.core.task.model.TaskType;

/**
 * Ordinal lookup table used by switches over TaskType.
 */
public abstract class TaskTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cards_nfc_card_reader$core$task$model$TaskType;

    static {
        int[] mapping = new int[TaskType.values().length];
        // If SET_PIN is absent at run time, the NoSuchFieldError is swallowed and its slot stays
        // 0, like any unlisted constant.
        try {
            mapping[TaskType.SET_PIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$cards_nfc_card_reader$core$task$model$TaskType = mapping;
    }
}
