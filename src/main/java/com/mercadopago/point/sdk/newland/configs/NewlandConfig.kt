/*
 * Carries the Newland reader settings in Config, which Android can pass between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and createFromParcel reads them
 * back in that same order. Both methods encode booleans as 1 or 0, enums by their names, and the
 * two nullable fields behind a 1/0 presence flag. The Tables value is written and read by Tables'
 * own parcel code. Any field added to Config has to be written and read at the same position in
 * both methods, or every later read gets the wrong value.
 */
package com.mercadopago.point.sdk.newland.configs

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.data.CountryCode
import com.mercadopago.point.pos.data.CurrencyCode
import com.mercadopago.point.pos.data.Processor

class NewlandConfig {

    data class Config(
        val siteId: SiteId?,
        val isDUKTPDefault: Boolean,
        val currencyCode: CurrencyCode,
        val countryCode: CountryCode,
        val canRequestSignature: Boolean,
        val tablesVersion: String,
        val terminalCapibilities: ByteArray,
        val tables: Tables?,
        val defaultPoiType: PoiType,
        val acceptsPinOnline: Boolean,
        val defaultPinKeyIndexBySite: Int,
        val processor: Processor,
        val shouldShowAmount: Boolean,
        val acceptsPinBypass: Boolean,
        val readerMessagePin: Int,
        val canProcessSwipeTransaction: Boolean,
        val canGetKeysInfo: Boolean,
        val listOFTags: List<Int>,
        val removeCardMessage: Int
    ) : Parcelable {
        /**
         * The companion object is named CREATOR because Android looks up a static CREATOR field to
         * rebuild Parcelable objects.
         */
        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                // A 0 flag means siteId was null and no string follows; a 1 flag means the site's
                // enum name comes next.
                val siteId = if(parcel.readInt() != 0){
                    SiteId.valueOf(parcel.readString()!!)
                }
                else {
                    null
                }
                val isDUKTPDefault = parcel.readInt() != 0
                // Enum names are turned back with valueOf. A null string throws
                // NullPointerException because of the !!, and a name the enum doesn't know throws
                // IllegalArgumentException.
                val currencyCode = CurrencyCode.valueOf(parcel.readString()!!)
                val countryCode = CountryCode.valueOf(parcel.readString()!!)
                val canRequestSignature = parcel.readInt() != 0
                val tablesVersion = parcel.readString()!!
                // Reads the length-prefixed array that writeByteArray produced.
                val terminalCapibilities = parcel.createByteArray()!!
                val tables = if(parcel.readInt() != 0){
                    // Tables reads its own fields from the same parcel, right after the flag.
                    Tables.CREATOR.createFromParcel(parcel)
                }
                else {
                    null
                }
                val defaultPoiType = PoiType.valueOf(parcel.readString()!!)
                val acceptsPinOnline = parcel.readInt() != 0
                val defaultPinKeyIndexBySite = parcel.readInt()
                val processor = Processor.valueOf(parcel.readString()!!)
                val shouldShowAmount = parcel.readInt() != 0
                val acceptsPinBypass = parcel.readInt() != 0
                val readerMessagePin = parcel.readInt()
                val canProcessSwipeTransaction = parcel.readInt() != 0
                val canGetKeysInfo = parcel.readInt() != 0
                // The tag list is stored as a count followed by that many ints, so the tags [5, 7]
                // are written as 2, 5, 7.
                val size = parcel.readInt()
                val listOfTags = ArrayList<Int>(size)
                for(i in 0 until size){
                    listOfTags.add(parcel.readInt())
                }
                val removeCardMessage = parcel.readInt()
                return Config(siteId,isDUKTPDefault,currencyCode,countryCode,canRequestSignature,tablesVersion,terminalCapibilities,tables,defaultPoiType,acceptsPinOnline,defaultPinKeyIndexBySite,processor,shouldShowAmount,acceptsPinBypass,readerMessagePin,canProcessSwipeTransaction,canGetKeysInfo,listOfTags,removeCardMessage)
            }

            /**
             * Android uses this to create typed arrays of Config, and every slot starts as null.
             */
            override fun newArray(dest: Int): Array<Config?> {
                return arrayOfNulls(dest)
            }

        }
        /**
         * 0 means no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each write matches a read at the same position in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if(siteId != null){
                dest.writeInt(1)
                dest.writeString(siteId.name)
            }
            else{
                dest.writeInt(0)
            }
            dest.writeInt(if(isDUKTPDefault) 1 else 0)
            dest.writeString(currencyCode.name)
            dest.writeString(countryCode.name)
            dest.writeInt(if(canRequestSignature) 1 else 0)
            dest.writeString(tablesVersion)
            dest.writeByteArray(terminalCapibilities)
            if(tables != null){
                dest.writeInt(1)
                // The tables are written inline after the presence flag, using the same flags.
                tables.writeToParcel(dest,flags)
            }
            else{
                dest.writeInt(0)
            }
            dest.writeString(defaultPoiType.name)
            dest.writeInt(if (acceptsPinOnline) 1 else 0)
            dest.writeInt(defaultPinKeyIndexBySite)
            dest.writeString(processor.name)
            dest.writeInt(if(shouldShowAmount) 1 else 0)
            dest.writeInt(if(acceptsPinBypass) 1 else 0)
            dest.writeInt(readerMessagePin)
            dest.writeInt(if(canProcessSwipeTransaction) 1 else 0)
            dest.writeInt(if(canGetKeysInfo) 1 else 0)
            // The size goes first so that the reader knows how many ints to read before
            // removeCardMessage.
            dest.writeInt(listOFTags.size)
            for (tag in listOFTags){
                dest.writeInt(tag)
            }
            dest.writeInt(removeCardMessage)
        }
    }
}
