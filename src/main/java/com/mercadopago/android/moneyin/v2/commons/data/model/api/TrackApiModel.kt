package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import java.util.HashMap

@Keep
@Generated
data class TrackApiModel(
                        val trackPath: String?,
                        val analyticEvent: String?,
                        val analyticCategory: String?,
                        val extraData: HashMap<String, String>?
)
