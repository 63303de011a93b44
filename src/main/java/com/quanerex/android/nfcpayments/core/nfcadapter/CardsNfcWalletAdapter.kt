/*
 * Implements NfcWalletAdapter with an empty body, holding the context and a TapAndPayHelperImpl
 * built from that context by default.
 */
package com.quanerex.android.nfcpayments.core.nfcadapter

import android.content.Context
import com.quanerex.android.cardsnfcwallets.core.NfcWalletAdapter
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.TapAndPayHelperImpl

class CardsNfcWalletAdapter(private val context: Context, private val tapAndPayHelper: TapAndPayHelperImpl = TapAndPayHelperImpl(context)) : NfcWalletAdapter
