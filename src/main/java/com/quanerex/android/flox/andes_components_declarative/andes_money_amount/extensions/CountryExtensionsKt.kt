@file:JvmName("CountryExtensionsKt")

package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import java.util.Locale

/**
 * Maps a two-letter country code, in any letter case, to the separators used for money
 * amounts. For example, "MX" and "mx" both give MX.
 */
@Composable
fun String?.toAndesCountry(): CountrySeparators = when (this?.lowercase(Locale.ROOT)) {
    "ar" -> CountrySeparators.AR
    "bo" -> CountrySeparators.BO
    "br" -> CountrySeparators.BR
    "cl" -> CountrySeparators.CL
    "co" -> CountrySeparators.CO
    "cr" -> CountrySeparators.CR
    "cu" -> CountrySeparators.CU
    "do" -> CountrySeparators.DO
    "ec" -> CountrySeparators.EC
    "gt" -> CountrySeparators.GT
    "hn" -> CountrySeparators.HN
    "mx" -> CountrySeparators.MX
    "ni" -> CountrySeparators.NI
    "pa" -> CountrySeparators.PA
    "pe" -> CountrySeparators.PE
    "pr" -> CountrySeparators.PR
    "py" -> CountrySeparators.PY
    "sv" -> CountrySeparators.SV
    "uy" -> CountrySeparators.UY
    "ve" -> CountrySeparators.VE
    // Any unlisted code, including a null one, gets AR separators, the same as "ar".
    else -> CountrySeparators.AR
}
