/*
 * Declares one authenticated PUT that changes the offboarding setting, with the action placed in
 * the URL path and the reply decoded into SwitchUpdateStatusResponse.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.source.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.source.dto.SwitchUpdateStatusResponse
import retrofit2.http.Path
import retrofit2.http.PUT

internal interface TabbarSwitchService {

    /**
     * Being suspend, the call returns the decoded body or throws on a failed request.
     */
    @Authenticated
    @PUT("hub-seller/api/offboarding-setting/{action}")
    suspend fun updateStatus(@Path(value = "action") action: String):
            SwitchUpdateStatusResponse
}
