package com.quanerex.android.dami_ui_components.feedback.commons

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.feedback.model.BodyItem
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
internal interface TransactionData : Parcelable, BodyItem
