/*
 * Holds the navigation links returned when a registration is completed, read by Gson from the
 * "links" key and passed between Android components as a Parcelable. The parcel holds only the
 * links, and CompletionResponseCreator reads them back from the same position.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.meliuser.common.data.model.MUNavigationLinks

@Model
public data class RMUCompletionResponse(
    @SerializedName("links")
    public val links: MUNavigationLinks
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(destination: Parcel, flags: Int) {
        // The links write their own fields straight into this parcel, so createFromParcel must
        // read them first with the MUNavigationLinks creator.
        links.writeToParcel(destination, flags)
    }

    public class CompletionResponseCreator : Parcelable.Creator<RMUCompletionResponse> {
        public override fun createFromParcel(source: Parcel): RMUCompletionResponse {
            return RMUCompletionResponse(
                links = MUNavigationLinks.CREATOR.createFromParcel(source)
            )
        }

        public override fun newArray(size: Int): Array<RMUCompletionResponse?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RMUCompletionResponse> = CompletionResponseCreator()
    }
}
