/*
 * Wires the shortcuts stack lazily: reading shortcutsRepository creates the remote data source,
 * which creates the ShortcutsApi service on first use. Each piece is created at most once per
 * module instance.
 */
package com.quanerex.android.wallet.home.shortcuts.di

import com.quanerex.android.restclient.Builder
import com.quanerex.android.restclient.newBuilder
import com.quanerex.android.wallet.home.shortcuts.data.ShortcutsApi
import com.quanerex.android.wallet.home.shortcuts.data.datasource.ShortcutsRemoteDataSource
import com.quanerex.android.wallet.home.shortcuts.data.repository.ShortcutsRepository
import java.util.concurrent.TimeUnit

class ShortcutsModule {

    val shortcutsService: Lazy<ShortcutsApi> = lazy { createShortcutsApi() }

    private fun createShortcutsApi(): ShortcutsApi {
        val builder: Builder = newBuilder("https://api.wallet.example/mobile/")
        val shortcutsClient = builder.clientBuilder()
        shortcutsClient.b(10L, TimeUnit.SECONDS)
        // The configured client is assigned before build, so the ShortcutsApi is created from the
        // client set up on the lines above.
        builder.client = shortcutsClient.build()
        return builder.build(ShortcutsApi::class.java)
    }

    val shortcutsRemoteDataSource: Lazy<ShortcutsRemoteDataSource> = lazy { ShortcutsRemoteDataSource(shortcutsService.value) }

    val shortcutsRepository: Lazy<ShortcutsRepository> = lazy { ShortcutsRepository(shortcutsRemoteDataSource.value) }
}
