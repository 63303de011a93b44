package com.quanerex.android.amountscreen.di.provider

/**
 * The screen's feature-flag provider, registered once by CrabProviderModule (featureFlagProvider)
 * and by the older DependencyFactory; no caller in the tree reads a flag from it yet.
 */
object AmountScreenDiProvider
