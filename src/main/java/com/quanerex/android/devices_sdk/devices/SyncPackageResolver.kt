package com.quanerex.android.devices_sdk.devices

import android.content.Context

/**
 * The package of the mirror app that the Android ID is synced with: each of the two apps syncs
 * with the other, and any other package with the wallet app (the same rule as the ESC manager's
 * mirror package).
 */
internal object SyncPackageResolver {

    private const val MIRROR_PACKAGE = "com.quanerex"

    private const val WALLET_PACKAGE = "com.mercadopago.wallet"

    fun resolve(context: Context): String =
        if (context.packageName == WALLET_PACKAGE) MIRROR_PACKAGE else WALLET_PACKAGE
}
