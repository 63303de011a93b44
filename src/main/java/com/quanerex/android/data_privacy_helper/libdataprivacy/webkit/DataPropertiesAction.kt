/*
 * Handles a web page native action that, when the request arguments contain the geolocation key,
 * clears the geolocation cache of a newly created manager and then reports success to the page.
 * The action name and context returned below decide which requests reach it.
 */
package com.quanerex.android.data_privacy_helper.libdataprivacy.webkit

import com.quanerex.android.data_privacy_helper.libdataprivacy.managers.DataPreferencesGeoLocationsManagerFactory
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class DataPropertiesAction(
    val factory: DataPreferencesGeoLocationsManagerFactory = DataPreferencesGeoLocationsManagerFactory()
) : PageNativeActionsApi {

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val api = api as WebKitPageNativeActionApi
        // Only the key's presence counts: its value is never read, so any non-null value, even
        // false, triggers invalidation.
        if (request.args[IS_ACTIVE_GEO_LOCATION] != null) {
            factory
                .create()
                .geolocationUseCase
                .invalidateCache()
        }
        // Success is returned whether or not the cache was cleared.
        return JsResult.success()
    }

    override fun getAction(): String {
        return ACTION
    }

    /**
     * The action is registered for both the primary and the secondary context at once.
     */
    override fun getActionContext(): NativeActionContext = NativeActionContext.PRIMARY
            .combine(NativeActionContext.SECONDARY)

    companion object {
        private const val ACTION = "dp_properties"
        private const val IS_ACTIVE_GEO_LOCATION = "is_active_geo_location"
    }
}
