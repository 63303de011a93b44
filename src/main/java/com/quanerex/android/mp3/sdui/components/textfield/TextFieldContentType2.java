/*
 * Immutable, serializable marker type for text field content; its Companion field exposes the
 * shared companion that builds its serializer.
 */
package com.quanerex.android.mp3.sdui.components.textfield;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Immutable
@Serializable
public interface TextFieldContentType2 {
    @NotNull
    public static final TextFieldContentTypeCompanion Companion = TextFieldContentTypeCompanion.Instance;

}
