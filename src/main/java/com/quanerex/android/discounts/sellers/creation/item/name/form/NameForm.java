/*
 * Wraps a name string as form content. toString returns the wrapped value unchanged, so a null
 * value yields null rather than the text "null".
 */
package com.quanerex.android.discounts.sellers.creation.item.name.form;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.form.FormItemContent;

@Model
public class NameForm implements FormItemContent {

    private final String value;

    public NameForm(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
