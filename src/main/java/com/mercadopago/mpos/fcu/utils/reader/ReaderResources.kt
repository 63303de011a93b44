/*
 * Holds parcelable value types that describe how a reader is shown: drawable ids, string-resource
 * ids and literal strings, each with a default so callers can override only the fields they know.
 */
package com.mercadopago.mpos.fcu.utils.reader

import android.os.Parcelable
import com.mercadopago.mpos.fcu.FcuDrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import kotlinx.parcelize.Parcelize

internal class ReaderResources {

    /**
     * Every drawable id falls back to the no-device-paired image, the generic error image names
     * that same drawable as a string, and both odr strings start empty.
     */
    @Parcelize
    data class ImageResources(
        val deviceSelectionImage: Int = FcuDrawableRes.mpos_fcu_no_device_paired,
        val smallImage: Int = FcuDrawableRes.mpos_fcu_no_device_paired,
        val largeImage: Int = FcuDrawableRes.mpos_fcu_no_device_paired,
        val listImage: Int = FcuDrawableRes.mpos_fcu_no_device_paired,
        val listIcon: Int = FcuDrawableRes.mpos_fcu_no_device_paired,
        val genericODRErrorImage: String = "mpos_fcu_no_device_paired",
        val odrListImage: String = "",
        val odrDeviceSelectionImage: String = "",
    ) : Parcelable

    /**
     * The text ids default to the empty string id, except the back button, which defaults to the
     * connect-another-device label.
     */
    @Parcelize
    data class TextResources(
        val deviceName: Int = FcuStringIds.empty,
        val shortName: Int = FcuStringIds.empty,
        val pairingTitle: Int = FcuStringIds.empty,
        val pairingDescription: Int = FcuStringIds.empty,
        val buttonBack: Int = FcuStringIds.payment_flow_connect_another_device,
    ) : Parcelable

    @Parcelize
    data class TextValues(
        val deviceName: String = "",
        val shortName: String = "",
    ) : Parcelable
}
