/*
 * Masks sensitive text by running each rule's regex over the input and rewriting the matches with
 * the rule's mask.
 */
package com.quanerex.android.instore.commons.mask

internal class RuleMasker(
    private val maskRules: List<MaskRule>,
    private val enabled: Boolean
) : MaskRuleSet {

    /**
     * Null input gives null, and when masking is disabled the input is returned unchanged.
     */
    override fun mask(input: String?): String? =
        input?.let { innerInput ->
            if (enabled) {
                try {
                    var output = innerInput
                    // Rules run in list order, each on the previous rule's output; with pattern
                    // \d{4} and maskPattern "****", "ab1234" becomes "ab****".
                    maskRules.forEach { maskRule ->
                        output = maskRule.sensitiveDataType.pattern.toRegex().replace(output) { result ->
                            when (val mask = maskRule.mask) {
                                is PatternMask -> mask.maskPattern.format(result.value)
                                else -> result.value
                            }
                        }
                    }
                    output
                } catch (throwable: Throwable) {
                    // On any failure, hide the whole input
                    "*".repeat(innerInput.length)
                }
            } else {
                input
            }
        }

    private companion object
}
