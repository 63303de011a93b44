/*
 * Immutable, serializable supertype for a banner background, either a plain color or a gradient;
 * Companion exposes its polymorphic serializer.
 */
package com.quanerex.android.mp3.sdui.components.banner;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface BannerBackgroundColor {
    @NotNull
    public static final BannerBackgroundColorCompanion Companion = BannerBackgroundColorCompanion.Companion;
}
