/*
 * Holds either literal text or a string resource id, plus placeholder arguments, and resolves to
 * text only when a Context is given. Formatting is handed to PlaceholderFormatter. The object can
 * pass through a Parcel, and the field order written in writeToParcel must match the read order in
 * LazyStringCreator.
 */
package com.quanerex.android.ccapcommons.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class LazyString private constructor(
    private val text: CharSequence?,
    private val resId: Int?,
    private vararg val args: String,
) : Parcelable {

    constructor(text: CharSequence, vararg args: String) : this(text, null, *args)
    constructor(resId: Int, vararg args: String) : this(null, resId, *args)

    fun get(context: Context): CharSequence {
        val unwrappedText = text ?: resId?.let { context.getString(it) }
            ?: throw IllegalStateException("Text or resId should not be null")

        // With no args the resolved CharSequence is returned as is, so styled literal text is
        // kept.
        if (args.isEmpty()) return unwrappedText

        return PlaceholderFormatter.format(unwrappedText.toString(), *args)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(text, dest, flags)
        // A 0 or 1 flag is written before the resId so that a null can be told apart from a real
        // id on read.
        resId?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeStringArray(args)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LazyString> = LazyStringCreator()
    }

    private class LazyStringCreator : Parcelable.Creator<LazyString> {
        override fun createFromParcel(parcel: Parcel): LazyString {
            return LazyString(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                *parcel.createStringArray()!!
            )
        }

        override fun newArray(size: Int): Array<LazyString?> = arrayOfNulls(size)
    }
}
