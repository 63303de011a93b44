/*
 * Serializable, immutable base type for contact list-row badges; Companion reaches the serializer
 * holder for its icon and pill subtypes.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface ListRowContactBadge {

    @NotNull
    public static final ListRowContactBadgeSerializer Companion = ListRowContactBadgeSerializer.INSTANCE;
}
