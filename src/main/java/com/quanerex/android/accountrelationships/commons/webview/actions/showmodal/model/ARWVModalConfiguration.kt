/*
 * Describes a modal whose settings arrive as JSON, read through Gson's serialized names, and
 * travel between Android components as a Parcelable. Nested enums turn wire values into Andes UI
 * types: the action distribution becomes a button group distribution, and the image style becomes
 * a full-screen or card content variation. writeToParcel and CREATOR must handle fields in the
 * same order: the type name, then the content count and the contents, then each nullable field as
 * a 0/1 presence flag followed by its value.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

internal class ARWVModalConfiguration(
    @SerializedName("type") internal val type: ARWVModalType,
    @SerializedName("contents") internal val contents: List<ARWVModalContent>,
    @SerializedName("actions") internal val actions: List<ARWVModalAction>?,
    @SerializedName("action_distribution") internal val actionDistribution: ARWVModalActionDistribution?,
    @SerializedName("image_style") internal val imageStyle: ARWVModalImageStyle?,
    @SerializedName("dismissable") internal val dismissable: Boolean?
) : Parcelable {

    internal enum class ARWVModalType {
        @SerializedName("card")
        CARD,

        @SerializedName("fullscreen")
        FULLSCREEN
    }

    internal enum class ARWVModalActionDistribution {
        @SerializedName("horizontal")
        HORIZONTAL,

        @SerializedName("vertical")
        VERTICAL;

        /**
         * Each distribution maps one-to-one, so adding a constant here needs a matching branch.
         */
        internal fun toAndesButtonGroupDistribution(): AndesButtonGroupDistribution = when (this) {
            HORIZONTAL -> AndesButtonGroupDistribution.HORIZONTAL
            VERTICAL -> AndesButtonGroupDistribution.VERTICAL
        }
    }

    internal enum class ARWVModalImageStyle {
        @SerializedName("thumbnail")
        THUMBNAIL,

        @SerializedName("small")
        SMALL,

        @SerializedName("medium")
        MEDIUM,

        @SerializedName("large")
        LARGE,

        @SerializedName("none")
        NONE;

        internal fun toAndesModalFullContentVariation(): AndesModalFullContentVariation = when (this) {
            THUMBNAIL -> AndesModalFullContentVariation.THUMBNAIL
            SMALL -> AndesModalFullContentVariation.SMALL_ILLUSTRATION
            MEDIUM -> AndesModalFullContentVariation.MEDIUM_ILLUSTRATION
            NONE -> AndesModalFullContentVariation.NONE
            LARGE -> AndesModalFullContentVariation.LARGE_ILLUSTRATION
        }

        /**
         * Card variations have no large illustration, so LARGE reaches the else branch and becomes
         * NONE; a card with "large" shows no illustration.
         */
        internal fun toAndesModalCardContentVariation(): AndesModalCardContentVariation = when (this) {
            THUMBNAIL -> AndesModalCardContentVariation.THUMBNAIL
            SMALL -> AndesModalCardContentVariation.SMALL_ILLUSTRATION
            MEDIUM -> AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
            NONE -> AndesModalCardContentVariation.NONE
            else -> AndesModalCardContentVariation.NONE
        }
    }

    @Parcelize
    internal class ARWVModalContent(
        @SerializedName("title") internal val title: String,
        @SerializedName("body") internal val body: String,
        @SerializedName("image") internal val image: String?
    ) : Parcelable

    @Parcelize
    internal class ARWVModalAction(
        @SerializedName("hierarchy") internal val hierarchy: String,
        @SerializedName("title") internal val title: String,
        @SerializedName("size") internal val size: String,
        @SerializedName("method_name") internal val methodName: String?,
        @SerializedName("dismiss_on_click") internal val dismissOnClick: Boolean?
    ) : Parcelable

    companion object {

        /**
         * Reads fields in exactly the order writeToParcel writes them, because the parcel holds no
         * field names and any change on one side shifts every later read.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ARWVModalConfiguration> = object : Parcelable.Creator<ARWVModalConfiguration> {
            override fun createFromParcel(parcel: Parcel): ARWVModalConfiguration = with(parcel) {
                ARWVModalConfiguration(
                    type = ARWVModalType.valueOf(readString()!!),
                    contents = List(readInt()) {
                        parcelableCreator<ARWVModalContent>().createFromParcel(this)
                    },
                    actions = when (readInt()) {
                        0 -> null
                        else -> List(readInt()) {
                            parcelableCreator<ARWVModalAction>().createFromParcel(this)
                        }
                    },
                    actionDistribution = when (readInt()) {
                        0 -> null
                        else -> ARWVModalActionDistribution.valueOf(readString()!!)
                    },
                    imageStyle = when (readInt()) {
                        0 -> null
                        else -> ARWVModalImageStyle.valueOf(readString()!!)
                    },
                    dismissable = when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<ARWVModalConfiguration?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(type.name)

        // The count comes before the items so the reader knows how many to read; an empty list
        // writes only 0.
        writeInt(contents.size)
        contents.forEach {
            it.writeToParcel(dest, flags)
        }

        actions?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { action ->
                action.writeToParcel(dest, flags)
            }
        } ?: let {
            writeInt(0)
        }

        actionDistribution?.let {
            writeInt(1)
            writeString(it.name)
        } ?: let {
            writeInt(0)
        }

        imageStyle?.let {
            writeInt(1)
            writeString(it.name)
        } ?: let {
            writeInt(0)
        }

        dismissable?.let {
            writeInt(1)
            // Writes the boolean as an int, matching the readInt() != 0 check in createFromParcel.
            writeInt(if (it) 1 else 0)
        } ?: let {
            writeInt(0)
        }
    }
}
