/*
 * Carries a deep-link target plus navigation options and can pass between Android components as a
 * Parcelable or through Java serialization. writeToParcel and ParcelCreator.createFromParcel must
 * handle fields in the same order, with the animation delegated to DeeplinkAnimation's own parcel
 * code; changing one side alone shifts every later read.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
data class DeepLink(
    val deepLink: String,
    private val removeScreenFromStack: Boolean?,
    val clearStack: Boolean? = null,
    val deepLinkAnimation: DeeplinkAnimation = DeeplinkAnimation.DEFAULT,
    val from: String? = null,
    val requestCode: Int? = null
) : Parcelable, Serializable {

    companion object {
        @Suppress("unused")
        private const val serialVersionUID = -54L

        @JvmField
        val CREATOR: Parcelable.Creator<DeepLink> = ParcelCreator()
    }

    /**
     * The animation is fixed to DEFAULT and requestCode stays null.
     */
    constructor(
        deepLink: String,
        removeScreenFromStack: Boolean?,
        clearStack: Boolean? = null,
        from: String? = null
    ) : this(
        deepLink = deepLink,
        removeScreenFromStack = removeScreenFromStack,
        clearStack = clearStack,
        deepLinkAnimation = DeeplinkAnimation.DEFAULT,
        from = from
    )

    /**
     * A null flag counts as false, so only an explicit true removes the screen.
     */
    fun shouldRemoveFromStack(): Boolean{
        return removeScreenFromStack == true
    }
    class ParcelCreator : Parcelable.Creator<DeepLink> {
        /**
         * Each nullable field reads a presence flag and reads its value only when the flag is
         * nonzero; the double-bang throws if no deep-link string was written.
         */
        @Suppress("ComplexMethod")
        override fun createFromParcel(source: Parcel): DeepLink =
            DeepLink(
                deepLink = source.readString()!!,
                removeScreenFromStack = if (source.readInt() == 0) null else source.readInt() != 0,
                clearStack = if (source.readInt() == 0) null else source.readInt() != 0,
                deepLinkAnimation = DeeplinkAnimation.CREATOR.createFromParcel(source),
                from = source.readString(),
                requestCode = if (source.readInt() == 0) null else source.readInt()
            )


        override fun newArray(size: Int): Array<DeepLink?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(deepLink)
            // Nullable values are written as a presence flag followed by the value
            removeScreenFromStack?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            clearStack?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            deepLinkAnimation.writeToParcel(dest,flags)
            writeString(from)
            // With requestCode 42 this writes 1 then 42; with null only 0 is written, which the
            // reader turns back into null.
            requestCode?.let{ writeInt(1); writeInt(it)}?:writeInt(0)

        }
    }
}
