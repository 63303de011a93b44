/*
 * Wraps a single RequestContext as the request body that completes a registration. Its parcel form
 * is just the context's own parcel data, with no size or marker of its own.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.google.gson.annotations.SerializedName

@Model
data class RegistrationCompletionBody(
    @SerializedName("context") val context: RequestContext
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        context.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class CompletionBodyCreator : Parcelable.Creator<RegistrationCompletionBody> {
        override fun createFromParcel(parcel: Parcel): RegistrationCompletionBody {
            // Because nothing else is written, the context is read straight from the current
            // parcel position.
            return RegistrationCompletionBody(RequestContext.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RegistrationCompletionBody?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the creator when it rebuilds this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationCompletionBody> = CompletionBodyCreator()
    }
}
