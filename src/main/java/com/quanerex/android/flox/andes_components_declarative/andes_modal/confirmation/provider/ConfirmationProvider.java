/*
 * Declares a composable source of the confirmation modal's AndesModalConfirmationConfig, which
 * implementers build during composition from the supplied composer and change flags.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.AndesModalConfirmationConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfirmationProvider {

    @Composable
    @NotNull
    AndesModalConfirmationConfig provide(@Nullable Composer $composer, int $changed);
}
