/*
 * Exposes the shared-preferences track-date store as an internal type built from a Context, adding
 * no members of its own.
 */
package com.quanerex.android.nfcpayments.core.utils

import android.content.Context
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.SharedPrefsTrackDateStore

internal class NfcPaymentTracker(context: Context) : SharedPrefsTrackDateStore(context)
