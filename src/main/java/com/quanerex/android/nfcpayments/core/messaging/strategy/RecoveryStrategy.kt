package com.quanerex.android.nfcpayments.core.messaging.strategy

import android.content.Context

/**
 * The context is a plain constructor parameter, so it is not retained.
 */
@Suppress("MagicNumber")
class RecoveryStrategy(context: Context)
