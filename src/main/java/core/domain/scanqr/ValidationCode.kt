/*
 * Invalid-code message text, nested in ScanQRTextResponse under key "validations".
 */
package core.domain.scanqr

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ValidationCode(
    @SerializedName("validation_invalid_code")
    val validationInvalidCode: String
) : Serializable
