/*
 * Supplies the expandable-section configuration from within composition, given the current
 * Composer and a flags int. Unlike the carousel provider, provide is declared never to return
 * null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.model.ExpandableSectionConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AndesExpandableSectionProvider {
    @Composable
    @NotNull
    ExpandableSectionConfig provide(@Nullable Composer composer, int i);
}
