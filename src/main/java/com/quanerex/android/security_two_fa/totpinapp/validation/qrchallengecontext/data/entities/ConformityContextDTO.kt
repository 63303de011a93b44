package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext

/**
 * Data Transfer Object representing the conformity context for QR-based challenges.
 *
 * Implements Parcelable so it can be passed between Android components.
 *
 * @property location Location information (optional)
 * @property browser Browser identification string
 * @property flow Challenge flow identifier
 * @property approved Approval status of the challenge
 * @property siteId Site identifier
 * @property platformId Platform identifier
 * @property creationDate Creation date of the context
 * @property operation Type of operation being performed
 * @property isNative Whether the context is native
 * @property shouldSendFallback Whether a fallback should be sent (optional)
 * @property webViewConformityExperience Whether to use WebView for conformity experience
 * @property deeplink Deeplink from the challenge (optional)
 *
 * @see ConformityContext for business logic counterpart
 * @see Parcelable for Android serialization implementation
 */
@Model
data class ConformityContextDTO(
    @SerializedName("location")
    val location: String? = null,

    @SerializedName("browser")
    val browser: String,

    @SerializedName("flow")
    val flow: String,

    @SerializedName("approved")
    var approved: Boolean,

    @SerializedName("site_id")
    val siteId: String,

    @SerializedName("platform_id")
    val platformId: String,

    @SerializedName("creation_date")
    val creationDate: String,

    @SerializedName("operation")
    var operation: String,

    @SerializedName("is_native")
    val isNative: Boolean,

    @SerializedName("should_send_fallback")
    val shouldSendFallback: Boolean? = null,

    @SerializedName("webview_conformity_experience")
    val webViewConformityExperience: Boolean = false,

    @SerializedName("deeplink")
    val deeplink: String? = null
) : Parcelable {

    /**
     * Converts this DTO to a ConformityContext business object.
     *
     * @return A ConformityContext instance with the same data
     */
    fun toConformityContext(): ConformityContext {
        // Copies the nine fields that ConformityContext takes. shouldSendFallback,
        // webViewConformityExperience and deeplink are not passed on.
        return ConformityContext(
            location = location,
            browser = browser,
            flow = flow,
            approved = approved,
            siteId = siteId,
            platformId = platformId,
            creationDate = creationDate,
            operation = operation,
            isNative = isNative
        )
    }

    /**
     * Describes the contents of this Parcelable.
     *
     * @return Always returns 0 as no special objects are present
     */
    override fun describeContents() = 0

    /**
     * Writes this object to a Parcel for serialization.
     *
     * @param dest The Parcel to write to
     * @param flags Additional flags (not used)
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in a fixed order, and createFromParcel must read them back in exactly
        // that order. Changing a write here without the matching read shifts every later value.
        dest.writeString(location)
        dest.writeString(browser)
        dest.writeString(flow)
        // Booleans are stored as ints, with 1 for true and 0 for false.
        dest.writeInt(if (approved) 1 else 0)
        dest.writeString(siteId)
        dest.writeString(platformId)
        dest.writeString(creationDate)
        dest.writeString(operation)
        dest.writeInt(if (isNative) 1 else 0)

        // Nullable Boolean handling
        if (shouldSendFallback == null) {
            // A leading 0 marks null. Otherwise a 1 is followed by the value, so null takes one
            // int while false and true take two.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (shouldSendFallback) 1 else 0)
        }

        // This comes after the nullable flag's one or two ints, so the reader must consume those
        // first.
        dest.writeInt(if (webViewConformityExperience) 1 else 0)
        dest.writeString(deeplink)
    }

    companion object {
        /**
         * Parcelable creator for reconstructing ConformityContextDTO from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConformityContextDTO> {
            /**
             * Creates a ConformityContextDTO from a Parcel.
             *
             * @param src The Parcel containing the serialized data
             * @return A new ConformityContextDTO instance
             */
            override fun createFromParcel(src: Parcel): ConformityContextDTO {
                val location = src.readString()
                // The non-null fields are asserted with !!, so a parcel carrying null for any of
                // them throws NullPointerException here.
                val browser = src.readString()!!
                val flow = src.readString()!!
                // Any non-zero int reads back as true.
                val approved = src.readInt() != 0
                val siteId = src.readString()!!
                val platformId = src.readString()!!
                val creationDate = src.readString()!!
                val operation = src.readString()!!
                val isNative = src.readInt() != 0

                // The presence marker is read first, and the value int is read only when the
                // marker is non-zero, mirroring writeToParcel.
                val shouldSendFallback = if (src.readInt() == 0) null else src.readInt() != 0
                val webViewConformityExperience = src.readInt() != 0
                val deeplink = src.readString()

                return ConformityContextDTO(
                    location = location,
                    browser = browser,
                    flow = flow,
                    approved = approved,
                    siteId = siteId,
                    platformId = platformId,
                    creationDate = creationDate,
                    operation = operation,
                    isNative = isNative,
                    shouldSendFallback = shouldSendFallback,
                    webViewConformityExperience = webViewConformityExperience,
                    deeplink = deeplink
                )
            }

            /**
             * Creates an array of ConformityContextDTO objects.
             *
             * @param size The size of the array to create
             * @return A new array of ConformityContextDTO objects
             */
            override fun newArray(size: Int): Array<ConformityContextDTO?> = arrayOfNulls(size)
        }
    }
}
