/*
 * Contract for a composable source of AndesSnackbarConfig: provide runs during composition with
 * the current Composer and an int argument, and must return a non-null config.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.model.AndesSnackbarConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AndesSnackbarProvider {
    @Composable
    @NotNull
    AndesSnackbarConfig provide(@Nullable Composer composer, int i);
}
