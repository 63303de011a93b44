package com.quanerex.android.dami_ui_components.feedback.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

/**
 * Class that contains data to show view of Real Estate Card
 *
 * @property id real estate id
 */
@Keep
@Generated
@Parcelize
data class RealEstateEverywhereData(
    override val priority: Int,
    val id: String
) : Parcelable, BodyItem
