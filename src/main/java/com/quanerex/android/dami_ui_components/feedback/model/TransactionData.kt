package com.quanerex.android.dami_ui_components.feedback.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
interface TransactionData : Parcelable, BodyItem {

}
