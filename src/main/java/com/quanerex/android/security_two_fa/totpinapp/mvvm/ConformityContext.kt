/*
 * Carries the details of a request (location, browser, flow, site, platform, creation date,
 * operation, approval), read from JSON through Gson field names and passed between Android
 * components as a Parcelable. Its predicates classify the request by comparing flow with FlowEnum
 * values, operation with fixed name lists, and platformId with "MP". writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because the parcel stores values by
 * position only.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.FlowEnum

@Model
data class ConformityContext(
    @SerializedName("location") val location: String? = null,
    @SerializedName("browser") val browser: String,
    @SerializedName("flow") val flow: String,
    @SerializedName("approved") var approved: Boolean,
    @SerializedName("site_id") val siteId: String,
    @SerializedName("platform_id") val platformId: String,
    @SerializedName("creation_date") val creationDate: String,
    @SerializedName("operation") var operation: String,
    @SerializedName("is_native") val isNative: Boolean,
) : Parcelable {

    /**
     * True only for an exact, case-sensitive match of operation in this fixed list, which is built
     * anew on each call.
     */
    fun isOperation() : Boolean {
        return listOf(
            "am-cho-on",
            "credits-express-money",
            "credits-merchant-express-money",
            "credits-merchant-money-advance",
            "cvu-transfer",
            "ifpe-cho-on",
            "mp-cow",
            "mpfront-withdraw-frontend",
            "new-withdraw",
            "pix-keys",
            "ted-transfer"
        ).contains(operation)
    }

    /**
     * Same exact-match check as isOperation against a separate list; no name appears in both
     * lists, so at most one of the two is true.
     */
    fun isAction() : Boolean {
        return listOf(
            "account_upgrade",
            "data_correction",
            "cancel-account"
        ).contains(operation)
    }

    fun isLogin() : Boolean {
        return flow == FlowEnum.FLOW_LOGIN.value
    }

    /**
     * The comparison ignores case, so "mp" and "Mp" also count.
     */
    fun isMPContext() : Boolean {
        return platformId.equals("MP", ignoreCase = true)
    }



    companion object CREATOR : Parcelable.Creator<ConformityContext> {

        /**
         * Reads fields in the order writeToParcel wrote them; the casts to String hold because
         * those fields are non-null and are written as such.
         */
        override fun createFromParcel(parcel: Parcel) =
            ConformityContext(
                parcel.readString(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ConformityContext?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(location)
        dest.writeString(browser)
        dest.writeString(flow)
        // Booleans go into the parcel as 1 or 0 and come back as true for any non-zero int.
        dest.writeInt(if (approved) 1 else 0)
        dest.writeString(siteId)
        dest.writeString(platformId)
        dest.writeString(creationDate)
        dest.writeString(operation)
        dest.writeInt(if (isNative) 1 else 0)
    }

    fun isSecuritySettings(): Boolean {
        return flow == FlowEnum.FLOW_SECURITY_SETTINGS.value
    }
}
