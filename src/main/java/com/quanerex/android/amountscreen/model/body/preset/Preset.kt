package com.quanerex.android.amountscreen.model.body.preset

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.amountscreen.presentation.section.body.preset.PresetView

/**
 * The row of preset amounts (tags) the user can pick instead of typing one.
 */
data class Preset(
    val items: List<PresetItem>
) : BodyRow {

    override val type: BodyRowType
        get() = BodyRowType.PRESET

    override fun getTrackingData(): Map<String, Any> = mapOf(
        "type" to BodyRowType.PRESET.typeName,
        "items" to items.map { it.trackingData }
    )

    /**
     * A new tag row on every call, holding one tag per item.
     */
    override fun mapToView(context: Context): View = PresetView(context).apply {
        addPresetItems(this@Preset)
    }

    override fun describeContents(): Int = 0

    /**
     * AmountScreenConfig writes this inline and reads it with CREATOR: the size, then each item.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Preset> {
            override fun createFromParcel(parcel: Parcel): Preset {
                val size = parcel.readInt()
                return Preset(List(size) { PresetItem.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<Preset?> = arrayOfNulls(size)
        }
    }
}
