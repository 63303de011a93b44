package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Hierarchy
import com.mercadopago.android.moneyin.v2.recurrence.commons.Type

@Generated
@Keep
data class AndesMessageData(
    override val priority: Int,
    val titleKey: String,
    val bodyKey: String,
    val hierarchy: Hierarchy,
    val type: Type,
    val actions: List<AndesMessageActions>?,
    val contentDescriptionKey: String
) : Parcelable, BodyItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(titleKey)
        dest.writeString(bodyKey)
        dest.writeString(hierarchy.name)
        dest.writeString(type.name)
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            val _iterator = actions.iterator()
            while (_iterator.hasNext()) {
                val _item = _iterator.next()
                _item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(contentDescriptionKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesMessageData> =
            object : Parcelable.Creator<AndesMessageData> {
                override fun createFromParcel(source: Parcel): AndesMessageData {
                    val _priority: Int
                    _priority = source.readInt()
                    val _titleKey: String
                    _titleKey = source.readString()!!
                    val _bodyKey: String
                    _bodyKey = source.readString()!!
                    val _hierarchy: Hierarchy
                    _hierarchy = Hierarchy.valueOf(source.readString()!!)
                    val _type: Type
                    _type = Type.valueOf(source.readString()!!)
                    val _actions: MutableList<AndesMessageActions>?
                    if (source.readInt() == 0) {
                        _actions = null
                    } else {
                        val _actnsCn: Int = source.readInt()
                        val _actnsList = ArrayList<AndesMessageActions>(_actnsCn)
                        var _actnsI: Int = 0
                        while (_actnsI != _actnsCn) {
                            _actnsList.add(AndesMessageActions.CREATOR.createFromParcel(source))
                            _actnsI += 1
                        }
                        _actions = _actnsList
                    }
                    val _contentDescriptionKey: String
                    _contentDescriptionKey = source.readString()!!
                    return AndesMessageData(_priority,_titleKey,_bodyKey,_hierarchy,_type,_actions,_contentDescriptionKey)
                }

                override fun newArray(size: Int): Array<AndesMessageData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
