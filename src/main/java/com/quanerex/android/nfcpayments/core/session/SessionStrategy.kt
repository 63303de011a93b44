package com.quanerex.android.nfcpayments.core.session

import android.content.Context

/**
 * Open base class that holds the Android Context for session strategies such as NfcLoginStrategy.
 */
open class SessionStrategy(val context: Context)
