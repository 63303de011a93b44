package com.mercadopago.android.digital_accounts_components.bottom_sheet.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.digital_accounts_components.commons.BadgeType
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
data class BottomSheetModel(
    val header: Header? = null,
    val body: Body,
    val footer: Footer? = null,
    @Deprecated("This field is deprecated tracks should be tracked in the activity")
    val track: Track? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
        body.writeToParcel(dest, flags)
        if (footer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            footer.writeToParcel(dest, flags)
        }
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    @Keep
    data class Header(
        val picture: Picture? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val actionText: String? = null,
        @Deprecated("This field is deprecated use data instead")
        val actionDeeplink: String? = null,
        val data: HashMap<String, String>? = null,
        val track: Track? = null,
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (picture == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                picture.writeToParcel(dest, flags)
            }
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(actionText)
            dest.writeString(actionDeeplink)
            if (data == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(data.size)
                for ((key, value) in data) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
            if (track == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                track.writeToParcel(dest, flags)
            }
        }

        @Keep
        data class Picture(
            val type: ImageType? = null,
            val value: String? = null,
            val initials: String? = null,
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (type == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(type.name)
                }
                dest.writeString(value)
                dest.writeString(initials)
            }

            companion object CREATOR : Parcelable.Creator<Picture> {
                override fun createFromParcel(parcel: Parcel) = Picture(
                    type = if (parcel.readInt() == 0) null else ImageType.valueOf(parcel.readString()!!),
                    value = parcel.readString(),
                    initials = parcel.readString(),
                )

                override fun newArray(size: Int): Array<Picture?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel) = Header(
                picture = if (parcel.readInt() == 0) null else Picture.createFromParcel(parcel),
                title = parcel.readString(),
                subtitle = parcel.readString(),
                actionText = parcel.readString(),
                actionDeeplink = parcel.readString(),
                data = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val map = HashMap<String?, String?>(size)
                    repeat(size) { map[parcel.readString()] = parcel.readString() }
                    @Suppress("UNCHECKED_CAST")
                    map as HashMap<String, String>
                },
                track = if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Body(
        var title: String? = null,
        val actions: List<Action>? = null,
        val accounts: List<Account>? = null,
        var titleAndesStyle: Title? = null,
    ) : Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {

            dest.writeString(title)
            if (actions == null) {
                dest.writeInt(0)

            } else {
                dest.writeInt(1)
                dest.writeInt(actions.size)
                for (action in actions) {
                    action.writeToParcel(dest, flags)
                }
            }
            if (accounts == null) {
                dest.writeInt(0)

            } else {
                dest.writeInt(1)
                dest.writeInt(accounts.size)
                for (account in accounts) {
                    account.writeToParcel(dest, flags)
                }
            }
            if (titleAndesStyle == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                titleAndesStyle?.writeToParcel(dest, flags)
            }

        }

        @Keep
        data class Action(
            val iconType: ImageType? = null,
            val iconValue: String? = null,
            val title: String? = null,
            @Deprecated("This field is deprecated use data instead")
            val deeplink: String? = null,
            val data: HashMap<String, String>? = null,
            val showChevron: Boolean? = null,
            val track: Track? = null,
        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (iconType == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(iconType.name)
                }
                dest.writeString(iconValue)
                dest.writeString(title)
                dest.writeString(deeplink)
                if (data == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(data.size)
                    for ((key, value) in data) {
                        dest.writeString(key)
                        dest.writeString(value)
                    }
                }
                if (showChevron == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (showChevron) 1 else 0)
                }
                if (track == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    track.writeToParcel(dest, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<Action> {
                override fun createFromParcel(parcel: Parcel) = Action(
                    iconType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ImageType.valueOf(parcel.readString()!!)
                    },
                    iconValue = parcel.readString(),
                    title = parcel.readString(),
                    deeplink = parcel.readString(),
                    data = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val map = HashMap<String?, String?>(size)
                        repeat(size) { map[parcel.readString()] = parcel.readString() }
                        @Suppress("UNCHECKED_CAST")
                        map as HashMap<String, String>
                    },
                    showChevron = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    track = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Track.CREATOR.createFromParcel(parcel)
                    },
                )

                override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
            }
        }

        @Keep
        data class Account(
            val accountId: String? = null,
            val iconType: ImageType? = null,
            val iconValue: String? = null,
            val bankId: String? = null,
            val title: String? = null,
            val firstSubTitle: TextConfig? = null,
            val secondSubTitle: TextConfig? = null,
            val thirdSubTitle: TextConfig? = null,
            @Deprecated("This field is deprecated use data instead")
            val deeplink: String? = null,
            val data: HashMap<String, String>? = null,
            val badgeMessage: String? = null,
            val badgeType: BadgeType? = null,
            val track: Track? = null,
        ) : Parcelable {

            @Keep
            data class TextConfig(
                val iconType: ImageType? = null,
                val iconValue: String? = null,
                val text: String? = null,
                val textColor: String? = null,
            ) : Parcelable {
                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (iconType == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeString(iconType.name)
                    }
                    dest.writeString(iconValue)
                    dest.writeString(text)
                    dest.writeString(textColor)
                }

                companion object CREATOR : Parcelable.Creator<TextConfig> {
                    override fun createFromParcel(parcel: Parcel) = TextConfig(
                        iconType = if (parcel.readInt() == 0) {
                            null
                        } else {
                            ImageType.valueOf(parcel.readString()!!)
                        },
                        iconValue = parcel.readString(),
                        text = parcel.readString(),
                        textColor = parcel.readString(),
                    )

                    override fun newArray(size: Int): Array<TextConfig?> = arrayOfNulls(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(accountId)
                if (iconType == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(iconType.name)
                }
                dest.writeString(iconValue)
                dest.writeString(bankId)
                dest.writeString(title)
                if (firstSubTitle == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    firstSubTitle.writeToParcel(dest, flags)
                }
                if (secondSubTitle == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    secondSubTitle.writeToParcel(dest, flags)
                }
                if (thirdSubTitle == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    thirdSubTitle.writeToParcel(dest, flags)
                }
                dest.writeString(deeplink)
                if (data == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(data.size)
                    for ((key, value) in data) {
                        dest.writeString(key)
                        dest.writeString(value)
                    }
                }
                dest.writeString(badgeMessage)
                if (badgeType == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(badgeType.name)
                }
                if (track == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    track.writeToParcel(dest, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<Account> {
                override fun createFromParcel(parcel: Parcel) = Account(
                    accountId = parcel.readString(),
                    iconType = if (parcel.readInt() == 0) null else ImageType.valueOf(parcel.readString()!!),
                    iconValue = parcel.readString(),
                    bankId = parcel.readString(),
                    title = parcel.readString(),
                    firstSubTitle = if (parcel.readInt() == 0) null else TextConfig.createFromParcel(parcel),
                    secondSubTitle = if (parcel.readInt() == 0) null else TextConfig.createFromParcel(parcel),
                    thirdSubTitle = if (parcel.readInt() == 0) null else TextConfig.createFromParcel(parcel),
                    deeplink = parcel.readString(),
                    data = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val map = HashMap<String?, String?>(size)
                        repeat(size) { map[parcel.readString()] = parcel.readString() }
                        @Suppress("UNCHECKED_CAST")
                        map as HashMap<String, String>
                    },
                    badgeMessage = parcel.readString(),
                    badgeType = if (parcel.readInt() == 0) null else BadgeType.valueOf(parcel.readString()!!),
                    track = if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
            }
        }

        @Generated
        @Keep
        enum class TextViewStyle(val andesTextViewStyle: AndesTextViewStyle) {
            @SerializedName("title_xl")
            TITLE_XL(andesTextViewStyle = AndesTextViewStyle.i),

            @SerializedName("title_l")
            TITLE_L(andesTextViewStyle = AndesTextViewStyle.f),

            @SerializedName("title_m")
            TITLE_M(andesTextViewStyle = AndesTextViewStyle.g),

            @SerializedName("title_s")
            TITLE_S(andesTextViewStyle = AndesTextViewStyle.h),

            @SerializedName("title_xs")
            TITLE_XS(andesTextViewStyle = AndesTextViewStyle.j),
        }

        @Keep
        data class Title(
            val title: String? = null,
            val textViewStyle: TextViewStyle? = null,
        ) : Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                if (textViewStyle == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(textViewStyle.name)
                }

            }

            companion object CREATOR : Parcelable.Creator<Title> {
                override fun createFromParcel(parcel: Parcel) = Title(
                    title = parcel.readString(),
                    textViewStyle = if (parcel.readInt() == 0) {
                        null
                    } else TextViewStyle.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
            }
        }


        companion object CREATOR : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel) = Body(
                title = parcel.readString(),
                actions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Action>(size)
                    repeat(size) { list.add(Action.createFromParcel(parcel)) }
                    list
                },
                accounts = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Account>(size)
                    repeat(size) { list.add(Account.createFromParcel(parcel)) }
                    list
                },
                titleAndesStyle = if (parcel.readInt() == 0) {
                    null
                } else {
                    Title.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<Body?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Footer(
        val button: Button? = null,
        val track: Track? = null,
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (button == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                button.writeToParcel(dest, flags)
            }
            if (track == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                track.writeToParcel(dest, flags)
            }
        }

        @Keep
        data class Button(
            val text: String? = null,
            val data: HashMap<String, String>? = null,
            @Deprecated("This field is deprecated use data instead")
            val deeplink: String? = null,
        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
                if (data == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(data.size)
                    for ((key, value) in data) {
                        dest.writeString(key)
                        dest.writeString(value)
                    }
                }
                dest.writeString(deeplink)
            }

            companion object CREATOR : Parcelable.Creator<Button> {
                override fun createFromParcel(parcel: Parcel) = Button(
                    text = parcel.readString(),
                    data = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val map = HashMap<String?, String?>(size)
                        repeat(size) { map[parcel.readString()] = parcel.readString() }
                        @Suppress("UNCHECKED_CAST")
                        map as HashMap<String, String>
                    },
                    deeplink = parcel.readString(),
                )

                override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
            }

        }

        companion object CREATOR : Parcelable.Creator<Footer> {

            override fun createFromParcel(parcel: Parcel) = Footer(
                button = if (parcel.readInt() == 0) null else Button.createFromParcel(parcel),
                track = if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Footer?> = arrayOfNulls(size)
        }

    }

    companion object CREATOR : Parcelable.Creator<BottomSheetModel> {
        override fun createFromParcel(parcel: Parcel) = BottomSheetModel(
            header = if (parcel.readInt() == 0) null else Header.createFromParcel(parcel),
            body = Body.createFromParcel(parcel),
            footer = if (parcel.readInt() == 0) null else Footer.createFromParcel(parcel),
            track = if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<BottomSheetModel?> = arrayOfNulls(size)
    }
}
