/*
 * Builds a Message from a PermissionChipText by joining its parts with single spaces and coloring
 * only the link part in accentColor. The plain text also serves as the content description, and
 * the displayed flag lives only in memory. Parcelling writes the chip text followed by the color,
 * and createFromParcel reads them back in that order.
 */
package com.quanerex.android.scanner.base.ui

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PermissionMessage(
    private val permissionChipText: PermissionChipText,
    private val accentColor: Int,
) : Message {
    /**
     * Not parceled, so a recreated message starts as not displayed.
     */
    private var isDisplayed = false

    /**
     * Example: start "Allow", link "camera" and end "to scan" give "Allow camera to scan"; a
     * missing part drops its space too.
     */
    private fun getText(): String {
        val result = StringBuilder()

        permissionChipText.apply {
            startText?.also { result.append(it).append(SPACE) }

            result.append(linkText)

            endText?.also { result.append(SPACE).append(it) }
        }

        return result.toString()
    }

    override fun getContentDescription(): String {
        return getText()
    }

    override fun getMessage(): CharSequence {
        return SpannableString(getText()).apply {
            // The span starts after startText plus its space and covers the link's length, so the
            // example colors indices 6 to 12. EXCLUSIVE_INCLUSIVE also colors text inserted right
            // at the span's end.
            setSpan(
                ForegroundColorSpan(accentColor),
                permissionChipText.startText?.length?.plus(1) ?: 0,
                (permissionChipText.startText?.length?.plus(1) ?: 0) + permissionChipText.linkText.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
            )
        }
    }

    override fun isDisplayed(): Boolean {
        return isDisplayed
    }

    override fun setDisplayed(isDisplayed: Boolean) {
        this.isDisplayed = isDisplayed
    }

    override fun shouldAnimate(): Boolean = super.shouldAnimate()

    override fun showSpinner(): Boolean = super.showSpinner()

    override fun getDisplayTime(): Int = Int.MAX_VALUE

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            permissionChipText.writeToParcel(this, flags)
            writeInt(accentColor)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<PermissionMessage> {
        override fun createFromParcel(parcel: Parcel): PermissionMessage {
            return parcel.run { PermissionMessage(PermissionChipText.CREATOR.createFromParcel(this), readInt()) }
        }

        override fun newArray(size: Int): Array<PermissionMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val SPACE = " "

        @JvmField
        val CREATOR: Parcelable.Creator<PermissionMessage> = ParcelCreator()
    }
}
