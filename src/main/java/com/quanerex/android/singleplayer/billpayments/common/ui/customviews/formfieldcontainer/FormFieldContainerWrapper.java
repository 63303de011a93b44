/*
 * Holder for one RadioButtonFieldView reference, fixed in the constructor and exposed as a public
 * final field.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer;

public final class FormFieldContainerWrapper {
    public final RadioButtonFieldView container;

    public FormFieldContainerWrapper(RadioButtonFieldView radioButtonFieldView) {
        this.container = radioButtonFieldView;
    }
}
