/*
 * Defines a closed set of resolve outcomes, each of which can be written into an Android Parcel
 * and rebuilt from one. Each subclass's writeToParcel writes its fields in a fixed order, and its
 * CREATOR reads them back in exactly that order, so the two must always be changed together. Every
 * string is read back with a non-null assertion, so a parcel with null where a field is expected
 * throws instead of producing a partial object. Each describeContents returns 0, declaring no file
 * descriptors in the flattened data.
 */
package com.quanerex.android.instore.presentation.shellbox.exitpoint

import android.os.Parcel
import android.os.Parcelable

sealed class ISShellboxResolveResultParcel : Parcelable {

    data class Deeplink(val uri: String) : ISShellboxResolveResultParcel(), Parcelable {
        companion object CREATOR : Parcelable.Creator<Deeplink> {
            override fun createFromParcel(parcel: Parcel): Deeplink {
                // Throws a NullPointerException if the value at this position in the parcel was
                // written as null.
                return Deeplink(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Deeplink?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uri)
        }
    }

    data class Checkout(val checkoutData: String) : ISShellboxResolveResultParcel(), Parcelable {
        companion object CREATOR : Parcelable.Creator<Checkout> {
            override fun createFromParcel(parcel: Parcel): Checkout {
                return Checkout(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Checkout?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(checkoutData)
        }
    }

    data class Waiting(val screensInfoJson: String, val dataToRetry: String) :
        ISShellboxResolveResultParcel(), Parcelable {
        companion object CREATOR : Parcelable.Creator<Waiting> {
            override fun createFromParcel(parcel: Parcel): Waiting {
                // Both fields are strings, so swapping the read order here or the write order
                // below would silently exchange their values rather than fail.
                return Waiting(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Waiting?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(screensInfoJson)
            dest.writeString(dataToRetry)
        }
    }

    data class MobileAction(val deepLink: String, val args: Map<String, String>) :
        ISShellboxResolveResultParcel(), Parcelable {
        companion object CREATOR : Parcelable.Creator<MobileAction> {
            override fun createFromParcel(parcel: Parcel): MobileAction {
                val deepLink = parcel.readString()!!
                val count = parcel.readInt()
                // The count is used as a capacity hint. LinkedHashMap keeps the entries in the
                // order they were written, so for example {"a"="1","b"="2"} is written as
                // 2,"a","1","b","2" and comes back with "a" first.
                val args = LinkedHashMap<String, String>(count)
                repeat(count) {
                    args[parcel.readString()!!] = parcel.readString()!!
                }
                return MobileAction(deepLink, args)
            }

            override fun newArray(size: Int): Array<MobileAction?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deepLink)
            // Entry count first, then each key/value pair
            dest.writeInt(args.size)
            args.forEach { (k, v) ->
                dest.writeString(k)
                dest.writeString(v)
            }
        }
    }

    data class RequiredActions(val actionDeeplinks: List<String>) :
        ISShellboxResolveResultParcel(), Parcelable {
        companion object CREATOR : Parcelable.Creator<RequiredActions> {
            override fun createFromParcel(parcel: Parcel): RequiredActions {
                // createStringArrayList returns null only if a null list was written; since
                // actionDeeplinks is non-null, the assertion holds for parcels produced by
                // writeToParcel below.
                return RequiredActions(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<RequiredActions?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(actionDeeplinks)
        }
    }
}
