package com.quanerex.android.mp3.sdui.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

internal object DIModule : DependencyModule() {
    // Json parser registered as a singleton dependency under the default name
    @OptIn(ExperimentalSerializationApi::class)
    val jsonParser = single<Json> {
        // Every consumer resolving this Json shares these settings, so changes affect all parsing.
        Json {
            ignoreUnknownKeys = true
            // JSON keys are the snake_case form of the serial names (@SerialName values too).
            namingStrategy = JsonNamingStrategy.SnakeCase
        }
    }
}
