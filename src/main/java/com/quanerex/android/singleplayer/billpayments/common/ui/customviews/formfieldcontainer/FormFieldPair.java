/*
 * Pairs a FormFieldContainer with a RadioButtonFieldView in two public final fields fixed at
 * construction. The constructor takes holder first, and nulls are not checked.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer;

public final class FormFieldPair {

    public final RadioButtonFieldView container;

    public final FormFieldContainer holder;

    public FormFieldPair(FormFieldContainer holder, RadioButtonFieldView container) {
        this.holder = holder;
        this.container = container;
    }
}
