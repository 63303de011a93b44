package com.mercadopago.wallet.navigation

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DestinationsMapUrlAllowList : Lambda<List<String>>(0), Function0<List<String>> {

    /**
     * Every pattern is anchored with ^ and escapes its dots. The subscriptions pattern leaves out
     * the .com.uy and .com.pe hosts. In cards-listing? the g is optional, and the lookahead
     * requires from_my_profile=false later in the URL. (/dt)* allows any number of /dt segments,
     * including none. Only the last pattern has no trailing .*.
     */
    override fun invoke(): List<String> =
        listOf(
            "^https://www\\.wallet-app(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.cl)\\.example/suscripciones.*",
            "^https://www\\.wallet-app(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/activities/webview-list.*",
            "^https://www\\.wallet-app(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/activities/webview-detail/.*",
            "^https://www\\.wallet-app(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/home/regret.*",
            "^https://www\\.wallet-app(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/banking/balance/webview.*",
            "^https://www\\.wallet-app(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example(/dt)*/benefits-hub.*",
            "^https://www\\.wallet-app(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/cards/cards-listing?(?=(.*from_my_profile=false.*)).*",
            "^https://www\\.wallet-app(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/sp/cdp/v2-diagonal"
        )
}
