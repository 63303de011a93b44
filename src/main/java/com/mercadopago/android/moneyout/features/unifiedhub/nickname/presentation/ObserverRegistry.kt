/*
 * Holds NicknameView observers in one process-wide mutable list; adding the same observer twice
 * keeps both entries.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation

object ObserverRegistry {

    val observers = mutableListOf<NicknameView>()

    fun addObserver(observer: NicknameView) {
        observers.add(observer)
    }

    fun removeObserver(observer: NicknameView) {
        observers.remove(observer)
    }
}
