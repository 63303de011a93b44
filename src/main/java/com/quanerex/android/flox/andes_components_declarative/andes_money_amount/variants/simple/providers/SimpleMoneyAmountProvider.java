/*
 * Supplies the simple money-amount variant its configuration through one composable call, so
 * callers never construct it directly.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.providers;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.models.AndesMoneyAmountSimpleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SimpleMoneyAmountProvider {

    /**
     * Runs during composition and must return a non-null config; composer and i are passed as
     * Compose passes them.
     */
    @Composable
    @NotNull
    AndesMoneyAmountSimpleConfig provide(@Nullable Composer composer, int i);
}
