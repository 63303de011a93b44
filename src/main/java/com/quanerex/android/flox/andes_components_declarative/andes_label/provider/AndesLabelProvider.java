/*
 * Declares one composable hook that returns a non-null AndesLabelConfig; implementers receive the
 * current Composer and a changed-flag bitmask on each call.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_label.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_label.model.AndesLabelConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AndesLabelProvider {
    @Composable
    @NotNull
    AndesLabelConfig provide(@Nullable Composer $composer, int $changed);
}
