/*
 * Groups the screens of one campaign. The mapper turns a null campaignId into an empty string and
 * null screens into an empty list.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StoriesResponse(
    val campaignId: String?,
    val screens: List<ScreenResponse>?
)
