package com.mercadopago.android.moneyin.v2.commons.feedback

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.utils.Generated

@Generated
@Keep
interface TransactionData : Parcelable, BodyItem {
}
