/*
 * Shared-preferences flavor store that holds a Gson instance, by default from
 * ConfigurationGsonProvider, and a default FlavorConfigurationData of "black".
 */
package com.quanerex.android.nfcpayments.core.storage.userFlavor

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.nfcpayments.core.configuration.userflavor.FlavorConfigurationData
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage
import com.quanerex.android.nfcpayments.core.utils.deserializer.ConfigurationGsonProvider

/**
 * Shared Preference Storage to handle Flavor logic.
 */
class UserFlavorStorage(
    context: Context,
    internal val gson: Gson = ConfigurationGsonProvider.createGson()
) : SharedPreferencesStorage(
    context
), UserFlavorStore {

    /**
     * Created with each storage instance and exposed as internal, so other code in the module can
     * read this default.
     */
    internal val defaultFlavorConfiguration = FlavorConfigurationData("black")

    companion object {}
}
