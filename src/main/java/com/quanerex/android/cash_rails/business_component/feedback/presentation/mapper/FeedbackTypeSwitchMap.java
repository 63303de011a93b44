/*
 * Maps FeedbackTypeApiModel ordinals to switch case numbers: 1 for SUCCESS and 2 for
 * SUCCESS_SIMPLE. Every other constant stays 0.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper;

import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackTypeApiModel;

public abstract class FeedbackTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$business_component$feedback$data$model$FeedbackTypeApiModel;

    static {
        int[] is = new int[FeedbackTypeApiModel.values().length];
        // A NoSuchFieldError for a constant missing at run time skips only that entry.
        try {
            is[FeedbackTypeApiModel.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FeedbackTypeApiModel.SUCCESS_SIMPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$business_component$feedback$data$model$FeedbackTypeApiModel = is;
    }
}
