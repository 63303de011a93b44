/*
 * Holds a ChatLocalDataSource and exposes it as a read-only property.
 */
package com.quanerex.android.assistant.chat.domain.repositories

import com.quanerex.android.assistant.chat.data.local.ChatLocalDataSource

internal class LocalDataSourceRepository(val localDataSource: ChatLocalDataSource)
