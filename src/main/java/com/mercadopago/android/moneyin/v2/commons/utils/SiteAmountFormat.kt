@file:JvmName("SiteAmountFormat")

package com.mercadopago.android.moneyin.v2.commons.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The number symbols (decimal and grouping marks) of the site's locale; unknown sites use the device's. */
fun siteDecimalFormatSymbols(siteId: String?): DecimalFormatSymbols =
    DecimalFormatSymbols.getInstance(
        when (siteId) {
            "MLA" -> Locale("es", "AR")
            "MLB" -> Locale("pt", "BR")
            "MLC" -> Locale("es", "CL")
            "MCO" -> Locale("es", "CO")
            "MLM" -> Locale("es", "MX")
            "MLU" -> Locale("es", "UY")
            "MPE" -> Locale("es", "PE")
            "MLV" -> Locale("es", "VE")
            else -> Locale.getDefault()
        }
    )

/**
 * An amount with its cents, grouped with the site's marks and no currency symbol: 1500.5 in MLA
 * gives "1.500,50". The screens use it for amounts that have a fraction. A null amount reads 0.
 */
fun formatSiteAmount(amount: Double?, siteId: String?): String =
    DecimalFormat("#,##0.00", siteDecimalFormatSymbols(siteId)).format(amount ?: 0.0)
