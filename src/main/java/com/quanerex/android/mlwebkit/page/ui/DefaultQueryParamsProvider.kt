/*
 * On construction, reads a stored value for default query params, passes it through v0.e and saves
 * the String result with DefaultQueryParamsManager.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.google.android.gms.internal.mlkit_vision_face.v0
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.deafultqueryparams.manager.DefaultQueryParamsManager
import com.quanerex.android.mlwebkit.page.deafultqueryparams.storage.DefaultQueryParamsStorage

internal class DefaultQueryParamsProvider(
    private val manager: DefaultQueryParamsManager,
    private val appConfig: WebkitAppConfig
) {
    init {

        // The storage name and key both come from DefaultQueryParamsStorage. If v0.e does not
        // return a String, the cast throws and the provider cannot be built.
        val encryptedParams: String = v0.e(
            StorageProvider.read(
                DefaultQueryParamsStorage.storageName,
                DefaultQueryParamsStorage.key
            )
        ) as String

        // Runs once per instance, so each new provider saves the params again.
        manager.saveParams(encryptedParams)
    }
}
