package com.mercadopago.android.moneyin.v2.pix.commons

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

/**
 * Class to represent common data received from the API
 *
 * @property model // model returned from API
 * @property redirect // redirect deeplink returned from API
 * @property actions //actions to be performed related to the resource
 * @property config //config values to be used related to the resource
 * @property texts //texts returned from the API
 */
@Generated
@Keep
data class PixBaseResponse<M>(
    val model: M,
    val redirect: String?,
    val actions: List<PixActions>?,
    val config: Map<String, String>?,
    val texts: Map<String, String>?
)
