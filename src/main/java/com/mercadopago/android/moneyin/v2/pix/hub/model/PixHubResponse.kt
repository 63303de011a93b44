package com.mercadopago.android.moneyin.v2.pix.hub.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class PixHubResponse(@SerializedName("real_state_id")
                          val realStateId: String?,
                          val widget: Widget?,
                          val keys: List<Key>?,
                          val addKeyDeeplink: String?,
                          val keyAdminOptions: List<PixAdminOption>?) {
    @Generated
    @Keep
    data class Key(
        val key: String?,
        val keyName: String?,
        val keyType: String?,
        val keyTypeDescription: String?,
        val keyActionTitle: String?,
        val keyActionDeeplink: String?,
        val keyShareMessage: String?,
        val iconName: String?,
        val state: State?,
    )

    @Generated
    @Keep
    data class State(val code: String?, @SerializedName("blocked_state_description") val description: String?)

    @Generated
    @Keep
    data class PixAdminOption(
        val title: String?,
        val deeplink: String?,
        val iconName: String?
    )

    @Generated
    @Keep
    data class Widget(
        @SerializedName("icon_name")
        val iconName: String,
        val title: String,
        val description: String,
        val deeplink: String,
        val badge: Badge?
    ) {
        @Generated
        @Keep
        data class Badge(val title: String, val hierarchy: String, val type: String)
    }
}
