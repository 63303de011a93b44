/*
 * Connects edits in DataInputSectionView's field to its masking. Every change reruns the key-up
 * mask, rewrites the field through applyTextChange, validates leniently and reports to the
 * listener.
 */
package com.mercadopago.android.prepaid.common.widgets;

import android.text.Editable;
import android.text.TextWatcher;

import com.mercadopago.android.prepaid.common.dto.RegExp;
import com.mercadopago.android.prepaid.common.util.InputMask;

import java.util.ArrayList;

public class DataInputTextWatcher implements TextWatcher {

    public final DataInputSectionView view;

    public DataInputTextWatcher(final DataInputSectionView sectionView) {
        this.view = sectionView;
    }

    @Override
    public final void beforeTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {

    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {

        // The view's configuration must already be set, because it is read on every change.
        final boolean isNumericInput = "number".equalsIgnoreCase(view.configuration.getInputType());
        final String value = view.getText();
        final String normalizedValue = view.normalizeInput(value);
        ArrayList<RegExp> expressions = null;

        if (view.regExps != null) {
            expressions = view.regExps.keyUpExpressions;
        }

        final InputMask mask = view.inputMask;
        mask.applyMask(normalizedValue, expressions, isNumericInput);

        // applyTextChange removes this watcher before its own setText, so this call does not
        // recurse.
        DataInputSectionView.applyTextChange(view, mask);

        view.validateMask(mask, false);
        if (view.listener != null) {
            // Counts the callback's text after normalizeInput, so for number inputs only digits
            // count toward the minimum.
            final boolean enable = view.normalizeInput(text.toString()).length() >= view.configuration.getMinLength() && !view.hasError;
            view.listener.onResult(enable);
        }
    }

    @Override
    public final void afterTextChanged(final Editable text) {
    }
}
