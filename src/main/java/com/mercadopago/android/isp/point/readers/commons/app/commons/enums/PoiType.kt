/*
 * Lists reader hardware models; toString returns each model's string code instead of its constant
 * name.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.enums

import com.google.gson.annotations.SerializedName

enum class PoiType(private val value: String) {
    UNKNOWN("UNKNOWN"),
    BBPOS_CHB10("BBPOS_CHB10"),
    BBPOS_CHB70("BBPOS_CHB70"),
    BBPOS_CHB28("BBPOS_CHB28"),
    BBPOS("BBPOS"),
    NEWLAND("NEWLAND"),
    NEWLAND_ME30S("NEWLAND_ME30S"),
    /**
     * Gson uses the hyphenated code here, while entries without SerializedName use their constant
     * names.
     */
    @SerializedName("NEWLAND_ME30S-LIGHT")
    NEWLAND_ME30S_LIGHT("NEWLAND_ME30S-LIGHT"),
    @SerializedName("NEWLAND_ME30S-LIGHT-NFC")
    NEWLAND_ME30S_LIGHT_NFC("NEWLAND_ME30S-LIGHT-NFC"),
    NEWLAND_ME30SU("NEWLAND_ME30SU"),
    @SerializedName("NEWLAND_ME30SU-LIGHT")
    NEWLAND_ME30SU_LIGHT("NEWLAND_ME30SU-LIGHT"),
    PAX_D150("PAX_D150"),
    /**
     * The code is PAX_D175BT, so toString differs from the name PAX_D175.
     */
    PAX_D175("PAX_D175BT"),
    PAX_D175SBT("PAX_D175SBT");

    override fun toString(): String {
        return value
    }
}
