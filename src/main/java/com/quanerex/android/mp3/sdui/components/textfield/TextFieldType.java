/*
 * Immutable, serializable marker for a text field's line mode; in JSON the concrete subtype is
 * written under a variant key instead of the default type key.
 */
package com.quanerex.android.mp3.sdui.components.textfield;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;

import org.jetbrains.annotations.NotNull;

@Immutable
@Serializable
@JsonClassDiscriminator(discriminator = "variant")
public interface TextFieldType {
    @NotNull
    public static final TextFieldTypeCompanion Companion = TextFieldTypeCompanion.Instance;

}
