package com.quanerex.android.credits.ui_components.components.builders;

/**
 * The builder class to set the StepCount component model.
 */
public final class StepCountBuilder {

    /**
     * Boxed, so null means no count was set, distinct from 0.
     */
    public Integer count;

}
