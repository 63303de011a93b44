/*
 * Reads navigation options from a Uri's query parameters into private mutable fields, exposes them
 * through getters, and carries them across an Android Parcel. fromUri overwrites every field, so a
 * null uri resets the strings to null and both flags to false. writeToParcel and CREATOR must keep
 * the same order: the Uri as a Parcelable, three strings, then two flags as ints.
 */
package com.quanerex.android.regulations.ifpe.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RegulationsData(
    private var intentUri: Uri? = null,
    private var url: String? = null,
    private var transitionType: String? = null,
    private var keepInsideStack: String? = null,
    private var presentView: Boolean = false,
    private var skipInternalScreenlock: Boolean = false

) : Parcelable {

    /**
     * apply returns this same instance, so RegulationsData().fromUri(uri) creates and fills the
     * object in one expression.
     */
    fun fromUri(uri: Uri?) = apply {
        intentUri = uri
        url = uri?.getQueryParameter("url")

        transitionType = uri?.getQueryParameter("transition_type")
        keepInsideStack = uri?.getQueryParameter("keep_inside_stack")
        // For a null uri, the elvis operator gives false. Otherwise a missing key falls back to
        // false, present_view=0 or present_view=false yields false, and any other value, such as
        // present_view=yes, yields true.
        presentView = uri?.getBooleanQueryParameter("present_view", false) ?: false
        skipInternalScreenlock = uri?.getBooleanQueryParameter("skip_internal_screenlock", false) ?: false
    }

    fun getIntentUri(): Uri? = intentUri

    fun getKeepInsideStack(): String? = keepInsideStack

    fun getTransitionType(): String? = transitionType

    fun getUrl(): String? = url

    fun isPresentView() = presentView

    fun shouldSkipInternalScreenLock() = skipInternalScreenlock

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intentUri, flags)
        parcel.writeString(url)
        parcel.writeString(transitionType)
        parcel.writeString(keepInsideStack)
        // Each flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (presentView) 1 else 0)
        parcel.writeInt(if (skipInternalScreenlock) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegulationsData> = object : Parcelable.Creator<RegulationsData> {
            override fun createFromParcel(parcel: Parcel): RegulationsData = with(parcel) {
                RegulationsData(
                    intentUri = parcel.readParcelable(RegulationsData::class.java.classLoader),
                    url = readString(),
                    transitionType = readString(),
                    keepInsideStack = readString(),
                    presentView = readInt() != 0,
                    skipInternalScreenlock = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RegulationsData?> = arrayOfNulls(size)

        }
    }
}
