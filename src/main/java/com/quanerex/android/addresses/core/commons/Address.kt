/*
 * Defines an address model that Gson maps from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. writeToParcel flattens every property into the parcel in one
 * fixed order, and AddressCreator reads them back in that same order into a default-constructed
 * Address. Nullable numbers, booleans, nested LocationNode values and the open-hours map each get
 * a leading 0/1 presence flag. Any change to the field list must be made identically on both
 * sides.
 */
package com.quanerex.android.addresses.core.commons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.LinkedHashMap

/**
 * Every property is a nullable var with a null default, so Address() builds an empty instance that
 * the creator then fills field by field.
 */
@Model
data class Address(
    @field:SerializedName("id")
    var id: Long? = null,
    @field:SerializedName("user_id")
    var userId: Long? = null,
    @field:SerializedName("contact")
    var contact: String? = null,
    @field:SerializedName("phone")
    var phone: String? = null,
    @field:SerializedName("address_line")
    var addressLine: String? = null,
    @field:SerializedName("street_number")
    var streetNumber: String? = null,
    @field:SerializedName("street_name")
    var streetName: String? = null,
    @field:SerializedName("zip_code")
    var zipCode: String? = null,
    @field:SerializedName("city")
    var city: LocationNode? = null,
    @field:SerializedName("state")
    var state: LocationNode? = null,
    @field:SerializedName("country")
    var country: LocationNode? = null,
    @field:SerializedName("neighborhood")
    var neighborhood: LocationNode? = null,
    @field:SerializedName("municipality")
    var municipality: LocationNode? = null,
    @field:SerializedName("types")
    var types: List<String>? = null,
    @field:SerializedName("comment")
    var comment: String? = null,
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("normalized")
    var normalized: Boolean? = null,
    @field:SerializedName("open_hours")
    var openHours: Map<Any, Any>? = null
) : Parcelable {

    override fun toString() = "Address(id=$id, userId=$userId, contact=$contact, phone=$phone, addressLine=$addressLine, streetNumber=$streetNumber, streetName=$streetName, zipCode=$zipCode, city=$city, state=$state, country=$country, neighborhood=$neighborhood, municipality=$municipality, types=$types, comment=$comment, status=$status, normalized=$normalized, openHours=$openHours)"

    /**
     * Returning 0 declares no file descriptors among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format; createFromParcel must read the same values in the
     * same sequence, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A nullable Long becomes a presence flag plus the value, for example id=5 writes 1
            // then 5, while null writes only 0.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id!!)
            }
            if (userId == null) writeInt(0) else {
                writeInt(1)
                writeLong(userId!!)
            }
            writeString(contact)
            writeString(phone)
            writeString(addressLine)
            writeString(streetNumber)
            writeString(streetName)
            writeString(zipCode)
            // The nested node writes its fields inline rather than through writeParcelable, so no
            // class name is stored and the reader calls LocationNode.CREATOR directly.
            if (city == null) writeInt(0) else {
                writeInt(1)
                city?.writeToParcel(dest, flags)
            }
            if (state == null) writeInt(0) else {
                writeInt(1)
                state?.writeToParcel(dest, flags)
            }
            if (country == null) writeInt(0) else {
                writeInt(1)
                country?.writeToParcel(dest, flags)
            }
            if (neighborhood == null) writeInt(0) else {
                writeInt(1)
                neighborhood?.writeToParcel(dest, flags)
            }
            if (municipality == null) writeInt(0) else {
                writeInt(1)
                municipality?.writeToParcel(dest, flags)
            }
            // writeStringList also encodes a null list, which createStringArrayList turns back
            // into null, so no separate flag is needed.
            writeStringList(types)
            writeString(comment)
            writeString(status)
            if (normalized == null) writeInt(0) else {
                writeInt(1)
                // A Boolean uses two ints, for example false writes 1 then 0, which keeps null
                // distinct from false.
                writeInt(if (normalized!!) 1 else 0)
            }
            // The map is written as a flag, its size, then alternating key and value through
            // writeValue, which only accepts types Parcel knows how to write.
            if (openHours == null) writeInt(0) else {
                writeInt(1)
                writeInt(openHours!!.size)
                for (e in openHours!!.entries) {
                    writeValue(e.key)
                    writeValue(e.value)
                }
            }
        }
    }

    class AddressCreator : Parcelable.Creator<Address> {
        /**
         * Each read consumes exactly the items its matching write produced, flag first.
         */
        override fun createFromParcel(parcel: Parcel) = Address().apply {
            id = if (parcel.readInt() == 0) null else parcel.readLong()
            userId = if (parcel.readInt() == 0) null else parcel.readLong()
            contact = parcel.readString()
            phone = parcel.readString()
            addressLine = parcel.readString()
            streetNumber = parcel.readString()
            streetName = parcel.readString()
            zipCode = parcel.readString()
            city = if (parcel.readInt() == 0) null else LocationNode.CREATOR.createFromParcel(parcel)
            state = if (parcel.readInt() == 0) null else LocationNode.CREATOR.createFromParcel(parcel)
            country = if (parcel.readInt() == 0) null else LocationNode.CREATOR.createFromParcel(parcel)
            neighborhood = if (parcel.readInt() == 0) null else LocationNode.CREATOR.createFromParcel(parcel)
            municipality = if (parcel.readInt() == 0) null else LocationNode.CREATOR.createFromParcel(parcel)
            types = parcel.createStringArrayList()
            comment = parcel.readString()
            status = parcel.readString()
            normalized = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            if (parcel.readInt() == 0) openHours = null else {
                val count = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written.
                val map = LinkedHashMap<Any?, Any?>(count)
                for (i in 0 until count) {
                    // The key is read before the value because Kotlin evaluates the index
                    // expression before the assigned value.
                    map[parcel.readValue(Address::class.java.classLoader)] = parcel.readValue(Address::class.java.classLoader)
                }
                @Suppress("UNCHECKED_CAST")
                openHours = map as Map<Any, Any>
            }
        }

        /**
         * Parcelable framework code uses this to build arrays whose slots start as null.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressCreator()
    }
}
