package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.parcelableCreator

@Generated
@Keep
data class Actions(
    val distribution: FeedbackScreenButtonDistribution,
    val buttons: List<ButtonsItem>?,
    val closeCallback: CloseCallback?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(distribution.name)
        if (buttons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buttons.size)
            val _iterator = buttons.iterator()
            while (_iterator.hasNext()) {
                val _item = _iterator.next()
                _item.writeToParcel(dest, flags)
            }
        }
        if (closeCallback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            closeCallback.writeToParcel(dest, flags)
        }
    }

    @Keep
    @Generated
    data class CloseCallback(
        val deeplink: String?,
        val track: Track?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deeplink)
            if (track == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                track.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CloseCallback> =
                object : Parcelable.Creator<CloseCallback> {
                    override fun createFromParcel(source: Parcel): CloseCallback {
                        val _deeplink: String?
                        _deeplink = source.readString()
                        val _track: Track?
                        if (source.readInt() == 0) {
                            _track = null
                        } else {
                            _track = parcelableCreator<Track>().createFromParcel(source)
                        }
                        return CloseCallback(_deeplink,_track)
                    }

                    override fun newArray(size: Int): Array<CloseCallback?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Actions> = object : Parcelable.Creator<Actions> {
            override fun createFromParcel(source: Parcel): Actions {
                val _distribution: FeedbackScreenButtonDistribution
                _distribution = FeedbackScreenButtonDistribution.valueOf(source.readString()!!)
                val _buttons: MutableList<ButtonsItem>?
                if (source.readInt() == 0) {
                    _buttons = null
                } else {
                    val _bttnsCn: Int = source.readInt()
                    val _bttnsList = ArrayList<ButtonsItem>(_bttnsCn)
                    var _bttnsI: Int = 0
                    while (_bttnsI != _bttnsCn) {
                        _bttnsList.add(ButtonsItem.CREATOR.createFromParcel(source))
                        _bttnsI += 1
                    }
                    _buttons = _bttnsList
                }
                val _closeCallback: Actions.CloseCallback?
                if (source.readInt() == 0) {
                    _closeCallback = null
                } else {
                    _closeCallback = Actions.CloseCallback.CREATOR.createFromParcel(source)
                }
                return Actions(_distribution,_buttons,_closeCallback)
            }

            override fun newArray(size: Int): Array<Actions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
