package com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.initializewrapper

import android.content.Context

/**
 * Holds the context it is created with.
 *
 * @hide
 */
internal class InitializeContextWrapper(private val context: Context) : InitializeWrapper
