/*
 * Packs the deletable-accounts screen data into one Parcelable. writeToParcel writes fields in
 * declaration order and CREATOR.createFromParcel reads them back in exactly that order, so adding,
 * removing or reordering a field means changing both sides. Nested values go through their own
 * writeToParcel and come back through their own CREATOR, so each nested layout is defined by its
 * type.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesTextAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs

data class DeletableAccountsAttrs(
    val viewTrack: Track?,
    val title: AndesTextAttrs?,
    val accounts: List<DelAccountAttrs>?,
    val button: ButtonAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable {

    // Each nullable field after the track is preceded by an int presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the track's class name before its data, which is why the read
        // side passes a class loader; it also encodes null itself, so the track gets no separate
        // presence flag.
        dest.writeParcelable(viewTrack, flags)
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        if (accounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is stored as flag, size, then each account back to back with no per-item
            // flag: two accounts give 1, 2 and two bodies, an empty list gives 1, 0, and null
            // gives just 0.
            dest.writeInt(accounts.size)
            for (account in accounts) {
                account.writeToParcel(dest, flags)
            }
        }
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
        if (backAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backAction.writeToParcel(dest, flags)
        }
        if (helpAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            helpAction.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeletableAccountsAttrs> {
        /**
         * Each presence flag is read inline just before its field; a flag of 0 means null, and
         * nothing else is consumed for that field.
         */
        override fun createFromParcel(parcel: Parcel): DeletableAccountsAttrs {
            return DeletableAccountsAttrs(
                viewTrack = parcel.readParcelable<Track>(
                    DeletableAccountsAttrs::class.java.classLoader
                ),
                title = if (parcel.readInt() == 0) null else AndesTextAttrs.CREATOR.createFromParcel(parcel),
                accounts = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read here decides how many account bodies are consumed, so it must
                    // match the count written before them or every later field is misread.
                    val size = parcel.readInt()
                    val list = ArrayList<DelAccountAttrs>(size)
                    for (index in 0 until size) {
                        list.add(DelAccountAttrs.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                button = if (parcel.readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel),
                backAction = if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
                helpAction = if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<DeletableAccountsAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
