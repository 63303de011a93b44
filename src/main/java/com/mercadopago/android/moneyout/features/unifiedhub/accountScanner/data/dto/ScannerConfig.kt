/*
 * Holds the account scanner's screen settings, mapped from JSON keys by the SerializedName
 * annotations, and passes them between Android components as a Parcelable. Parcelling is
 * hand-written: writeToParcel emits fields in declaration order and CREATOR reads them back in
 * that same order, so both sides must change together.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * Every property has a constructor default, so any argument can be omitted; only showStaticImage
 * and version default to non-null values.
 */
@Keep
@StabilityInferred(parameters = 0)
data class ScannerConfig(
    @SerializedName("track")
    val viewTrack: Track? = null,
    @SerializedName("permission_deeplink")
    val permissionDeeplink: String? = null,
    @SerializedName("top_bar")
    val topBar: ScannerTopBar? = null,
    @SerializedName("mask")
    val maskIcon: Icon? = null,
    @SerializedName("snackbar")
    val snackBar: SnackBar? = null,
    @SerializedName("timeout_error_info")
    val errorInfo: ErrorInfo? = null,
    @SerializedName("modal_ftu")
    val modalFtu: String? = null,
    @SerializedName("image_compression_quality")
    val imageCompressionQuality: Int? = null,
    @SerializedName("show_static_image")
    val showStaticImage: Boolean? = false,
    @SerializedName("version")
    val version: Int? = 1,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScannerConfig> {
            override fun createFromParcel(parcel: Parcel): ScannerConfig {
                // Arguments are positional and must match the write order; one flag read out of
                // step shifts every later field. Each takeIf consumes the flag and yields null
                // when it is 0, leaving no payload to read.
                return ScannerConfig(
                    parcel.readParcelable(ScannerConfig::class.java.classLoader),
                    parcel.readString(),
                    parcel.takeIf { it.readInt() != 0 }?.let { parcelableCreator<ScannerTopBar>().createFromParcel(it) },
                    parcel.takeIf { it.readInt() != 0 }?.let { parcelableCreator<Icon>().createFromParcel(it) },
                    parcel.takeIf { it.readInt() != 0 }?.let { parcelableCreator<SnackBar>().createFromParcel(it) },
                    parcel.takeIf { it.readInt() != 0 }?.let { parcelableCreator<ErrorInfo>().createFromParcel(it) },
                    parcel.readString(),
                    parcel.takeIf { it.readInt() != 0 }?.readInt(),
                    parcel.takeIf { it.readInt() != 0 }?.run { readInt() != 0 },
                    parcel.takeIf { it.readInt() != 0 }?.readInt()
                )
            }

            override fun newArray(size: Int): Array<ScannerConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the track's class so readParcelable can rebuild it; strings need
        // no flag because writeString carries null itself.
        dest.writeParcelable(viewTrack, flags)
        dest.writeString(permissionDeeplink)
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (topBar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            topBar.writeToParcel(dest, flags)
        }
        if (maskIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            maskIcon.writeToParcel(dest, flags)
        }
        if (snackBar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            snackBar.writeToParcel(dest, flags)
        }
        if (errorInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            errorInfo.writeToParcel(dest, flags)
        }
        dest.writeString(modalFtu)
        if (imageCompressionQuality == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a quality of 80 is written as 1 then 80.
            dest.writeInt(imageCompressionQuality)
        }
        if (showStaticImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showStaticImage) 1 else 0)
        }
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(version)
        }
    }
}
