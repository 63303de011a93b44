package com.quanerex.android.reauth_native_adapter.reauth_adapter.adapter

import android.content.Context
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.model.ReauthenticationModel
import com.quanerex.android.reauth_native_adapter.reauth_adapter.interfaces.ReauthStore

/**
 * What the QR payment flows read of the reauthentication: the stored model, through the store the
 * reauth adapter picks for the context.
 */
class BuyerQrModel private constructor(val reauthRepository: ReauthRepository) {

    class ReauthRepository(private val store: ReauthStore) {
        /** The stored reauthentication, or null when there is none. */
        fun fetch(): ReauthenticationModel? = store.load()
    }

    companion object {
        val instance: Companion get() = this

        fun getBuyerQrModelFromContext(owner: Companion, context: Context): BuyerQrModel? =
            BuyerQrModel(ReauthRepository(ReauthAdapter.getInstance(context)))
    }
}
