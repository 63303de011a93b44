/*
 * Holds a form's display text, input fields, labels and optional helper objects, and lets the
 * whole form travel through an Android Parcel. writeToParcel emits every property in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two methods
 * together define one wire format. Strings are written directly, while each nullable Parcelable
 * object is preceded by an int marker: 1 means present, 0 means absent. Adding, removing or
 * reordering a property needs the same change in both methods, or every later value is read from
 * the wrong position.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Form(
    var title: String?,
    val secondTitle: String?,
    val validateAccountTitle: String?,
    val conceptReferenceTitle: String?,
    val continueButtonTitle: String?,
    var usernameField: Field?,
    var clabeField: Field?,
    var bankNameField: Field?,
    var conceptField: Field?,
    var referenceField: Field?,
    val requiredClabe: RequiredClabe?,
    val message: Message?,
    val coachMark: List<CoachMark>?,
    val showOcr: ShowOcr?,
    val checkboxSaveUser: CheckboxSaveUser?,
    val cardCollector: CardCollector?,
    val cardTokenization: CardTokenization?,
    val ownerLabel: String?,
    val bankLabel: String?,
    val clabeLabel: String?,
    val cardLabel: String?,
    val phoneNumberLabel: String?,
    val dimoLabel: String?,
    val emailLabel: String?,
    val contingencyMessage: MessageBanner?
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is the form Android's Parcel
         * looks for when it rebuilds a Parcelable class.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Form> {
            // Each constructor argument consumes its slot from the parcel in order. A marker of 0
            // yields null without reading anything more, and any other value delegates to the
            // nested type's creator at the current position.
            override fun createFromParcel(source: Parcel): Form {
                // The argument order must match the order in writeToParcel exactly, because Parcel
                // data carries no field names.
                return Form(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt().let { if (it == 0) null else parcelableCreator<Field>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else parcelableCreator<Field>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else parcelableCreator<Field>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else parcelableCreator<Field>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else parcelableCreator<Field>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else parcelableCreator<RequiredClabe>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else parcelableCreator<Message>().createFromParcel(source) },
                    // A non-null marker is followed by the list size and then the items
                    source.readInt().let { if (it == 0) null else source.readInt().let { size -> ArrayList<CoachMark>(size).apply { repeat(size) { add(parcelableCreator<CoachMark>().createFromParcel(source)) } } } },
                    source.readInt().let { if (it == 0) null else parcelableCreator<ShowOcr>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else parcelableCreator<CheckboxSaveUser>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else parcelableCreator<CardCollector>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else parcelableCreator<CardTokenization>().createFromParcel(source) },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt().let { if (it == 0) null else parcelableCreator<MessageBanner>().createFromParcel(source) }
                )
            }

            // Returns an all-null array of the requested size for Parcel to fill.
            override fun newArray(size: Int) = arrayOfNulls<Form>(size)
        }
    }

    /**
     * 0 declares that the form contains no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes properties in the exact order createFromParcel reads them. flags are passed unchanged
     * to every nested object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(secondTitle)
            writeString(validateAccountTitle)
            writeString(conceptReferenceTitle)
            writeString(continueButtonTitle)
            // The let block ends in a Unit-returning call, so the elvis branch runs only when the
            // field itself is null. A form without a username field therefore writes a single 0
            // here.
            usernameField?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            clabeField?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            bankNameField?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            conceptField?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            referenceField?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            requiredClabe?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            message?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // A list is written as marker, size, then items. For example, two coach marks write 1,
            // 2 and then both items, so the reader builds a two-element list. An empty list writes
            // 1, 0 and is read back as an empty list rather than null.
            coachMark?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { coachMark -> coachMark.writeToParcel(this, flags) }
            } ?: writeInt(0)
            showOcr?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            checkboxSaveUser?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            cardCollector?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            cardTokenization?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // These seven labels sit after the helper objects and before the contingency banner,
            // matching the seven consecutive readString calls in createFromParcel.
            writeString(ownerLabel)
            writeString(bankLabel)
            writeString(clabeLabel)
            writeString(cardLabel)
            writeString(phoneNumberLabel)
            writeString(dimoLabel)
            writeString(emailLabel)
            // The banner is the last value written, so it is also the last value read.
            contingencyMessage?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }
}
