/*
 * Describes a navigation target as a type and a link, plus display flags, intent flags and an
 * optional extras Bundle, and makes it Parcelable. Instances come from Builder, and toBuilder
 * gives a builder for making changed copies. writeToParcel and LinkableCreator must keep the same
 * field order, because the parcel is read back by position.
 */
package com.quanerex.android.user_blocker.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class Linkable(
    val type: String,
    val link: String,
    val isModal: Boolean,
    val shouldRemoveTransition: Boolean,
    val isFinish: Boolean,
    val intentFlags: Int,
    val bundleExtra: Bundle?
) : Parcelable {

    /**
     * Copies every field into a fresh Builder. The bundle goes through the setter again, so it is
     * carried over only if it has at least one key.
     */
    fun toBuilder() = Builder(type, link)
        .apply {
            isModal = this@Linkable.isModal
            shouldRemoveTransition = this@Linkable.shouldRemoveTransition
            isFinish = this@Linkable.isFinish
            intentFlags = this@Linkable.intentFlags
            bundleExtra = this@Linkable.bundleExtra
        }

    data class Builder(val type: String, val link: String) {

        var isModal = false
        var shouldRemoveTransition = false
        var isFinish = false
        var intentFlags = 0
        /**
         * Assigning null or an empty bundle is ignored, so a bundle that was set earlier stays in
         * place.
         */
        var bundleExtra: Bundle? = null
            set(bundle) {
                // Only non-empty bundles are kept
                if (bundle?.keySet()?.size ?: 0 > 0) {
                    field = bundle
                }
            }

        fun build(): Linkable = Linkable(
            type = type,
            link = link,
            isModal = isModal,
            shouldRemoveTransition = shouldRemoveTransition,
            isFinish = isFinish,
            intentFlags = intentFlags,
            bundleExtra = bundleExtra
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(link)
            // Booleans are written as 1 or 0, and createFromParcel reads any non-zero int as true.
            writeInt(if (isModal) 1 else 0)
            writeInt(if (shouldRemoveTransition) 1 else 0)
            writeInt(if (isFinish) 1 else 0)
            writeInt(intentFlags)
            writeBundle(bundleExtra)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Linkable?> = LinkableCreator()
    }
}

private class LinkableCreator : Parcelable.Creator<Linkable?> {
    override fun createFromParcel(parcel: Parcel): Linkable? =
        with(parcel) {
            Linkable(
                type = readString(),
                link = readString(),
                isModal = readInt() != 0,
                shouldRemoveTransition = readInt() != 0,
                isFinish = readInt() != 0,
                intentFlags = readInt(),
                bundleExtra = readBundle(Linkable::class.java.classLoader)
            )
        }

    override fun newArray(size: Int): Array<Linkable?> {
        return arrayOfNulls(size)
    }
}
