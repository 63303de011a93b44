/*
 * Builds at class load a table that turns each StatusProcessingDomain ordinal into a switch case
 * number from 1 to 4.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.mapper;

import com.quanerex.android.cash_rails.business_component.processing.domain.model.StatusProcessingDomain;

public abstract class ProcessingStatusMapper {
    // Maps each status ordinal to its switch case index
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$business_component$processing$domain$model$StatusProcessingDomain;

    static {
        // Sized by the enum's constant count, and unlisted statuses keep 0, which matches no
        // numbered case.
        int[] caseIndexes = new int[StatusProcessingDomain.values().length];
        // Separate try blocks let a constant absent at run time raise NoSuchFieldError and be
        // skipped without losing the other entries.
        try {
            caseIndexes[StatusProcessingDomain.CASHOUT_WITHDRAWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexes[StatusProcessingDomain.RESULT_TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexes[StatusProcessingDomain.ERROR_QR_INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexes[StatusProcessingDomain.ERROR_INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$business_component$processing$domain$model$StatusProcessingDomain = caseIndexes;
    }
}
