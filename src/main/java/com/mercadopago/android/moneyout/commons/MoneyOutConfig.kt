package com.mercadopago.android.moneyout.commons

import com.mercadopago.android.moneyout.commons.network.MplayerEndpoints
import com.mercadopago.android.moneyout.commons.network.UrlPair

/**
 * The money-out network configuration, one instance for the app. [load] reads the endpoints of the
 * contacts (mplayer) services before a service is built on them, and returns them.
 */
class MoneyOutConfig private constructor() {

    companion object {
        @Volatile
        private var instance: MoneyOutConfig? = null

        @JvmStatic
        fun getInstance(): MoneyOutConfig =
            instance ?: synchronized(this) { instance ?: MoneyOutConfig().also { instance = it } }

        @JvmStatic
        fun load(): UrlPair = MplayerEndpoints.urls
    }
}
