/*
 * Describes one step screen: asset lists, button actions and their spacing and stacking, a
 * background color, display flags and an optional loading asset. writeToParcel and the Parcel
 * constructor handle the fields in one order, which differs from the order they are declared in.
 * The class is open, so subclasses inherit this parcel layout.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
open class StepViewModel() : Parcelable {

    var assets: List<Asset> = arrayListOf()
    var hardcodedAssets: List<Asset> = arrayListOf()
    var actions: MutableList<ButtonActionModel> = arrayListOf()
    /**
     * Defaults to 8 when built with the no-argument constructor. A parceled copy takes whatever
     * value was written.
     */
    var actionsSpace : Int = 8
    var backgroundColor: String? = null
    var actionsStack: String? = null
    var clearPreviousActions : Boolean = false
    var showCarousel: Boolean = false
    var isError: Boolean = false
    var loadingAsset: Asset? = null

    /**
     * This runs after this(), so the three lists already exist as empty ArrayLists, and readList
     * appends the parcelled items to them.
     */
    constructor(parcel: Parcel) : this() {
        // backgroundColor is read first because writeToParcel writes it first, not because of
        // where it is declared.
        backgroundColor = parcel.readString()
        parcel.readList(assets, Asset::class.java.classLoader)
        parcel.readList(hardcodedAssets, Asset::class.java.classLoader)
        parcel.readList(actions, ButtonActionModel::class.java.classLoader)
        actionsStack = parcel.readString()
        actionsSpace = parcel.readInt()
        clearPreviousActions = parcel.readByte() != 0.toByte()
        showCarousel = parcel.readByte() != 0.toByte()
        isError = parcel.readByte() != 0.toByte()
        // Reads back null when loadingAsset was null on write.
        loadingAsset = parcel.readParcelable(Asset::class.java.classLoader)
    }

    /**
     * Each field has a matching read at the same position in the Parcel constructor. For example,
     * the three flag bytes come right after actionsSpace and before loadingAsset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeList(assets)
        parcel.writeList(hardcodedAssets)
        parcel.writeList(actions)
        parcel.writeString(actionsStack)
        parcel.writeInt(actionsSpace)
        parcel.writeByte(if (clearPreviousActions) 1 else 0)
        parcel.writeByte(if (showCarousel) 1 else 0)
        parcel.writeByte(if (isError) 1 else 0)
        parcel.writeParcelable(loadingAsset, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StepViewModel> {
        override fun createFromParcel(parcel: Parcel): StepViewModel = StepViewModel(parcel)
        override fun newArray(size: Int): Array<StepViewModel?> = arrayOfNulls(size)
    }
}
