/*
 * Specializes the shared PolymorphicJsonAdapter for TextFieldType values, using the
 * TextFieldTypeType enum as the type enum.
 */
package com.quanerex.android.mp3.sdui.components.textfield.gson;

import com.quanerex.android.mp3.sdui.components.textfield.TextFieldTypeType;
import com.quanerex.android.mp3.sdui.components.textfield.TextFieldType;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

public final class TextFieldTypeJsonAdapter extends PolymorphicJsonAdapter<TextFieldType, TextFieldTypeType> {
    public TextFieldTypeJsonAdapter() {
        // Unlike the sibling adapters, this one passes "variant" as the second argument instead of
        // leaving the default.
        super(TextFieldTypeType.class, "variant");
    }
}
