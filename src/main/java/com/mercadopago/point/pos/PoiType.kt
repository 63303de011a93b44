/*
 * Lists reader models. Each model has a string value, which toString returns, and an oldType that
 * maps a specific model to a broader family entry. Gson writes the @SerializedName text where one
 * is given and the constant name otherwise.
 */
package com.mercadopago.point.pos

import com.google.gson.annotations.SerializedName

enum class PoiType(val value: String) {
    UNKNOWN("UNKNOWN") {
        override val oldType: PoiType get() = this
    },
    BBPOS("BBPOS") {
        override val oldType: PoiType get() = this
    },
    BBPOS_CHB10("BBPOS_CHB10") {
        override val oldType: PoiType get() = BBPOS
    },
    BBPOS_CHB70("BBPOS_CHB70") {
        override val oldType: PoiType get() = BBPOS
    },
    BBPOS_CHM23("BBPOS_CHM23") {
        override val oldType: PoiType get() = BBPOS
    },
    BBPOS_CHB28("BBPOS_CHB28") {
        override val oldType: PoiType get() = BBPOS
    },
    NEWLAND("NEWLAND") {
        override val oldType: PoiType get() = this
    },
    /**
     * NEWLAND_MLB is its own family. NEWLAND_ME30SU and the light models map to it, not to
     * NEWLAND.
     */
    NEWLAND_MLB("NEWLAND_MLB") {
        override val oldType: PoiType get() = this
    },
    NEWLAND_ME30S("NEWLAND_ME30S") {
        override val oldType: PoiType get() = NEWLAND
    },
    NEWLAND_ME30SU("NEWLAND_ME30SU") {
        override val oldType: PoiType get() = NEWLAND_MLB
    },
    /**
     * The annotation makes Gson read and write the hyphenated text, which cannot be a Kotlin
     * constant name.
     */
    @SerializedName("NEWLAND_ME30S-LIGHT") NEWLAND_ME30S_LIGHT("NEWLAND_ME30S-LIGHT") {
        override val oldType: PoiType get() = NEWLAND_MLB
    },
    @SerializedName("NEWLAND_ME30S-LIGHT-NFC") NEWLAND_ME30S_LIGHT_NFC("NEWLAND_ME30S-LIGHT-NFC") {
        override val oldType: PoiType get() = NEWLAND_MLB
    },
    @SerializedName("NEWLAND_ME30SU-LIGHT") NEWLAND_ME30SU_LIGHT("NEWLAND_ME30SU-LIGHT") {
        override val oldType: PoiType get() = NEWLAND_MLB
    },
    /**
     * Here the value differs from the name: toString gives ABECS_PAX, while Gson, with no
     * annotation, uses PAX.
     */
    PAX("ABECS_PAX") {
        override val oldType: PoiType get() = this
    },
    PAX_D150("PAX_D150") {
        override val oldType: PoiType get() = PAX
    },
    /**
     * toString gives PAX_D175BT, but Gson uses PAX_D175.
     */
    PAX_D175("PAX_D175BT") {
        override val oldType: PoiType get() = PAX
    },
    PAX_D175SBT("PAX_D175SBT") {
        override val oldType: PoiType get() = PAX
    },
    PAX_D180("PAX_D180") {
        override val oldType: PoiType get() = PAX
    },
    PAX_D180C("PAX_D180C") {
        override val oldType: PoiType get() = PAX
    };

    override fun toString() = value

    /**
     * Every family entry returns itself, so one oldType step always reaches an entry whose oldType
     * is itself.
     */
    abstract val oldType: PoiType
}
