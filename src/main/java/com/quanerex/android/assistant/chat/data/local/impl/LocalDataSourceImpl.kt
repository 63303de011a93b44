/*
 * Implements the chat local data source contract, holding an Android Context supplied at
 * construction and visible only within its module.
 */
package com.quanerex.android.assistant.chat.data.local.impl

import android.content.Context

import com.quanerex.android.assistant.chat.data.local.ChatLocalDataSource

internal class LocalDataSourceImpl(val context: Context) : ChatLocalDataSource
