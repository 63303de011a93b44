/*
 * Lists reader vendors, with flags that test which vendor a value is.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.enums

import com.google.gson.annotations.SerializedName

enum class BluetoothPoiVendor {
    PAX,
    /**
     * Gson reads and writes this entry as "Newland"; the other entries use their constant names.
     */
    @SerializedName("Newland")
    NEWLAND,
    BBPOS,
    UNKNOWN;

    val isBBPOS: Boolean
        get() = this == BBPOS

    val isNewland: Boolean
        get() = this == NEWLAND

    val isPax: Boolean
        get() = this == PAX
}
