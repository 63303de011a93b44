/*
 * Serializable, immutable base type for a simple row's left column; Companion reaches the
 * serializer holder for icon and thumbnail subtypes.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface ListRowLeftColumn {

    @NotNull
    public static final ListRowLeftColumnSerializer Companion = ListRowLeftColumnSerializer.INSTANCE;
}
