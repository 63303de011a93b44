/*
 * Lazily resolves one child of a NumericInputView, with the child chosen by the index given at
 * construction. Each invoke calls findViewById on the view again, so the result is null when the
 * id is not in the current hierarchy. Indices 0 to 5 select the container, the main text field,
 * the option text, the subtitle, the title and the divider; any other value selects the icon.
 */
package com.mercadopago.android.point_ui.components.numericinput;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;
import com.mercadopago.android.point_ui.components.numericinput.state.NumericInputState;

import kotlin.jvm.functions.Function0;

public final class NumericInputViewLookup implements Function0 {
    public final int index;
    public final NumericInputView inputView;

    public NumericInputViewLookup(NumericInputView numericInputView, int index2) {
        this.index = index2;
        this.inputView = numericInputView;
    }

    @Override
    public final Object invoke() {
        // The view is cast to the type expected for its case, so if the layout holds a different
        // type under that id, ClassCastException is thrown. For example, index 1 returns
        // numericInputMainText as an EditText, and index 6 or -1 falls to the default case and
        // returns the icon as a CanvasImageView.
        switch (this.index) {
            case 0:
                NumericInputState numericInputState = NumericInputView.defaultState;
                return (LinearLayout) this.inputView.findViewById(PointUiResourceIds.numericInputContainer);
            case 1:
                NumericInputState numericInputState2 = NumericInputView.defaultState;
                return (EditText) this.inputView.findViewById(PointUiResourceIds.numericInputMainText);
            case 2:
                NumericInputState numericInputState3 = NumericInputView.defaultState;
                return (AndesTextView) this.inputView.findViewById(PointUiResourceIds.numericInputOptionText);
            case 3:
                NumericInputState numericInputState4 = NumericInputView.defaultState;
                return (AndesTextView) this.inputView.findViewById(PointUiResourceIds.numericInputSubtitleText);
            case 4:
                NumericInputState numericInputState5 = NumericInputView.defaultState;
                return (AndesTextView) this.inputView.findViewById(PointUiResourceIds.numericInputTitle);
            case 5:
                NumericInputState numericInputState6 = NumericInputView.defaultState;
                // The divider is returned as a plain View with no cast, so any view type under
                // this id is accepted.
                return this.inputView.findViewById(PointUiResourceIds.numericInputTextDivider);
            default:
                NumericInputState numericInputState7 = NumericInputView.defaultState;
                return (CanvasImageView) this.inputView.findViewById(PointUiResourceIds.numericInputIcon);
        }
    }
}
