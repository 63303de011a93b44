/*
 * Holds the configuration for a file upload (labels, accepted mime types, validations, limits and
 * optional nested actions), read from JSON by Gson and carried across Android Parcels by
 * hand-written Parcelable code. writeToParcel emits the fields in a fixed sequence, and
 * Creator.createFromParcel must read them back in exactly that sequence, so the two methods change
 * together. Nullable nested objects are preceded by an int flag (0 absent, 1 present), and lists
 * by their size. CREATOR is the static entry point Android uses to rebuild instances.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UploadFile(
    val id: String? = null,
    val icon: String? = null,
    @SerializedName("item_icon") val itemIcon: String = "",
    @SerializedName("iv_identity_id") val identity: String = "",
    @SerializedName("iv_flow") val ivFlow: String = "",
    val title: String = "",
    @SerializedName("error_message") val errorMessage: String = "",
    val description: String = "",
    @SerializedName("retry_label") val retry: String? = null,
    @SerializedName("loader_label") val loading: String? = null,
    @SerializedName("mime_types") val mimetypes: List<String> = emptyList(),
    @SerializedName("format_validations") val formatValidations: List<FormatValidation> = emptyList(),
    @SerializedName("upload_error") val uploadErrorMessage: String? = null,
    @SerializedName("max_uploads") val maxUpload: ValueError = ValueError(),
    @SerializedName("input_action") val inputAction: Action? = null,
    val checkbox: List<Checkbox>? = emptyList(),
    @SerializedName("post_delay") val postDelay: Int = 0,
    @SerializedName("upload_success") val uploadSuccess: UploadSuccess? = null,
    @SerializedName("app_selector") val appSelector: AppSelector? = null
): Parcelable {

    /**
     * The write order is the parcel format: each write must pair with the read at the same
     * position in createFromParcel, or every later field is read from the wrong place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(icon)
            // itemIcon through description are non-null, which is why the reader applies !! to
            // them; id, icon, retry and loading may be null, and writeString handles that.
            writeString(itemIcon)
            writeString(identity)
            writeString(ivFlow)
            writeString(title)
            writeString(errorMessage)
            writeString(description)
            writeString(retry)
            writeString(loading)
            // Pairs with createStringArrayList in the reader, so an empty list comes back as an
            // empty list.
            writeStringList(mimetypes)
            // Lists are written as their size followed by each element
            writeInt(formatValidations.size)
            for (validation in formatValidations) {
                validation.writeToParcel(this, flags)
            }
            writeString(uploadErrorMessage)
            // maxUpload is non-null, so it gets no presence flag, and the reader calls
            // ValueError.CREATOR directly.
            maxUpload.writeToParcel(this, flags)
            // writeParcelable also records the class, so readParcelable needs a class loader to
            // rebuild it; a null inputAction comes back as null.
            writeParcelable(inputAction, flags)
            // The flag keeps a null checkbox distinct from an empty one: null writes [0], an empty
            // list writes [1, 0], and two items write [1, 2, item, item].
            if (checkbox == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(checkbox.size)
                for (item in checkbox) {
                    item.writeToParcel(this, flags)
                }
            }
            writeInt(postDelay)
            // Same presence flag as checkbox, so that a null uploadSuccess survives the round
            // trip.
            if (uploadSuccess == null) {
                writeInt(0)
            } else {
                writeInt(1)
                uploadSuccess.writeToParcel(this, flags)
            }
            if (appSelector == null) {
                writeInt(0)
            } else {
                writeInt(1)
                appSelector.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UploadFile> {

        /**
         * Reads each value in the same order writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            UploadFile(
                id = readString(),
                icon = readString(),
                itemIcon = readString()!!,
                identity = readString()!!,
                ivFlow = readString()!!,
                title = readString()!!,
                errorMessage = readString()!!,
                description = readString()!!,
                retry = readString(),
                loading = readString(),
                mimetypes = createStringArrayList()!!,
                formatValidations = readInt().let { size ->
                    ArrayList<FormatValidation>(size).also { list ->
                        repeat(size) { list.add(FormatValidation.CREATOR.createFromParcel(this)) }
                    }
                },
                uploadErrorMessage = readString(),
                maxUpload = ValueError.CREATOR.createFromParcel(this),
                inputAction = readParcelable(UploadFile::class.java.classLoader),
                checkbox = if (readInt() == 0) {
                    null
                } else {
                    // Runs only when the flag was 1, and the list is presized to the count that
                    // follows.
                    readInt().let { size ->
                        ArrayList<Checkbox>(size).also { list ->
                            repeat(size) { list.add(Checkbox.CREATOR.createFromParcel(this)) }
                        }
                    }
                },
                postDelay = readInt(),
                uploadSuccess = if (readInt() == 0) {
                    null
                } else {
                    UploadSuccess.CREATOR.createFromParcel(this)
                },
                appSelector = if (readInt() == 0) {
                    null
                } else {
                    AppSelector.CREATOR.createFromParcel(this)
                }
            )
        }

        /**
         * The framework calls this to allocate arrays when reading UploadFile arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<UploadFile?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadFile> = Creator()
    }
}
