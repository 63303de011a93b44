/*
 * Stateless singleton with no members besides INSTANCE, since the private constructor prevents
 * other instances.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.factory;

public final class RadioButtonGroupFactory {
    public static final RadioButtonGroupFactory INSTANCE = new RadioButtonGroupFactory();

    private RadioButtonGroupFactory() {
    }
}
