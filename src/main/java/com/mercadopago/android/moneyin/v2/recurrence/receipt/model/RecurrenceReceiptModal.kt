package com.mercadopago.android.moneyin.v2.recurrence.receipt.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class RecurrenceReceiptModal(
    val icon: String,
    val title: String,
    @SerializedName("title_content_description")
    val titleContentDescription: String?,
    @SerializedName("close_action_content_description")
    val closeActionContentDescription: String?,
    val actions: List<ModalActions>?
) : Parcelable
