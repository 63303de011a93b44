/*
 * Specializes the shared PolymorphicJsonAdapter for TextFieldContentType values by passing the
 * TextFieldContentTypeType enum class as the type enum. The adapter's second setting keeps its
 * default.
 */
package com.quanerex.android.mp3.sdui.components.textfield.gson;

import com.quanerex.android.mp3.sdui.components.textfield.TextFieldContentTypeType;
import com.quanerex.android.mp3.sdui.components.textfield.TextFieldContentType;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

public final class TextFieldContentTypeJsonAdapter extends PolymorphicJsonAdapter<TextFieldContentType, TextFieldContentTypeType> {
    public TextFieldContentTypeJsonAdapter() {
        // second argument left at its default
        super(TextFieldContentTypeType.class);
    }
}
