/*
 * Contract for formatting one text input: it supplies filters and a maximum length, formats a raw
 * string for display, strips that formatting back off, validates input against resources and
 * applies a mask while the user edits a TextInputEditText.
 */
package com.mercadopago.android.prepaid.common.interfaces;

import android.content.res.Resources;
import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;
import com.mercadopago.android.prepaid.common.dto.ValidationResult2;

import java.util.ArrayList;

public interface InputFormatter {
    ArrayList getFilters();

    String formatForDisplay(String str);

    ValidationResult2 validateInput(String str, Resources resources);

    ValidationResult2 applyInputMask(Editable editable, TextInputEditText textInputEditText);

    String stripFormatting(String str);

    Integer getMaxLength(int i);
}
