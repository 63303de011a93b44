package com.mercadopago.android.moneyin.v2.pix.commons

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

/**
 * Class to represent an Action
 *
 * @property id // identifier of the action
 * @property icon // icon associated to the action
 * @property title // title of the action
 * @property description // description of the action
 * @property deeplink // deeplink associated to the action to perform the action
 */
@Generated
@Keep
data class PixActions(
    val id: String?,
    val icon: String?,
    val title: String?,
    val description: String?,
    val deeplink: String
)
