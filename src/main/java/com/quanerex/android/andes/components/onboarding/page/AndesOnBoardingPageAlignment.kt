package com.quanerex.android.andes.components.onboarding.page

/**
 * Where the text block of an onboarding page stands vertically: [Top], [Center] or [Bottom].
 * Marks the Int parameters that take one of these values.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class AndesOnBoardingPageAlignment {
    companion object {
        const val Top: Int = 0
        const val Center: Int = 1
        const val Bottom: Int = 2
    }
}
