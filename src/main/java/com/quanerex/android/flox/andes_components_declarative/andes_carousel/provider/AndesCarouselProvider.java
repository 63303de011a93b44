/*
 * Supplies the carousel configuration from within composition, given the current Composer and a
 * flags int; provide may return null, so callers must handle a missing config.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_carousel.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_carousel.AndesCarouselConfig;

import org.jetbrains.annotations.Nullable;

public interface AndesCarouselProvider {
    @Composable
    @Nullable
    AndesCarouselConfig provide(@Nullable Composer composer, int i);
}
