/*
 * Wraps one Gson instance, which is created with default settings unless the caller passes one in.
 */
package com.quanerex.android.nfcpayments.core.card.tracker

import com.google.gson.Gson

class GsonProvider(val gson: Gson = Gson()) {

    companion object
}
