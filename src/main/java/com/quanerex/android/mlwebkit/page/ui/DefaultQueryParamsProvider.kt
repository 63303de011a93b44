package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.deafultqueryparams.manager.DefaultQueryParamsManager

internal class DefaultQueryParamsProvider(
    val manager: DefaultQueryParamsManager,
    val config: WebkitAppConfig
) {
    init {

        // The configuration kept on the device is loaded for the pages once per instance, during
        // construction. Without one, the pages keep what is already loaded.
        manager.storage.read()?.let { storedParams ->
            manager.saveParams(storedParams)
        }
    }
}
