package com.mercadopago.android.px.addons

import android.content.Context
import androidx.annotation.Keep
import com.mercadopago.android.px.addons.model.EscDeleteOperation
import com.mercadopago.android.px.addons.model.EscDeleteReason

/**
 * Storage of the cards' ESC (the saved security code token), by card id or by the first and last
 * digits of the card.
 */
@Keep
interface ESCManagerBehaviour {

    fun isESCEnabled(): Boolean

    fun getESC(cardId: String?, firstSixDigits: String?, lastFourDigits: String?): String?

    fun getESCCardIds(): Set<String>

    fun deleteESCWith(cardId: String)

    fun saveESCWith(cardId: String, esc: String?): Boolean

    fun deleteESCWith(firstDigits: String, lastDigits: String)

    fun saveESCWith(firstDigits: String, lastDigits: String, esc: String?): Boolean

    fun setFlow(flow: String)

    fun setSessionId(sessionId: String)

    fun deleteESCWith(cardId: String, reason: EscDeleteReason, esc: String?, operation: EscDeleteOperation?)

    fun getSyncedAndroidId(context: Context): String
}
