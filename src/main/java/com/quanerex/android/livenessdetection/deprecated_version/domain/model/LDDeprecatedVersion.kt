/*
 * Carries an image URL, a title and up to two optional actions so they can be passed between
 * Android components inside a Parcel. writeToParcel and CREATOR must handle the fields in the same
 * order: image URL, title, primary action, then secondary action.
 */
package com.quanerex.android.livenessdetection.deprecated_version.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.livenessdetection.shared.domain.models.LDAction

internal data class LDDeprecatedVersion (
    val imageUrl: String?,
    val title : String?,
    val primaryAction: LDAction?,
    val secondaryAction: LDAction ? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imageUrl)
            writeString(title)
            // Each optional action is preceded by a presence flag (0 = absent, 1 = present)
            if (primaryAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The action writes its own fields into the same parcel, right after its presence
                // flag.
                primaryAction.writeToParcel(this, flags)
            }
            if (secondaryAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondaryAction.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are declared.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LDDeprecatedVersion> = object : Parcelable.Creator<LDDeprecatedVersion> {
            // Reads the fields in the order writeToParcel wrote them. Each readInt takes the
            // presence flag before that action's data. A flag of 0 gives null, and any other value
            // reads an LDAction.
            override fun createFromParcel(parcel: Parcel): LDDeprecatedVersion = parcel.run {
                LDDeprecatedVersion(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else LDAction.CREATOR.createFromParcel(this) as LDAction,
                    if (readInt() == 0) null else LDAction.CREATOR.createFromParcel(this) as LDAction
                )
            }

            override fun newArray(size: Int): Array<LDDeprecatedVersion?> = arrayOfNulls(size)
        }
    }
}
