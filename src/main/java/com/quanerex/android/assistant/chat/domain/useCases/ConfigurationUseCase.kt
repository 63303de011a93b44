/*
 * Keeps a LocalDataSourceRepository in a read-only property and adds no logic.
 */
package com.quanerex.android.assistant.chat.domain.useCases

import com.quanerex.android.assistant.chat.domain.repositories.LocalDataSourceRepository

internal class ConfigurationUseCase(val configurationRepository: LocalDataSourceRepository)
