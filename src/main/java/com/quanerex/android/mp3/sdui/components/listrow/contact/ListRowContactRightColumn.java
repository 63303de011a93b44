/*
 * Serializable, immutable base type for a contact row's right column; Companion reaches the
 * serializer holder for its navigation and overflow subtypes.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface ListRowContactRightColumn {

    @NotNull
    public static final ListRowContactRightColumnSerializer Companion = ListRowContactRightColumnSerializer.INSTANCE;
}
