package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
public data class BankModel(
    val contentDescription: String?,
    val name: String,
    val icon: String,
    val accounts: kotlin.collections.List<AccountsItem>,
    val status: Status?,
    val alert: Alert?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentDescription)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeInt(accounts.size)
        for(it in accounts) {
            it.writeToParcel(dest, flags)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
        if (alert == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            alert.writeToParcel(dest, flags)
        }
    }

    @Keep
    @Generated
    public data class Alert(
        val contentDescription: String?,
        val type: String?,
        val icon: String?,
        val title: String,
        val button: Button?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(contentDescription)
            dest.writeString(type)
            dest.writeString(icon)
            dest.writeString(title)
            if (button == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                button.writeToParcel(dest, flags)
            }
        }

        @Keep
        @Generated
        public data class Button(
            val title: String,
            val hierarchy: String,
            val deeplink: Deeplink
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(hierarchy)
                deeplink.writeToParcel(dest, flags)
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Button> = object : Parcelable.Creator<Button> {
                    override fun createFromParcel(source: Parcel): Button = Button(
                        source.readString()!!,
                        source.readString()!!,
                        Deeplink.CREATOR.createFromParcel(source)
                    )

                    override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
                }
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Alert> = object : Parcelable.Creator<Alert> {
                override fun createFromParcel(source: Parcel): Alert = Alert(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readInt().takeIf { it != 0 }?.let { Button.CREATOR.createFromParcel(source) }
                )

                override fun newArray(size: Int): Array<Alert?> = arrayOfNulls(size)
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BankModel> = object : Parcelable.Creator<BankModel> {
            override fun createFromParcel(source: Parcel): BankModel = BankModel(
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                mutableListOf<AccountsItem>().apply {
                    repeat(source.readInt()) {
                        add(AccountsItem.CREATOR.createFromParcel(source))
                    }
                },
                source.readInt().takeIf { it != 0 }?.let { Status.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }?.let { Alert.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int): Array<BankModel?> = arrayOfNulls(size)
        }
    }
}
