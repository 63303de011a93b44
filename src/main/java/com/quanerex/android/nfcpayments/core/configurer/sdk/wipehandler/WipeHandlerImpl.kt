package com.quanerex.android.nfcpayments.core.configurer.sdk.wipehandler

import android.content.Context

/**
 * The app's wipe handler: it holds the context the HCE SDK's data wipe runs with. Its users (the wallet
 * secure enrollment retry policy, the wipe-enrollment push command) cast their WipeHandler to it and
 * hand [context] to HceSdkManager.
 */
class WipeHandlerImpl(val context: Context) : WipeHandler
