package com.mercadopago.payment.flow.fcu.utils.validators

import java.util.regex.Pattern

/**
 * What the phone validators check a number against: the pattern a number must match, the prefixes
 * that no real number starts with (one list per validator), and each country's area codes.
 */
object ContactBlacklists {

    /** Digits only, from 6 to 15 of them. */
    @JvmField
    val numberPattern: Pattern = Pattern.compile("^[0-9]{6,15}$")

    /** Prefixes of numbers made of one repeated digit or a plain sequence, which are not real. */
    private val FAKE_PREFIXES: List<String> =
        (0..9).map { digit -> digit.toString().repeat(4) } + listOf("0123", "1234", "9876")

    object Argentina {
        @JvmField
        val CONTACTS_BLACK_LIST: MutableList<String?> = FAKE_PREFIXES.toMutableList()
    }

    object Brazil {
        @JvmField
        val CONTACTS_BLACK_LIST: MutableList<String?> = FAKE_PREFIXES.toMutableList()
    }

    object National {
        @JvmField
        val CONTACTS_BLACK_LIST: MutableList<String?> = FAKE_PREFIXES.toMutableList()
    }

    object NoAreaCode {
        @JvmField
        val CONTACTS_BLACK_LIST: MutableList<String?> = FAKE_PREFIXES.toMutableList()
    }

    object Fallback {
        @JvmField
        val CONTACTS_BLACK_LIST: MutableList<String?> = FAKE_PREFIXES.toMutableList()
    }

    /** The area codes of a site's phone numbers. */
    object AreaCodeLookup {

        /** Brazil's two-digit area codes (DDD). */
        private val MLB: List<String> = listOf(
            11, 12, 13, 14, 15, 16, 17, 18, 19, 21, 22, 24, 27, 28, 31, 32, 33, 34, 35, 37, 38,
            41, 42, 43, 44, 45, 46, 47, 48, 49, 51, 53, 54, 55, 61, 62, 63, 64, 65, 66, 67, 68, 69,
            71, 73, 74, 75, 77, 79, 81, 82, 83, 84, 85, 86, 87, 88, 89, 91, 92, 93, 94, 95, 96, 97,
            98, 99
        ).map { it.toString() }

        /** Argentina's area codes of its main cities (Buenos Aires and the provincial capitals). */
        private val MLA: List<String> = listOf(
            "11", "221", "223", "261", "264", "266", "280", "291", "297", "299", "341", "342", "343",
            "351", "362", "370", "376", "379", "380", "381", "383", "385", "387", "388", "2901",
            "2954", "2966"
        )

        private val BY_SITE: Map<String, List<String>> = mapOf("MLB" to MLB, "MLA" to MLA)

        /**
         * The area code [number] starts with, for [siteId]; the longest one matches. Null when the
         * site has no list or no code matches.
         */
        @JvmStatic
        fun lookup(siteId: String?, number: String?): String? {
            if (number.isNullOrEmpty()) return null
            return BY_SITE[siteId]
                ?.filter { number.startsWith(it) }
                ?.maxByOrNull { it.length }
        }
    }
}
