/*
 * Holds the two enrollment flags Gson reads from the response and copies them into the domain
 * model.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.usertokeninfo.domain.model.UserTokenInfoData
import java.io.Serializable

/**
 * Every parameter has a default, so a JSON key missing from the response leaves its flag false.
 */
@Model
internal data class UserTokenInfoDTO(
    @SerializedName(value = "is_enrolled_user_nfc")
    val isEnrolledUserNfc: Boolean = false,
    @SerializedName(value = "is_user_securely_authenticated")
    val isUserSecurelyAuthenticated: Boolean = false
) : Serializable {
    /**
     * Copies both flags field for field, with no other conversion.
     */
    fun toDomain() = UserTokenInfoData(
        isEnrolledUserNfc = isEnrolledUserNfc,
        isUserSecurelyAuthenticated = isUserSecurelyAuthenticated
    )
}
