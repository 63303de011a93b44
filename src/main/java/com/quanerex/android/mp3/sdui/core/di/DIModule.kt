package com.quanerex.android.mp3.sdui.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.o

internal object DIModule : DependencyModule() {
    // Json parser registered as a singleton dependency under the default name
    val jsonParser = single<Json> {
        // Every consumer resolving this Json shares these settings, so changes affect all parsing.
        Json {
            c = true
            k = o.b
        }
    }
}
