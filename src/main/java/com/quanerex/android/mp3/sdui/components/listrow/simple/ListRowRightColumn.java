/*
 * Serializable, immutable base type for a simple row's right column; Companion reaches the
 * serializer holder covering four subtypes.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface ListRowRightColumn {

    @NotNull
    public static final ListRowRightColumnSerializer Companion = ListRowRightColumnSerializer.INSTANCE;
}
