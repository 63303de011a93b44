/*
 * Maps FeedbackBodyTypeApiModel ordinals to switch case numbers: 1 for CASH_CARD_TITLE_ITEMS and 2
 * for CASH_CARD_ITEMS_LINE_BUTTONS. Every other constant stays 0.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper;

import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackBodyTypeApiModel;

public abstract class FeedbackBodyTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$business_component$feedback$data$model$FeedbackBodyTypeApiModel;

    static {
        int[] is = new int[FeedbackBodyTypeApiModel.values().length];
        // A NoSuchFieldError for a constant missing at run time skips just that entry.
        try {
            is[FeedbackBodyTypeApiModel.CASH_CARD_TITLE_ITEMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FeedbackBodyTypeApiModel.CASH_CARD_ITEMS_LINE_BUTTONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$business_component$feedback$data$model$FeedbackBodyTypeApiModel = is;
    }
}
