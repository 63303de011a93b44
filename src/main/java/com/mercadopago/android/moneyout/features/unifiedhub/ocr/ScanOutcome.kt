package com.mercadopago.android.moneyout.features.unifiedhub.ocr

/**
 * Represents the outcome of a card scanning operation as one of several text shapes.
 */
sealed class ScanOutcome {
    /**
     * Represents a single text result
     * @property value The detected text content
     */
    class TextSingle(
        val value: String?,
        // Accepted but not stored
        ignoredSecond: String?,
        ignoredThird: String? = null,
    ) : ScanOutcome()

    /**
     * The unstored slot is positional: two positional arguments set first and the ignored value,
     * not second.
     */
    class TextPair(
        val first: String? = null,
        // Accepted but not stored
        ignored: String? = null,
        val second: String? = null,
    ) : ScanOutcome()

    /**
     * TextTriple and LabeledTextTriple hold the same fields, so only the type tells them apart
     * when matching.
     */
    class TextTriple(
        val first: String?,
        val second: String?,
        val third: String? = null,
    ) : ScanOutcome()

    class LabeledTextTriple(
        val first: String?,
        val second: String?,
        val third: String? = null,
    ) : ScanOutcome()

    /**
     * Only sixth has a default, so five arguments are always required.
     */
    class TextSextet(
        val first: String?,
        val second: String?,
        val third: String?,
        val fourth: String?,
        val fifth: String?,
        val sixth: String? = null,
    ) : ScanOutcome()
}
