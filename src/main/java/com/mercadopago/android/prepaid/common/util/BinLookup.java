/*
 * Finds a leading prefix of a number string by site code. For "MLA" it returns the longest entry
 * of a static prefix set that the number starts with, trying five, four, three and then two
 * characters. For "MLB" it returns the first two characters unless a fixed two-character pattern
 * rejects them. The static initializer fills the set before extractPrefix can first read it, and
 * the pattern is compiled once when the class loads. Every other case yields null, so callers must
 * handle a missing prefix.
 */
package com.mercadopago.android.prepaid.common.util;

import java.util.HashSet;
import java.util.regex.Pattern;

/**
 * BinLookup
 * <br>
 * Prefix lookup on numbers by site.
 * <br>
 * For MLA the longest known prefix (5, 4, 3, then 2 characters) is returned; for MLB the first two
 * characters are returned unless they match the excluded pattern.
 */
public final class BinLookup {

    /**
     * Lookup set for the MLA branch. Only exact string membership is tested, so entries must be
     * plain prefixes with no separators or spaces. Because it is a HashSet, adding the same string
     * twice leaves one entry.
     */
    public static final HashSet<String> knownPrefixes;

    /**
     * Anchored with ^ and $, so it matches only a whole two-character string from the listed
     * alternatives. extractPrefix applies it to exactly the first two characters of an MLB number,
     * and a match means no prefix is returned.
     */
    public static final Pattern blockedPrefixPattern = Pattern.compile("^(00|01|02|03|04|05|06|07|08|09|10|20|30|40|50|60|70|80|90|23|25|26|36|39|52|56|57|58|59|72|76|78)$");

    private BinLookup() {}

    /**
     * siteId is compared case-insensitively, so "mla" and "MLA" behave the same, and a null siteId
     * fails both comparisons and yields null. number is dereferenced without a null check on the
     * MLA and MLB paths, so it must be non-null there.
     */
    public static String extractPrefix(String siteId, String number) {
        if ("MLA".equalsIgnoreCase(siteId)) {
            // Longer prefixes are tried first so the most specific entry wins. For "22021234",
            // "22021" is not in the set but "2202" is, so "2202" is returned even though "220"
            // would also match. For "3411234", only "341" matches, at the three-character step.
            if (number.length() >= 5 && knownPrefixes.contains(number.substring(0, 5))) {
                return number.substring(0, 5);
            }
            if (number.length() >= 4 && knownPrefixes.contains(number.substring(0, 4))) {
                return number.substring(0, 4);
            }
            if (number.length() >= 3 && knownPrefixes.contains(number.substring(0, 3))) {
                return number.substring(0, 3);
            }
            // The length check before each substring avoids StringIndexOutOfBoundsException on
            // short input. "11" skips the longer steps and is returned here, while a one-character
            // number matches nothing and falls through to null.
            if (number.length() >= 2 && knownPrefixes.contains(number.substring(0, 2))) {
                return number.substring(0, 2);
            }
        } else if ("MLB".equalsIgnoreCase(siteId) && number.length() >= 2 && !blockedPrefixPattern.matcher(number.substring(0, 2)).matches()) {
            return number.substring(0, 2);
        }
        return null;
    }

    static {
        // Assigned here rather than at the declaration, so the set exists before the
        // addFourStrings calls below use it.
        knownPrefixes = new HashSet<>();

        // The strings passed in these calls have two, three or four characters and none has five,
        // so among the strings shown here nothing can satisfy the five-character lookup in
        // extractPrefix.
        PrepaidUtils.addFourStrings(knownPrefixes, "11", "220", "2202", "221");
        PrepaidUtils.addFourStrings(knownPrefixes, "2221", "2223", "2224", "2225");
        PrepaidUtils.addFourStrings(knownPrefixes, "2226", "2227", "2229", "223");
        PrepaidUtils.addFourStrings(knownPrefixes, "2241", "2242", "2243", "2244");
        PrepaidUtils.addFourStrings(knownPrefixes, "2245", "2246", "2252", "2254");
        PrepaidUtils.addFourStrings(knownPrefixes, "2255", "2257", "2261", "2262");
        PrepaidUtils.addFourStrings(knownPrefixes, "2264", "2265", "2266", "2267");
        PrepaidUtils.addFourStrings(knownPrefixes, "2268", "2271", "2272", "2273");
        PrepaidUtils.addFourStrings(knownPrefixes, "2274", "2281", "2283", "2284");
        PrepaidUtils.addFourStrings(knownPrefixes, "2285", "2286", "2291", "2292");
        PrepaidUtils.addFourStrings(knownPrefixes, "2296", "2297", "230", "2302");
        PrepaidUtils.addFourStrings(knownPrefixes, "2314", "2316", "2317", "2320");
        PrepaidUtils.addFourStrings(knownPrefixes, "2323", "2324", "2325", "2326");
        PrepaidUtils.addFourStrings(knownPrefixes, "2331", "2333", "2334", "2335");
        PrepaidUtils.addFourStrings(knownPrefixes, "2336", "2337", "2338", "2342");
        PrepaidUtils.addFourStrings(knownPrefixes, "2343", "2344", "2345", "2346");
        PrepaidUtils.addFourStrings(knownPrefixes, "2352", "2353", "2354", "2355");
        PrepaidUtils.addFourStrings(knownPrefixes, "2356", "2357", "2358", "236");
        PrepaidUtils.addFourStrings(knownPrefixes, "237", "2392", "2393", "2394");
        PrepaidUtils.addFourStrings(knownPrefixes, "2395", "2396", "2473", "2474");
        PrepaidUtils.addFourStrings(knownPrefixes, "2475", "2477", "2478", "249");
        PrepaidUtils.addFourStrings(knownPrefixes, "260", "261", "2622", "2624");
        PrepaidUtils.addFourStrings(knownPrefixes, "2625", "2626", "263", "264");
        PrepaidUtils.addFourStrings(knownPrefixes, "2646", "2647", "2648", "2651");
        PrepaidUtils.addFourStrings(knownPrefixes, "2655", "2656", "2657", "2658");
        PrepaidUtils.addFourStrings(knownPrefixes, "266", "280", "2901", "2902");
        PrepaidUtils.addFourStrings(knownPrefixes, "2903", "291", "2920", "2921");
        PrepaidUtils.addFourStrings(knownPrefixes, "2922", "2923", "2924", "2925");
        PrepaidUtils.addFourStrings(knownPrefixes, "2926", "2927", "2928", "2929");
        PrepaidUtils.addFourStrings(knownPrefixes, "2931", "2932", "2933", "2934");
        PrepaidUtils.addFourStrings(knownPrefixes, "2935", "2936", "294", "2940");
        PrepaidUtils.addFourStrings(knownPrefixes, "2942", "2945", "2946", "2948");
        PrepaidUtils.addFourStrings(knownPrefixes, "2952", "2953", "2954", "2962");
        PrepaidUtils.addFourStrings(knownPrefixes, "2963", "2964", "2966", "297");
        PrepaidUtils.addFourStrings(knownPrefixes, "2972", "298", "2982", "2983");
        PrepaidUtils.addFourStrings(knownPrefixes, "299", "3327", "3329", "336");
        PrepaidUtils.addFourStrings(knownPrefixes, "3382", "3385", "3387", "3388");
        PrepaidUtils.addFourStrings(knownPrefixes, "3400", "3401", "3402", "3404");
        PrepaidUtils.addFourStrings(knownPrefixes, "3405", "3406", "3407", "3408");
        PrepaidUtils.addFourStrings(knownPrefixes, "3409", "341", "342", "343");
        PrepaidUtils.addFourStrings(knownPrefixes, "3435", "3436", "3437", "3438");
        PrepaidUtils.addFourStrings(knownPrefixes, "3442", "3444", "3445", "3446");
        PrepaidUtils.addFourStrings(knownPrefixes, "3447", "345", "3454", "3455");
        PrepaidUtils.addFourStrings(knownPrefixes, "3456", "3458", "3460", "3462");
        PrepaidUtils.addFourStrings(knownPrefixes, "3463", "3464", "3465", "3466");
        PrepaidUtils.addFourStrings(knownPrefixes, "3467", "3468", "3469", "3471");
        PrepaidUtils.addFourStrings(knownPrefixes, "3472", "3476", "348", "3482");
        PrepaidUtils.addFourStrings(knownPrefixes, "3483", "3487", "3489", "3491");
        PrepaidUtils.addFourStrings(knownPrefixes, "3492", "3493", "3496", "3497");
        PrepaidUtils.addFourStrings(knownPrefixes, "3498", "351", "3521", "3522");
        PrepaidUtils.addFourStrings(knownPrefixes, "3524", "3525", "353", "3532");
        PrepaidUtils.addFourStrings(knownPrefixes, "3533", "3537", "3541", "3542");
        PrepaidUtils.addFourStrings(knownPrefixes, "3543", "3544", "3546", "3547");
        PrepaidUtils.addFourStrings(knownPrefixes, "3548", "3549", "3562", "3563");
        PrepaidUtils.addFourStrings(knownPrefixes, "3564", "3571", "3572", "3573");
        PrepaidUtils.addFourStrings(knownPrefixes, "3574", "3575", "3576", "358");
        PrepaidUtils.addFourStrings(knownPrefixes, "3582", "3583", "3584", "3585");
        PrepaidUtils.addFourStrings(knownPrefixes, "362", "364", "370", "3711");
        PrepaidUtils.addFourStrings(knownPrefixes, "3715", "3716", "3718", "3721");
        PrepaidUtils.addFourStrings(knownPrefixes, "3725", "3731", "3734", "3735");
        PrepaidUtils.addFourStrings(knownPrefixes, "3741", "3743", "3751", "3754");
        PrepaidUtils.addFourStrings(knownPrefixes, "3755", "3756", "3757", "3758");
        PrepaidUtils.addFourStrings(knownPrefixes, "376", "3772", "3773", "3774");
        PrepaidUtils.addFourStrings(knownPrefixes, "3775", "3777", "3781", "3782");
        PrepaidUtils.addFourStrings(knownPrefixes, "3786", "379", "380", "381");
        PrepaidUtils.addFourStrings(knownPrefixes, "3821", "3825", "3826", "3827");
        PrepaidUtils.addFourStrings(knownPrefixes, "383", "3832", "3835", "3837");
        PrepaidUtils.addFourStrings(knownPrefixes, "3838", "3841", "3843", "3844");
        PrepaidUtils.addFourStrings(knownPrefixes, "3845", "3846", "385", "3854");
        PrepaidUtils.addFourStrings(knownPrefixes, "3855", "3856", "3857", "3858");
        PrepaidUtils.addFourStrings(knownPrefixes, "3861", "3862", "3863", "3865");
        PrepaidUtils.addFourStrings(knownPrefixes, "3867", "3868", "3869", "387");
        PrepaidUtils.addFourStrings(knownPrefixes, "3873", "3876", "3877", "3878");
        PrepaidUtils.addFourStrings(knownPrefixes, "388", "3885", "3886", "3887");
        PrepaidUtils.addFourStrings(knownPrefixes, "3888", "3891", "3892", "3894");
    }
}
