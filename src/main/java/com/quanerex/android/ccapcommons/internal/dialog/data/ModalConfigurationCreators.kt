package com.quanerex.android.ccapcommons.internal.dialog.data

import android.os.Parcel
import android.os.Parcelable

/*
Readers of ModalConfiguration's parcel: each reads the fields in the order its class's
writeToParcel writes them (enums by name, a 0/1 presence flag before each nullable object).
 */

internal class ModalConfigurationCreator : Parcelable.Creator<ModalConfiguration> {
    override fun createFromParcel(parcel: Parcel): ModalConfiguration {
        val exitButton = ModalConfiguration.ExitButton.CREATOR.createFromParcel(parcel)
        val title = ModalConfiguration.Title.CREATOR.createFromParcel(parcel)
        val labelCount = parcel.readInt()
        val labels = ArrayList<ModalConfiguration.Label>(labelCount)
        repeat(labelCount) {
            labels.add(ModalConfiguration.Label.CREATOR.createFromParcel(parcel))
        }
        val primaryButton = ModalConfiguration.Button.CREATOR.createFromParcel(parcel)
        val secondaryButton = ModalConfiguration.Button.CREATOR.createFromParcel(parcel)
        return ModalConfiguration(exitButton, title, labels, primaryButton, secondaryButton)
    }

    override fun newArray(size: Int): Array<ModalConfiguration?> = arrayOfNulls(size)
}

internal class ExitButtonCreator : Parcelable.Creator<ModalConfiguration.ExitButton> {
    override fun createFromParcel(parcel: Parcel): ModalConfiguration.ExitButton =
        ModalConfiguration.ExitButton(ModalConfiguration.ExitButton.Type.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<ModalConfiguration.ExitButton?> = arrayOfNulls(size)
}

internal class TitleCreator : Parcelable.Creator<ModalConfiguration.Title> {
    override fun createFromParcel(parcel: Parcel): ModalConfiguration.Title {
        val text = parcel.readString()!!
        val config = if (parcel.readInt() == 0) null else ModalConfiguration.Config.CREATOR.createFromParcel(parcel)
        return ModalConfiguration.Title(text, config)
    }

    override fun newArray(size: Int): Array<ModalConfiguration.Title?> = arrayOfNulls(size)
}

internal class LabelCreator : Parcelable.Creator<ModalConfiguration.Label> {
    override fun createFromParcel(parcel: Parcel): ModalConfiguration.Label {
        val text = parcel.readString()!!
        val asset = if (parcel.readInt() == 0) null else ModalConfiguration.Label.Asset.CREATOR.createFromParcel(parcel)
        val config = if (parcel.readInt() == 0) null else ModalConfiguration.Config.CREATOR.createFromParcel(parcel)
        return ModalConfiguration.Label(text, asset, config)
    }

    override fun newArray(size: Int): Array<ModalConfiguration.Label?> = arrayOfNulls(size)
}

internal class AssetCreator : Parcelable.Creator<ModalConfiguration.Label.Asset> {
    override fun createFromParcel(parcel: Parcel): ModalConfiguration.Label.Asset {
        val type = if (parcel.readInt() == 0) null else ModalConfiguration.Label.Asset.Type.valueOf(parcel.readString()!!)
        val name = parcel.readString()
        return ModalConfiguration.Label.Asset(type, name)
    }

    override fun newArray(size: Int): Array<ModalConfiguration.Label.Asset?> = arrayOfNulls(size)
}

internal class ButtonCreator : Parcelable.Creator<ModalConfiguration.Button> {
    override fun createFromParcel(parcel: Parcel): ModalConfiguration.Button {
        val text = parcel.readString()!!
        val hierarchy = ModalConfiguration.Button.Hierarchy.valueOf(parcel.readString()!!)
        return ModalConfiguration.Button(text, hierarchy)
    }

    override fun newArray(size: Int): Array<ModalConfiguration.Button?> = arrayOfNulls(size)
}

internal class ConfigCreator : Parcelable.Creator<ModalConfiguration.Config> {
    override fun createFromParcel(parcel: Parcel): ModalConfiguration.Config {
        val style = if (parcel.readInt() == 0) null else ModalConfiguration.Config.Style.valueOf(parcel.readString()!!)
        val alignment = if (parcel.readInt() == 0) null else ModalConfiguration.Config.Alignment.valueOf(parcel.readString()!!)
        val color = parcel.readString()
        val size = if (parcel.readInt() == 0) null else parcel.readFloat()
        return ModalConfiguration.Config(style, alignment, color, size)
    }

    override fun newArray(size: Int): Array<ModalConfiguration.Config?> = arrayOfNulls(size)
}
