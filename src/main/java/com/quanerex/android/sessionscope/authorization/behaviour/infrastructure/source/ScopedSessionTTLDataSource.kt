package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.source

import com.quanerex.android.advertising.adn.data.datasource.local.storage.MapParcelHelper
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.service.ScopedSessionTTLService

internal class ScopedSessionTTLDataSource {

    companion object {
        private const val SCOPED_SESSION_TTL_BASE_URL = "https://api.shop.example/"
    }

    val service: ScopedSessionTTLService by lazy {
        MapParcelHelper.createService(
            SCOPED_SESSION_TTL_BASE_URL,
            ScopedSessionTTLService::class.java,
            "newBuilder(SCOPED_SESSIO\u2026onTTLService::class.java)"
        )
    }
}
