package com.mercadopago.android.moneyin.v2.commons.feedback

import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.BodyItem
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
interface TransactionData : Parcelable, BodyItem {
}
