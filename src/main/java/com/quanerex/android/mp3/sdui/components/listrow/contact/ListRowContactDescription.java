/*
 * Serializable, immutable base type for a contact row's description; Companion reaches the
 * serializer holder for status-text and plain-text subtypes.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface ListRowContactDescription {

    @NotNull
    public static final ListRowContactDescriptionSerializer Companion = ListRowContactDescriptionSerializer.INSTANCE;
}
