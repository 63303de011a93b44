/*
 * Holds the title, image, body, subtitle, background color and optional button actions of one
 * onboarding page, and copies them into an Android Parcel and back. The five nullable strings go
 * first, followed by the action list stored as a presence flag, a count and each action.
 * createFromParcel must read these values in the same order that writeToParcel writes them.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@Model
data class OnBoardingPageData(
    val title: String?,
    val image: String?,
    val body: String?,
    val subtitle: String?,
    val backgroundColor: String?,
    val actions: List<ButtonAction>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingPageData> =
            object : Parcelable.Creator<OnBoardingPageData> {
                override fun createFromParcel(source: Parcel): OnBoardingPageData {
                    val title = source.readString()
                    val image = source.readString()
                    val body = source.readString()
                    val subtitle = source.readString()
                    val backgroundColor = source.readString()
                    // A leading 0 marks a null action list
                    val actions: ArrayList<ButtonAction>?
                    if (source.readInt() == 0) {
                        actions = null
                    } else {
                        // The count follows the presence flag. Two actions are stored as 1, then
                        // 2, then two parcelables, while a null list is stored as the single 0
                        // with no count after it.
                        val actionCount = source.readInt()
                        actions = ArrayList(actionCount)
                        var index = 0
                        while (index != actionCount) {
                            // Each action was written with writeParcelable, which includes its
                            // class name, so it is read back the same way. The !! holds because
                            // the list elements are non-null when written.
                            actions.add(source.readParcelable(OnBoardingPageData::class.java.classLoader)!!)
                            index++
                        }
                    }
                    return OnBoardingPageData(title, image, body, subtitle, backgroundColor, actions)
                }

                override fun newArray(size: Int): Array<OnBoardingPageData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(image)
        writeString(body)
        writeString(subtitle)
        writeString(backgroundColor)
        if (actions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actions.size)
            for (action in actions) {
                writeParcelable(action, flags)
            }
        }
    }
}
