/*
 * AssetsRepository implementation that only exposes its AssetsApi; the view model calls api
 * directly.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.repository

internal class AssetsRepositoryImpl(
    val api: AssetsApi
) : AssetsRepository
