package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.GroupsItem
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.AccountsError

@Generated
@Keep
data class RecurrenceAccountsDebinModel(
    val title: String?,
    val track: Track?,
    val groups: List<GroupsItem>?
) : AccountsError(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(track, flags)
        // The nullable list is preceded by a 0/1 presence flag.
        val groups = this.groups
        if (groups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groups.size)
            for (group in groups) {
                group.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<RecurrenceAccountsDebinModel> {
        override fun createFromParcel(parcel: Parcel): RecurrenceAccountsDebinModel {
            return RecurrenceAccountsDebinModel(
                title = parcel.readString(),
                track = parcel.readParcelable(RecurrenceAccountsDebinModel::class.java.classLoader),
                groups = parcel.readInt()
                    .takeIf { it != 0 }
                    ?.let {
                        val size = parcel.readInt()
                        val list = ArrayList<GroupsItem>(size)
                        repeat(size) { list.add(GroupsItem.CREATOR.createFromParcel(parcel)) }
                        list
                    }
            )
        }

        override fun newArray(size: Int): Array<RecurrenceAccountsDebinModel?> {
            return arrayOfNulls(size)
        }
    }
}
