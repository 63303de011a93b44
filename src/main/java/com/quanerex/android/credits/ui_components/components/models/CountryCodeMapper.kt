package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.country.AndesCountry

// Maps a site id (e.g. "MLA") to its country, falling back to Argentina.
fun toAndesCountry(countryCode: String): AndesCountry =
    when (countryCode.uppercase()) {
        "MBO" -> AndesCountry.BO
        "MCO" -> AndesCountry.CO
        "MCR" -> AndesCountry.CR
        "MCU" -> AndesCountry.CU
        "MEC" -> AndesCountry.EC
        "MGT" -> AndesCountry.GT
        "MHN" -> AndesCountry.HN
        "MLA" -> AndesCountry.AR
        "MLB" -> AndesCountry.BR
        "MLC" -> AndesCountry.CL
        "MLM" -> AndesCountry.MX
        "MLU" -> AndesCountry.UY
        "MLV" -> AndesCountry.VE
        "MNI" -> AndesCountry.NI
        "MPA" -> AndesCountry.PA
        "MPE" -> AndesCountry.PE
        "MPR" -> AndesCountry.PR
        "MPY" -> AndesCountry.PY
        "MSV" -> AndesCountry.SV
        else -> AndesCountry.AR
    }
