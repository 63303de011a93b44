/*
 * Maps a two-letter country code to the CountrySeparators constant used for money amounts. The
 * comparison ignores case, and any unmatched code defaults to AR. The branches only read
 * constants, so the method opens just one outer replaceable group around the switch, with optional
 * trace events.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.commons.country.CountrySeparators;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CountryExtensionsKt {

    @Composable
    @NotNull
    public static final CountrySeparators toAndesCountry(@Nullable String str, @Nullable Composer composer, int i) {
        CountrySeparators separatorsByCountry;
        composer.startReplaceableGroup(332349252);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(332349252, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesCountry (CountryExtensions.kt:7)");
        }
        // a null code falls through to the default branch
        String lowerCase = "";
        if (str != null) {
            // Locale.ROOT keeps lower-casing stable across device locales; under a Turkish locale
            // "NI" would become "nı" with a dotless ı and miss the "ni" case.
            lowerCase = str.toLowerCase(Locale.ROOT);
        }
        // Matching is exact after lower-casing, with no trimming, so "MX" and "mx" both give MX,
        // while " mx" or "mex" go to the default.
        switch (lowerCase) {
            case "ar":
                separatorsByCountry = CountrySeparators.AR;
                break;
            case "bo":
                separatorsByCountry = CountrySeparators.BO;
                break;
            case "br":
                separatorsByCountry = CountrySeparators.BR;
                break;
            case "cl":
                separatorsByCountry = CountrySeparators.CL;
                break;
            case "co":
                separatorsByCountry = CountrySeparators.CO;
                break;
            case "cr":
                separatorsByCountry = CountrySeparators.CR;
                break;
            case "cu":
                separatorsByCountry = CountrySeparators.CU;
                break;
            case "do":
                separatorsByCountry = CountrySeparators.DO;
                break;
            case "ec":
                separatorsByCountry = CountrySeparators.EC;
                break;
            case "gt":
                separatorsByCountry = CountrySeparators.GT;
                break;
            case "hn":
                separatorsByCountry = CountrySeparators.HN;
                break;
            case "mx":
                separatorsByCountry = CountrySeparators.MX;
                break;
            case "ni":
                separatorsByCountry = CountrySeparators.NI;
                break;
            case "pa":
                separatorsByCountry = CountrySeparators.PA;
                break;
            case "pe":
                separatorsByCountry = CountrySeparators.PE;
                break;
            case "pr":
                separatorsByCountry = CountrySeparators.PR;
                break;
            case "py":
                separatorsByCountry = CountrySeparators.PY;
                break;
            case "sv":
                separatorsByCountry = CountrySeparators.SV;
                break;
            case "uy":
                separatorsByCountry = CountrySeparators.UY;
                break;
            case "ve":
                separatorsByCountry = CountrySeparators.VE;
                break;
            // Empty, null and unlisted codes all resolve here to the same separators as "ar", so
            // an unrecognised country raises no error.
            default:
                separatorsByCountry = CountrySeparators.AR;
                break;
        }
        // The trace end runs only while tracing is active, pairing with the start call made under
        // the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened on entry; it must run on every path before returning, or the
        // composer's group nesting is left unbalanced.
        composer.endReplaceableGroup();
        return separatorsByCountry;
    }
}
