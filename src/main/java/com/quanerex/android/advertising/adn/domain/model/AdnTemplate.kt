/*
 * Turns the ad template model into a Parcel and back, so it can be passed between Android
 * components. writeToParcel writes every constructor field from top to bottom.
 * ParcelCreator.createFromParcel reads them back by position as constructor arguments, which works
 * because Kotlin evaluates arguments left to right. Most nullable nested objects and maps use one
 * convention: an int 0 for null, or 1 followed by the payload. Adding, removing or reordering a
 * field means changing both sides the same way; otherwise every later read is shifted and gets the
 * wrong value.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.advertising.adn.data.datasource.remote.model.AdnTemplateConfig
import com.quanerex.android.advertising.adn.presentation.base.callback.AdnCallback
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.Date

/**
 * Several properties are var, such as the URL lists, sentPrint, the listeners and isClickFollow,
 * so holders can change them after construction. writeToParcel captures whatever values they hold
 * at the time it runs.
 */
@Model
data class AdnTemplate(
    val startDate: Date? = null,
    val endDate: Date? = null,
    val texts: Map<String, String>?,
    val images: Map<String, String>?,
    val coupon: Coupon? = null,
    val videos: FullScreenVideo? = null,
    val colors: Map<String, String>?,
    val a11y: Map<String, String>?,
    val config: AdnTemplateConfig?,
    val items: List<AdnTemplateChild> = emptyList(),
    val link: String?,
    val printUrls: List<String>? = null,
    var viewableUrl: List<String>? = null,
    val clickUrls: List<String>? = null,
    val padding: AdnPadding? = null,
    var delayedPrintUrls: List<String>? = null,
    val lazy: Float,
    val lazyLoadingOverride: Float? = null,
    val template: TemplateType,
    val skin: String? = null,
    var sentPrint: Boolean = true,
    var printsListeners: PrintsListeners? = null,
    var clicksListeners: ClicksListeners? = null,
    var omidClientListener: AdnCallback? = null,
    val verificationResources: VerificationScripts? = null,
    val isVerifiedStore: Boolean = false,
    val placementId: String? = null,
    val slotId: String? = null,
    val printId: String? = null,
    val buttons: List<Button>? = null,
    val highlight: Highlight? = null,
    var isClickFollow: Boolean = false,
    val booleans: Map<String, Boolean>? = null,
    val cornerRadius: Int? = null
) : AdnTemplateBase(), Parcelable {

    /**
     * The write order here is the contract createFromParcel reads against. For example, startDate
     * and endDate always take the first two slots and cornerRadius the last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inside with, this is the Parcel, so each template property must be reached through
        // this@AdnTemplate.
        with(dest) {
            writeSerializable(this@AdnTemplate.startDate)
            writeSerializable(this@AdnTemplate.endDate)
            writeStringMap(this@AdnTemplate.texts)
            writeStringMap(this@AdnTemplate.images)
            val coupon = this@AdnTemplate.coupon
            // A 0 tells the reader to pass null. A 1 is followed by the coupon's own fields, which
            // Coupon.CREATOR then consumes.
            if (coupon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coupon.writeToParcel(this, flags)
            }
            val videos = this@AdnTemplate.videos
            if (videos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                videos.writeToParcel(this, flags)
            }
            writeStringMap(this@AdnTemplate.colors)
            writeStringMap(this@AdnTemplate.a11y)
            // writeValue records a type tag with the value, so the reader needs a class loader to
            // rebuild it.
            writeValue(this@AdnTemplate.config)
            // items is non-null, so it gets no presence flag, only the count that
            // createEmptyTypedList receives.
            writeInt(this@AdnTemplate.items.size)
            for (item in this@AdnTemplate.items) {
                // writeParcelable stores the concrete class name ahead of each child, so different
                // AdnTemplateChild subtypes survive the trip.
                writeParcelable(item, flags)
            }
            writeString(this@AdnTemplate.link)
            // writeStringList stores its own null marker, so these lists need no separate flag and
            // come back through createStringArrayList.
            writeStringList(this@AdnTemplate.printUrls)
            writeStringList(this@AdnTemplate.viewableUrl)
            writeStringList(this@AdnTemplate.clickUrls)
            val padding = this@AdnTemplate.padding
            if (padding == null) {
                writeInt(0)
            } else {
                writeInt(1)
                padding.writeToParcel(this, flags)
            }
            writeStringList(this@AdnTemplate.delayedPrintUrls)
            writeFloat(this@AdnTemplate.lazy)
            writeFloatHelper(this@AdnTemplate.lazyLoadingOverride)
            // The enum travels as its constant name. The reader's valueOf throws if no constant
            // with that name exists when it reads.
            writeString(this@AdnTemplate.template.name)
            writeString(this@AdnTemplate.skin)
            // Booleans travel as ints: 1 for true, 0 for false.
            writeInt(if (this@AdnTemplate.sentPrint) 1 else 0)
            writeSerializable(this@AdnTemplate.printsListeners)
            writeSerializable(this@AdnTemplate.clicksListeners)
            writeValue(this@AdnTemplate.omidClientListener)
            val verificationResources = this@AdnTemplate.verificationResources
            if (verificationResources == null) {
                writeInt(0)
            } else {
                writeInt(1)
                verificationResources.writeToParcel(this, flags)
            }
            writeInt(if (this@AdnTemplate.isVerifiedStore) 1 else 0)
            writeString(this@AdnTemplate.placementId)
            writeString(this@AdnTemplate.slotId)
            writeString(this@AdnTemplate.printId)
            val buttons = this@AdnTemplate.buttons
            // Same flag convention as the other nested objects, plus a count so the reader knows
            // how many Button payloads follow.
            if (buttons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(buttons.size)
                for (button in buttons) {
                    button.writeToParcel(this, flags)
                }
            }
            val highlight = this@AdnTemplate.highlight
            if (highlight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                highlight.writeToParcel(this, flags)
            }
            writeInt(if (this@AdnTemplate.isClickFollow) 1 else 0)
            val booleans = this@AdnTemplate.booleans
            if (booleans == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(booleans.size)
                // Each entry is a key string followed by a 1 or 0 int. For example, {"a" to true}
                // writes 1, 1, "a", 1.
                for ((key, value) in booleans) {
                    writeString(key)
                    writeInt(if (value) 1 else 0)
                }
            }
            val cornerRadius = this@AdnTemplate.cornerRadius
            // For example, a radius of 8 writes 1 then 8, while null writes only 0.
            if (cornerRadius == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cornerRadius)
            }
        }
    }

    // Presence flag, then the entry count and each key/value pair.
    private fun Parcel.writeStringMap(map: Map<String, String>?) {
        if (map == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(map.size)
            for ((key, value) in map) {
                writeString(key)
                writeString(value)
            }
        }
    }

    // Presence flag, then the value.
    private fun Parcel.writeFloatHelper(lazyLoadingOverride: Float?) {
        // The flag comes before the float, matching readFloatLazyLoadingOverride.
        if (lazyLoadingOverride != null) {
            writeInt(1)
            writeFloat(lazyLoadingOverride)
        } else {
            writeInt(0)
        }
    }

    /**
     * 0 declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Mirrors writeToParcel field by field; each read here matches one write there, in the same
     * order.
     */
    class ParcelCreator : Parcelable.Creator<AdnTemplate> {
        /**
         * Inline conditionals such as if (readInt() == 0) null else ... read the flag first and
         * read the payload only when the flag is non-zero, so null fields consume exactly one int.
         */
        override fun createFromParcel(parcel: Parcel): AdnTemplate {
            with(parcel) {
                return AdnTemplate(
                    readSerializable() as Date?,
                    readSerializable() as Date?,
                    readMap(),
                    readMap(),
                    if (readInt() == 0) null else (Coupon.CREATOR).createFromParcel(this),
                    createFullScreenVideoFromParcel(),
                    parcel.readMap(),
                    parcel.readMap(),
                    parcel.readValue(AdnTemplate::class.java.classLoader) as AdnTemplateConfig?,
                    createEmptyTypedList(parcel.readInt()),
                    readString(),
                    createStringArrayList(),
                    createStringArrayList(),
                    createStringArrayList(),
                    if (readInt() == 0) null else AdnPadding.CREATOR.createFromParcel(parcel),
                    createStringArrayList(),
                    parcel.readFloat(),
                    readFloatLazyLoadingOverride(),
                    TemplateType.valueOf(parcel.readString()!!),
                    readString(),
                    readInt() != 0,
                    readSerializable() as PrintsListeners?,
                    readSerializable() as ClicksListeners?,
                    parcel.readValue(AdnTemplate::class.java.classLoader) as AdnCallback?,
                    if (readInt() == 0) null else VerificationScripts.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readButtons(),
                    if (readInt() == 0) null else Highlight.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    readMapBooleans(),
                    if (readInt() == 0) null else readInt()
                )
            }
        }

        /**
         * Android uses this to size arrays of templates; the slots start as null.
         */
        override fun newArray(size: Int): Array<AdnTemplate?> = arrayOfNulls(size)

        /**
         * Reads the flag, count and pairs written by writeStringMap. A missing flag, 0, yields
         * null rather than an empty map.
         */
        private fun Parcel.readMap(): Map<String, String>? {
            val map: Map<String, String>? =
                if (this.readInt() != 0) {
                    val size = this.readInt()
                    // LinkedHashMap keeps entries in the order they were written, which is the
                    // order the writer iterated its map.
                    val temp = LinkedHashMap<String, String>(size)

                    for (i in 0 until size) {
                        // The key is read before the value, as written. A null string from the
                        // parcel throws here instead of entering the map.
                        temp[this.readString()!!] = this.readString()!!
                    }

                    temp
                } else {
                    null
                }

            return map
        }

        /**
         * A 0 flag means no override; otherwise the float that follows is returned.
         */
        private fun Parcel.readFloatLazyLoadingOverride(): Float? {
            return if (readInt() == 0) null else readFloat()
        }

        /**
         * Reads the flag, then the count, then that many Button payloads. A count of 0 gives an
         * empty list, not null.
         */
        private fun Parcel.readButtons(): List<Button>? {
            return if (this.readInt() == 0) {
                null
            } else {
                val max = this.readInt()
                val buttons = ArrayList<Button>(max)
                for (i in 0 until max) {
                    val button = Button.CREATOR.createFromParcel(this@readButtons)
                    buttons.add(button)
                }
                buttons
            }
        }

        /**
         * The counterpart of the booleans block in writeToParcel.
         */
        private fun Parcel.readMapBooleans(): Map<String, Boolean>? {
            val map: Map<String, Boolean>? =
                if (this.readInt() != 0) {
                    val size = this.readInt()
                    val temp = LinkedHashMap<String, Boolean>(size)

                    for (i in 0 until size) {
                        // Any non-zero int is read as true.
                        temp[this.readString()!!] = this.readInt() != 0
                    }

                    temp
                } else {
                    null
                }

            return map
        }

        /**
         * Receives the count already read by the caller and then reads exactly that many children;
         * a count of 0 returns an empty list. A null entry throws because of the non-null
         * assertion.
         */
        private fun Parcel.createEmptyTypedList(size: Int): List<AdnTemplateChild> {
            return ArrayList<AdnTemplateChild>(size).apply {
                for (i in 0 until size) {
                    add(this@createEmptyTypedList.readParcelable<AdnTemplateChild>(AdnTemplate::class.java.classLoader)!!)
                }
            }
        }

        /**
         * Uses the same presence-flag convention as the coupon and padding fields.
         */
        private fun Parcel.createFullScreenVideoFromParcel(): FullScreenVideo? {
            return if (readInt() == 0) {
                null
            } else {
                FullScreenVideo.CREATOR.createFromParcel(this)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes this as a static Java field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<AdnTemplate> = ParcelCreator()
    }
}
