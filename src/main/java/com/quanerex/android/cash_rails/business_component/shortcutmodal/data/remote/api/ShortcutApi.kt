package com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.model.ShortcutsApiModel
import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.model.ShortcutsRequestApiModel
import retrofit2.http.Body
import retrofit2.http.POST

interface ShortcutApi {

    /**
     * Authenticated request to the relative path shortcuts; it returns the parsed body or throws
     * on failure.
     */
    @Authenticated
    @POST("shortcuts")
    suspend fun fetchShortcut(@Body request: ShortcutsRequestApiModel): ShortcutsApiModel
}
