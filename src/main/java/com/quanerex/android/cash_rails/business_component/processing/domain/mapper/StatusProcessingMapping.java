/*
 * Builds a table from StatusProcessingDomain ordinals to case numbers so a switch can branch by
 * array index. PENDING gets 1 and every other constant keeps 0.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain.mapper;

import com.quanerex.android.cash_rails.business_component.processing.domain.model.StatusProcessingDomain;

public abstract class StatusProcessingMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$business_component$processing$domain$model$StatusProcessingDomain;

    static {
        int[] is = new int[StatusProcessingDomain.values().length];
        try {
            is[StatusProcessingDomain.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$business_component$processing$domain$model$StatusProcessingDomain = is;
    }
}
