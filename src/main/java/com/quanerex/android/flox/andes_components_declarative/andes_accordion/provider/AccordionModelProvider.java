/*
 * Contract for supplying the accordion's configuration from inside composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_accordion.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_accordion.model.AndesAccordionConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccordionModelProvider {
    /**
     * Called with the current Composer and the caller's changed flags; it must return a non-null
     * AndesAccordionConfig.
     */
    @Composable
    @NotNull
    AndesAccordionConfig provide(@Nullable Composer composer, int i2);
}
