/*
 * Declares two authenticated GET endpoints whose query parameters describe the device. The widget
 * call returns a parsed CollectConfiguration, so an HTTP error status surfaces as a thrown
 * exception.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectConfiguration
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface WidgetConfigurationService {


    @Authenticated
    @GET("mp-gadgets/widget/configuration")
    suspend fun getWidgetConfiguration(
        @Query("device.nfc") hasNFC: Boolean,
        @Query("device.manufacturer") deviceMan: String
    ): CollectConfiguration


    /**
     * Returns the raw Response, so callers check the status code themselves.
     */
    @Authenticated
    @GET("mp-gadgets/shortcut/configuration")
    suspend fun getShortcutConfiguration(
        @Query("device.model") deviceModel: String
    ): Response<ShortcutGroupResponse>
}
