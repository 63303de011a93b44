/*
 * Holds the inputs of one reauthentication operation. Gson maps its fields to JSON keys, and the
 * class is Serializable so it can be passed as a whole. Payment, withdraw, data loader, crypto and
 * px parts are nullable vars that can be set after construction, while the operation id, security
 * status and device session stay fixed.
 */
package com.quanerex.android.security.native_reauth.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.security.native_reauth.domain.businesscontext.ReauthBusinessContext
import com.quanerex.android.security.native_reauth.domain.crypto.CryptoData
import com.quanerex.android.security.native_reauth.domain.dataloader.DataLoader
import com.quanerex.android.security.native_reauth.domain.payment.Payment
import com.quanerex.android.security.native_reauth.domain.px.PaymentExperience
import com.quanerex.android.security.native_reauth.domain.withdraw.Withdraw
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which Gson
 * reflection relies on; the class is open, so subclasses inherit these mappings.
 */
@Keep
open class ReauthenticationContext(

    @SerializedName("operation_id")
    val operationId : String,

    @SerializedName("payment")
    var payment: Payment?,

    @SerializedName("withdraw")
    var withdraw: Withdraw?,

    @SerializedName("data_loader")
    var dataLoader: DataLoader?,

    @SerializedName("crypto_data")
    var cryptoData: CryptoData?,

    @SerializedName("px")
    var paymentExperience: PaymentExperience?,

    @SerializedName("security_status")
    val securityStatus: SecurityStatus,

    @SerializedName("device_profile_session")
    val deviceProfileSession: DeviceProfileSession,

    @SerializedName("pre_scoring_id")
    val preScoringId : String?,

    @SerializedName("business_context")
    val reauthBusinessContext: ReauthBusinessContext? = null

    ) : Serializable {
}
