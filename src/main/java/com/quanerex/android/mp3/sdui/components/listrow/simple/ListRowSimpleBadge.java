/*
 * Serializable, immutable base type for simple-row badges; Companion reaches the serializer holder
 * for its icon and pill badge subtypes.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface ListRowSimpleBadge {

    @NotNull
    public static final ListRowSimpleBadgeSerializer Companion = ListRowSimpleBadgeSerializer.INSTANCE;
}
