/*
 * Immutable, serializable supertype for what a banner shows before its main content; Companion
 * exposes the polymorphic serializer.
 */
package com.quanerex.android.mp3.sdui.components.banner;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface BannerPreContent {
    @NotNull
    public static final BannerPreContentCompanion Companion = BannerPreContentCompanion.Companion;
}
