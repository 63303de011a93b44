/*
 * Holds the settings for a rating screen and turns them into an Android Parcel and back by hand.
 * writeToParcel writes seven strings, totalStart, the forms and then the nested button, text field
 * and snackbar attrs. RatingExperienceAttrsCreator reads them back in the same order through the
 * static CREATOR field. Any field that is added or moved must change in both places, or every
 * later read gets the wrong data.
 */
package com.quanerex.android.cash_rails.rating.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RatingExperienceAttrs(
    var icon: String = "",
    var storeName: String = "",
    var title: String = "",
    var totalStart: Int = -1,
    var selectedRatingIcon: String = "",
    var unselectedRatingIcon: String = "",
    var likeLabel: String = "",
    var dislikeLabel: String = "",
    var forms: List<FormAttrs> = emptyList(),
    var sendRatingButton: AndesButtonAttrs = AndesButtonAttrs(),
    var addCommentButton: AndesButtonAttrs = AndesButtonAttrs(),
    var sendCommentButton: AndesButtonAttrs = AndesButtonAttrs(),
    var discardCommentButton: AndesButtonAttrs = AndesButtonAttrs(),
    var textField: TextFieldAttrs = TextFieldAttrs(),
    var successSnackBar: SnackBarAttrs = SnackBarAttrs(),
    var errorSnackBar: SnackBarAttrs = SnackBarAttrs(),
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where the Android Parcelable
         * system looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RatingExperienceAttrs> = RatingExperienceAttrsCreator()
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * A Parcel stores no field names, so this write order is the only contract with
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(icon)
            writeString(storeName)
            writeString(title)
            writeInt(totalStart)
            writeString(selectedRatingIcon)
            writeString(unselectedRatingIcon)
            writeString(likeLabel)
            writeString(dislikeLabel)
            // Size first, so the creator knows how many forms to read back
            writeInt(forms.size)
            // Each form writes itself straight into the same parcel, right after the count.
            forms.forEach { it.writeToParcel(this, flags) }
            sendRatingButton.writeToParcel(this, flags)
            addCommentButton.writeToParcel(this, flags)
            sendCommentButton.writeToParcel(this, flags)
            discardCommentButton.writeToParcel(this, flags)
            textField.writeToParcel(this, flags)
            successSnackBar.writeToParcel(this, flags)
            errorSnackBar.writeToParcel(this, flags)
        }
    }

    class RatingExperienceAttrsCreator : Parcelable.Creator<RatingExperienceAttrs> {
        /**
         * The arguments are positional and follow both the constructor order and the write order.
         * The !! holds because only non-null String fields are written; a parcel holding a null
         * string would throw here.
         */
        override fun createFromParcel(source: Parcel) =
            RatingExperienceAttrs(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                (0 until source.readInt()).mapTo(arrayListOf()) {
                    // The range runs once per written form, so a count of 2 reads two forms and a
                    // count of 0 gives an empty list.
                    FormAttrs.CREATOR.createFromParcel(source)
                },
                AndesButtonAttrs.CREATOR.createFromParcel(source),
                AndesButtonAttrs.CREATOR.createFromParcel(source),
                AndesButtonAttrs.CREATOR.createFromParcel(source),
                AndesButtonAttrs.CREATOR.createFromParcel(source),
                TextFieldAttrs.CREATOR.createFromParcel(source),
                SnackBarAttrs.CREATOR.createFromParcel(source),
                SnackBarAttrs.CREATOR.createFromParcel(source)
            )

        /**
         * Returns an empty slot array, as the Parcelable.Creator contract requires.
         */
        override fun newArray(size: Int): Array<RatingExperienceAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
