package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask

/**
 * Pairs a list of mask rules with a flag that turns masking on or off.
 */
class MaskRuleSet(
    val maskRules: List<MaskRule>,
    val enabled: Boolean
) : MaskListener {

    /**
     * Replaces, rule by rule, every match of the rule's data type with its mask pattern. Disabled
     * sets return the input unchanged; if masking fails the whole input is hidden.
     */
    override fun mask(input: String): String {
        if (!enabled) return input
        return try {
            maskRules.fold(input) { output, rule ->
                val maskPattern = (rule.mask as? MaskPattern)?.maskPattern ?: return@fold output
                rule.sensitiveDataType.pattern.toRegex().replace(output) { maskPattern.format(it.value) }
            }
        } catch (throwable: Throwable) {
            "*".repeat(input.length)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
