/*
 * Builds a table, indexed by ValidationStrategy ordinal, that gives ALL the case number 1 and ANY
 * the case number 2.
 */
package com.quanerex.android.one_experience.simpleinput.domain.usecase;

import com.quanerex.android.one_experience.commons.domain.entity.ValidationStrategy;

/**
 * Switch table mapping ValidationStrategy constants to case indices.
 */
public abstract class ValidationStrategyMap {

    /**
     * Public and mutable; readers index it with a constant's ordinal(), and a result of 0 means no
     * case matched.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$one_experience$commons$domain$entity$ValidationStrategy;

    static {
        // Sized by values().length, so every ordinal is a valid index and any constant not set
        // below stays 0.
        int[] indices = new int[ValidationStrategy.values().length];
        // If the constant no longer exists, NoSuchFieldError is swallowed so that entry stays 0
        // and class initialization still succeeds.
        try {
            indices[ValidationStrategy.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[ValidationStrategy.ANY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$one_experience$commons$domain$entity$ValidationStrategy = indices;
    }
}
