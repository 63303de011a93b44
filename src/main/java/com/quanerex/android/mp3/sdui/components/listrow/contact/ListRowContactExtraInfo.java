/*
 * Serializable, immutable base type for extra info on a contact row; Companion reaches the
 * serializer holder that picks among three subtypes.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface ListRowContactExtraInfo {

    @NotNull
    public static final ListRowContactExtraInfoSerializer Companion = ListRowContactExtraInfoSerializer.INSTANCE;
}
