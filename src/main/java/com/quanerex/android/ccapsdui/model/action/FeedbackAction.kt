package com.quanerex.android.ccapsdui.model.action

import android.os.Parcel
import android.os.Parcelable

/**
 * Action carrying an [actionCode] and optional data.
 * @property actionCode the action code
 * @property redirectUrl optional data containing the redirect url
 * @property backUrl optional data containing the back url
 */
internal data class FeedbackAction(
    val actionCode: Int,
    val redirectUrl: String? = null,
    val backUrl: String? = null,
) : Action {
    /**
     * Null urls are reported as empty strings, so analytics always gets all four keys and never
     * null urls.
     */
    override val analyticsData: Map<String, Any?>?
        get() =
            mapOf(
                "action_type" to "FEEDBACK",
                "action_code" to actionCode,
                "back_url" to backUrl.orEmpty(),
                "redirect_url" to redirectUrl.orEmpty()
            )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actionCode)
        dest.writeString(redirectUrl)
        dest.writeString(backUrl)
    }

    companion object CREATOR : Parcelable.Creator<FeedbackAction> {
        /**
         * Reads must follow the order of writeToParcel: actionCode, redirectUrl, backUrl. Both
         * urls are nullable strings, so swapping them would silently exchange their values.
         */
        override fun createFromParcel(parcel: Parcel): FeedbackAction {
            return FeedbackAction(
                actionCode = parcel.readInt(),
                redirectUrl = parcel.readString(),
                backUrl = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FeedbackAction?> {
            return arrayOfNulls(size)
        }
    }
}
