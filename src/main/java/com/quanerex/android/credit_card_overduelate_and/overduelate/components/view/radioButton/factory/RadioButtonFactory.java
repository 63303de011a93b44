/*
 * Stateless singleton reached only through INSTANCE, because its constructor is private.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.factory;

public final class RadioButtonFactory {
    public static final RadioButtonFactory INSTANCE = new RadioButtonFactory();

    private RadioButtonFactory() {
    }
}
