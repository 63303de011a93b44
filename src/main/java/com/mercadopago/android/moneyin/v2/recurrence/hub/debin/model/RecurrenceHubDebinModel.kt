package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Hierarchy
import com.mercadopago.android.moneyin.v2.recurrence.commons.Type
import com.mercadopago.android.moneyin.v2.recurrence.commons.WidgetType
import com.mercadopago.android.moneyin.v2.recurrence.hub.model.HubItem

@Generated
@Keep
data class RecurrenceHubDebinModel(
    @SerializedName("floating_button")
    val floatingButton: FloatingButton?,
    val emptyState: EmptyState,
    val widgets: List<Widget>?,
    val recurrences: List<Recurrence>?
) : HubItem(), Parcelable {

    @Generated
    @Keep
    data class EmptyState(
        val icon: String,
        val title: String,
        val action: Action?
    ) : Parcelable {

        @Generated
        @Keep
        data class Action(
            val text: String,
            val deeplink: String
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Action> {
                override fun createFromParcel(parcel: Parcel) = Action(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(this@Action.text)
                    writeString(this@Action.deeplink)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<EmptyState> {
            override fun createFromParcel(parcel: Parcel) = EmptyState(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<EmptyState?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(this@EmptyState.icon)
                writeString(this@EmptyState.title)
                val action = this@EmptyState.action
                if (action == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    action.writeToParcel(this, flags)
                }
            }
        }
    }

    @Generated
    @Keep
    data class FloatingButton(
        val icon: String,
        val text: String,
        val deeplink: String
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<FloatingButton> {
            override fun createFromParcel(parcel: Parcel) = FloatingButton(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<FloatingButton?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(this@FloatingButton.icon)
                writeString(this@FloatingButton.text)
                writeString(this@FloatingButton.deeplink)
            }
        }
    }

    @Generated
    @Keep
    data class Recurrence(
        val status: String,
        val id: String,
        val title: String,
        val description: String,
        val amount: Double,
        val currencySymbol: String,
        val hour: String,
        val deeplink: String,
        val badge: Badge?,
        @SerializedName("content_description")
        val contentDescription: String?
    ) : Parcelable {

        @Generated
        @Keep
        data class Badge(
            val text: String,
            val hierarchy: Hierarchy,
            val type: Type,
            val size: String?
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Badge> {

                override fun createFromParcel(parcel: Parcel): Badge {
                    return Badge(
                        parcel.readString()!!,
                        Hierarchy.valueOf(parcel.readString()!!),
                        Type.valueOf(parcel.readString()!!),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Badge?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(text)
                parcel.writeString(hierarchy.name)
                parcel.writeString(type.name)
                parcel.writeString(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<Recurrence> {
            override fun createFromParcel(parcel: Parcel) = Recurrence(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Badge.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Recurrence?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status)
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeDouble(amount)
            parcel.writeString(currencySymbol)
            parcel.writeString(hour)
            parcel.writeString(deeplink)
            if (badge == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                badge.writeToParcel(parcel, flags)
            }
            parcel.writeString(contentDescription)
        }
    }

    @Generated
    @Keep
    data class Widget(
        val type: WidgetType,
        val icon: String,
        val title: String,
        val deeplink: String
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Widget> {
            override fun createFromParcel(parcel: Parcel) = Widget(
                WidgetType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Widget?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(this@Widget.type.name)
                writeString(this@Widget.icon)
                writeString(this@Widget.title)
                writeString(this@Widget.deeplink)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecurrenceHubDebinModel> {

        override fun createFromParcel(parcel: Parcel): RecurrenceHubDebinModel {

            val floatingButton =
                if (parcel.readInt() == 0) null else FloatingButton.CREATOR.createFromParcel(parcel)
            val emptyState = EmptyState.CREATOR.createFromParcel(parcel)
            val widgets = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<Widget>(count)
                for (index in 0 until count) {
                    list.add(Widget.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val recurrences = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<Recurrence>(count)
                for (index in 0 until count) {
                    list.add(Recurrence.CREATOR.createFromParcel(parcel))
                }
                list
            }

            return RecurrenceHubDebinModel(
                floatingButton,
                emptyState,
                widgets,
                recurrences
            )
        }

        override fun newArray(size: Int): Array<RecurrenceHubDebinModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (floatingButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            floatingButton.writeToParcel(parcel, flags)
        }
        emptyState.writeToParcel(parcel, flags)
        if (widgets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(widgets.size)
            for (widget in widgets) {
                widget.writeToParcel(parcel, flags)
            }
        }
        if (recurrences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recurrences.size)
            for (recurrence in recurrences) {
                recurrence.writeToParcel(parcel, flags)
            }
        }
    }
}
