/*
 * Supplies the discount money-amount variant its configuration through one composable call,
 * keeping its construction out of the caller.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.providers;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.models.AndesMoneyAmountDiscountConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DiscountMoneyAmountProvider {

    /**
     * Runs during composition and must return a non-null config; composer and i are passed as
     * Compose passes them.
     */
    @Composable
    @NotNull
    AndesMoneyAmountDiscountConfig provide(@Nullable Composer composer, int i);
}
