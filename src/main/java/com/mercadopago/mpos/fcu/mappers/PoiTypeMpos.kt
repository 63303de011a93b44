/*
 * Lists card reader models as Reader2 values, each carrying a string value equal to its constant
 * name. Through oldType, each model also points to a base family: BBPOS, NEWLAND, NEWLAND_MLB,
 * PAX, DSPREAD_CR100 or UNKNOWN. Family constants return themselves, so following oldType once
 * always lands on a family.
 */
package com.mercadopago.mpos.fcu.mappers

import com.mercadopago.entities_fcu.reader.Reader2

enum class PoiTypeMpos(val value: String) : Reader2 {
    BBPOS("BBPOS") {
        override val oldType: Reader2
            get() = BBPOS
    },
    BBPOS_CHB10("BBPOS_CHB10") {
        override val oldType: Reader2
            get() = BBPOS
    },
    BBPOS_CHB70("BBPOS_CHB70") {
        override val oldType: Reader2
            get() = BBPOS
    },
    BBPOS_CHM23("BBPOS_CHM23") {
        override val oldType: Reader2
            get() = BBPOS
    },
    BBPOS_CHB28("BBPOS_CHB28") {
        override val oldType: Reader2
            get() = BBPOS
    },
    NEWLAND("NEWLAND") {
        override val oldType: Reader2
            get() = NEWLAND
    },
    NEWLAND_ME30S("NEWLAND_ME30S") {
        override val oldType: Reader2
            get() = NEWLAND
    },
    /**
     * NEWLAND_MLB is a separate family from NEWLAND. ME30SU and the LIGHT variants map here, while
     * ME30S maps to plain NEWLAND.
     */
    NEWLAND_MLB("NEWLAND_MLB") {
        override val oldType: Reader2
            get() = NEWLAND_MLB
    },
    NEWLAND_ME30SU("NEWLAND_ME30SU") {
        override val oldType: Reader2
            get() = NEWLAND_MLB
    },
    NEWLAND_ME30S_LIGHT("NEWLAND_ME30S_LIGHT") {
        override val oldType: Reader2
            get() = NEWLAND_MLB
    },
    NEWLAND_ME30S_LIGHT_NFC("NEWLAND_ME30S_LIGHT_NFC") {
        override val oldType: Reader2
            get() = NEWLAND_MLB
    },
    NEWLAND_ME30SU_LIGHT("NEWLAND_ME30SU_LIGHT") {
        override val oldType: Reader2
            get() = NEWLAND_MLB
    },
    PAX("PAX") {
        override val oldType: Reader2
            get() = PAX
    },
    PAX_D150("PAX_D150") {
        override val oldType: Reader2
            get() = PAX
    },
    PAX_D180("PAX_D180") {
        override val oldType: Reader2
            get() = PAX
    },
    PAX_D180C("PAX_D180C") {
        override val oldType: Reader2
            get() = PAX
    },
    /**
     * DSPREAD_CR100 has no sub-models and is its own family.
     */
    DSPREAD_CR100("DSPREAD_CR100") {
        override val oldType: Reader2
            get() = DSPREAD_CR100
    },
    UNKNOWN("UNKNOWN") {
        override val oldType: Reader2
            get() = UNKNOWN
    };

    /**
     * Declared abstract so that every constant must supply its own family getter; a new constant
     * without one does not compile.
     */
    abstract override val oldType: Reader2
}
