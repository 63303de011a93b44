/*
 * Wraps a composable lambda in a class instance; invoking the instance draws the wrapped content
 * with nothing added.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import androidx.compose.runtime.Composable

class SearchSectionWrapper(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
