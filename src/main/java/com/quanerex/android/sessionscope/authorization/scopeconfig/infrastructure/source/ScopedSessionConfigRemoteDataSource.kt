package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.source

import com.quanerex.android.advertising.adn.data.datasource.local.storage.MapParcelHelper
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigService

internal class ScopedSessionConfigRemoteDataSource {

    companion object {
        private const val SCOPED_SESSION_CONFIG_BASE_URL = "https://api.shop.example/"
    }

    val service: ScopedSessionConfigService by lazy {
        MapParcelHelper.createService(
            SCOPED_SESSION_CONFIG_BASE_URL,
            ScopedSessionConfigService::class.java,
            "newBuilder(SCOPED_SESSIO\u2026onfigService::class.java)"
        )
    }
}
