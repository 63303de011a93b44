/*
 * Challenge is a data model read from JSON by Gson, where each @SerializedName maps a snake_case
 * key onto a property. It is also Parcelable, so Android can pass it through a Parcel.
 * writeToParcel flattens the properties in the order they are declared, and
 * Creator.createFromParcel reads them back in the same order, handing them to the constructor by
 * position. The two sides share nothing except the Parcel's read/write position. Any property that
 * is added, removed or reordered must therefore change in both methods together, or every later
 * value is read from the wrong offset.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.responses.ErrorUxDetails
import com.quanerex.android.remedy.dtos.responses.TycResponse

/**
 * trackId and type are the only non-nullable properties, and createFromParcel backs that up with
 * !! on their strings. Every other property may be absent from the JSON and is written with a
 * presence marker or a null-aware Parcel call.
 */
@Model
data class Challenge(
    val id: String?,
    val trackId: String,
    val barTitle: String?,
    @SerializedName("hide_close_action") val hideCloseAction: Boolean?,
    @SerializedName("nav_bar") val navbar: Navbar?,
    val type: String,
    @SerializedName("tyc") val reviewAndConfirm: ReviewAndConfirm?,
    val manualInputList: List<Input>?,
    val option: Option?,
    val list: Option?,
    val action: Action?,
    val actions: List<Action>?,
    @SerializedName("footer_text") val footerText: FooterText?,
    val blocker: ChallengeError?,
    val optionRanked: OptionRanked?,
    val multipleOptions: MultipleOption?,
    val reviewData: ReviewData?,
    @SerializedName("input_form") val inputForm: List<Input>?,
    val reviewInfo: ReviewInfo?,
    val multiList: MultiList?,
    val header: ChallengeHeader?,
    val footer: ChallengeFooter?,
    @JvmField val unifiedOnboarding: JsonObject?,
    @SerializedName("terms_and_conditions_v2")
    val tycResponse:TycResponse?,
    @SerializedName("upload_file")
    val uploadFileResponse: UploadFile?,
    @SerializedName("input_list_form")
    val inputListForm: InputListForm?,
    @SerializedName("blank_modal_carousel")
    val blankModalCarousel: ArrayList<BlankModal>?,
    @SerializedName("blank_modal")
    val blankModal: BlankModal?,
    @SerializedName("group_list")
    val groupList: GroupList?,
    @SerializedName("card_list")
    val cardList: ArrayList<CardItem>?,
    @SerializedName("error_ux_details")
    val errorUxDetails: ErrorUxDetails?
) : Parcelable {

    // Most nullable objects are written as an int flag, 0 for null and 1 for present, followed by
    // the object's own fields. Lists add their size after the flag. The with block's result, Unit,
    // is what the method returns.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeString accepts null directly, so these strings need no flag, and readString returns
        // that null on the other side.
        writeString(id)
        writeString(trackId)
        writeString(barTitle)
        // For a Boolean, null writes just 0, true writes 1 then 1, and false writes 1 then 0. The
        // reader turns the second int back into a Boolean with != 0.
        if (hideCloseAction == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (hideCloseAction) 1 else 0)
        }
        if (navbar == null) writeInt(0) else {
            writeInt(1)
            // Nested objects write straight into the same Parcel. Each nested reader must consume
            // exactly what its writer produced, or the following fields shift.
            navbar.writeToParcel(this, flags)
        }
        writeString(type)
        if (reviewAndConfirm == null) writeInt(0) else {
            writeInt(1)
            reviewAndConfirm.writeToParcel(this, flags)
        }
        // The list layout is flag, size, then items, so an empty list writes 1 and 0 and reads
        // back as an empty list, not null. writeParcelable stores each item's class name before
        // the item, and readParcelable uses that name to find the item's creator.
        if (manualInputList == null) writeInt(0) else {
            writeInt(1)
            writeInt(manualInputList.size)
            for (item in manualInputList) writeParcelable(item, flags)
        }
        if (option == null) writeInt(0) else {
            writeInt(1)
            option.writeToParcel(this, flags)
        }
        if (list == null) writeInt(0) else {
            writeInt(1)
            list.writeToParcel(this, flags)
        }
        // Here there is no presence flag. writeParcelable records null itself, and the matching
        // readParcelable in createFromParcel returns null for it.
        writeParcelable(action, flags)
        if (actions == null) writeInt(0) else {
            writeInt(1)
            writeInt(actions.size)
            for (item in actions) writeParcelable(item, flags)
        }
        if (footerText == null) writeInt(0) else {
            writeInt(1)
            footerText.writeToParcel(this, flags)
        }
        if (blocker == null) writeInt(0) else {
            writeInt(1)
            blocker.writeToParcel(this, flags)
        }
        if (optionRanked == null) writeInt(0) else {
            writeInt(1)
            optionRanked.writeToParcel(this, flags)
        }
        if (multipleOptions == null) writeInt(0) else {
            writeInt(1)
            multipleOptions.writeToParcel(this, flags)
        }
        if (reviewData == null) writeInt(0) else {
            writeInt(1)
            reviewData.writeToParcel(this, flags)
        }
        if (inputForm == null) writeInt(0) else {
            writeInt(1)
            writeInt(inputForm.size)
            for (item in inputForm) writeParcelable(item, flags)
        }
        if (reviewInfo == null) writeInt(0) else {
            writeInt(1)
            reviewInfo.writeToParcel(this, flags)
        }
        if (multiList == null) writeInt(0) else {
            writeInt(1)
            multiList.writeToParcel(this, flags)
        }
        if (header == null) writeInt(0) else {
            writeInt(1)
            header.writeToParcel(this, flags)
        }
        if (footer == null) writeInt(0) else {
            writeInt(1)
            footer.writeToParcel(this, flags)
        }
        // The JsonObject goes through the generic writeValue, which tags the value with its kind.
        // It is matched by readValue and the cast in createFromParcel.
        writeValue(unifiedOnboarding)
        if (tycResponse == null) writeInt(0) else {
            writeInt(1)
            tycResponse.writeToParcel(this, flags)
        }
        if (uploadFileResponse == null) writeInt(0) else {
            writeInt(1)
            uploadFileResponse.writeToParcel(this, flags)
        }
        if (inputListForm == null) writeInt(0) else {
            writeInt(1)
            inputListForm.writeToParcel(this, flags)
        }
        // Unlike the Input and Action lists, these items are written with their own writeToParcel
        // and no class name. The reader therefore builds each one with BlankModal.CREATOR
        // directly, and the same holds for cardList below.
        if (blankModalCarousel == null) writeInt(0) else {
            writeInt(1)
            writeInt(blankModalCarousel.size)
            for (item in blankModalCarousel) item.writeToParcel(this, flags)
        }
        if (blankModal == null) writeInt(0) else {
            writeInt(1)
            blankModal.writeToParcel(this, flags)
        }
        if (groupList == null) writeInt(0) else {
            writeInt(1)
            groupList.writeToParcel(this, flags)
        }
        if (cardList == null) writeInt(0) else {
            writeInt(1)
            writeInt(cardList.size)
            for (item in cardList) item.writeToParcel(this, flags)
        }
        if (errorUxDetails == null) writeInt(0) else {
            writeInt(1)
            errorUxDetails.writeToParcel(this, flags)
        }

    }

    // Returning 0 declares that the flattened data contains no special objects such as file
    // descriptors.
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Challenge> {
        /**
         * Kotlin evaluates constructor arguments left to right. Each argument consumes its own
         * flag and data before the next one reads, so the argument order is the wire order.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Challenge(
                readString(),
                readString()!!,
                readString(),
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else Navbar.CREATOR.createFromParcel(this),
                readString()!!,
                if (readInt() == 0) null else ReviewAndConfirm.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else {
                    // The size is read only after a nonzero flag. It also sets the list's initial
                    // capacity, so a size of 0 yields an empty list.
                    val size = readInt()
                    val items = ArrayList<Input>(size)
                    // Challenge's class loader resolves the class name stored by writeParcelable.
                    // The !! throws if a list element comes back as null.
                    repeat(size) { items.add(readParcelable<Input>(Challenge::class.java.classLoader)!!) }
                    items
                },
                if (readInt() == 0) null else Option.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Option.CREATOR.createFromParcel(this),
                readParcelable<Action>(Challenge::class.java.classLoader),
                if (readInt() == 0) null else {
                    // This block mirrors the actions layout written by writeToParcel: flag, then
                    // size, then each Action with its class name.
                    val size = readInt()
                    val items = ArrayList<Action>(size)
                    repeat(size) { items.add(readParcelable<Action>(Challenge::class.java.classLoader)!!) }
                    items
                },
                if (readInt() == 0) null else FooterText.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else ChallengeError.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else OptionRanked.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else MultipleOption.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else ReviewData.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else {
                    // This reads inputForm, the second Input list, with the same flag-size-items
                    // layout as manualInputList above.
                    val size = readInt()
                    val items = ArrayList<Input>(size)
                    repeat(size) { items.add(readParcelable<Input>(Challenge::class.java.classLoader)!!) }
                    items
                },
                if (readInt() == 0) null else ReviewInfo.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else MultiList.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else ChallengeHeader.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else ChallengeFooter.CREATOR.createFromParcel(this),
                readValue(Challenge::class.java.classLoader) as JsonObject?,
                if (readInt() == 0) null else TycResponse.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else UploadFile.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else InputListForm.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else {
                    val size = readInt()
                    val items = ArrayList<BlankModal>(size)
                    // No class name was written for these items, so BlankModal.CREATOR is called
                    // directly for each of the size entries.
                    repeat(size) { items.add(BlankModal.CREATOR.createFromParcel(this)) }
                    items
                },
                if (readInt() == 0) null else BlankModal.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else GroupList.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else {
                    // The cardList items are likewise rebuilt with CardItem.CREATOR and no
                    // class-name lookup.
                    val size = readInt()
                    val items = ArrayList<CardItem>(size)
                    repeat(size) { items.add(CardItem.CREATOR.createFromParcel(this)) }
                    items
                },
                if (readInt() == 0) null else ErrorUxDetails.CREATOR.createFromParcel(this)
            )
        }

        /**
         * This allocates an array of the requested size with every slot null, as
         * Parcelable.Creator requires for array reads.
         */
        override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Challenge> = Creator()
    }
}
