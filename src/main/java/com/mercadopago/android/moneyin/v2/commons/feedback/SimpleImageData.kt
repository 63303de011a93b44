package com.mercadopago.android.moneyin.v2.commons.feedback

import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.BodyItem
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class SimpleImageData(
    override val priority: Int,
    val iconId: String,
    val contentDescriptionKey: String
) : Parcelable, BodyItem
