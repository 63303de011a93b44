/*
 * Wraps an AssetsRepository; the view model reaches the API through its repository field.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.repository

internal class AssetsUseCase(
    val repository: AssetsRepository
)
