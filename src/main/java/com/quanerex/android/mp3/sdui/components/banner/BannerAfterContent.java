/*
 * Common serializable, immutable supertype for banner after-content; its Companion field reaches
 * the serializer that resolves concrete subtypes.
 */
package com.quanerex.android.mp3.sdui.components.banner;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface BannerAfterContent {
    @NotNull
    public static final BannerAfterContentCompanion Companion = BannerAfterContentCompanion.Companion;
}
