/*
 * Maps a result name to a sealed animation result that carries a loading icon name and a
 * background color resource. getDrawAnimationByResult parses the string with
 * ResultAnimation.fromValue and returns the matching subclass, built with its default icon and
 * color.
 */
package com.quanerex.android.credits.ui_components.components.states

import androidx.annotation.Keep
import com.quanerex.android.andesui.ColorResources

@Keep
sealed class BombAnimationResult private constructor(
    val loadingIcon: String,
    val backgroundColor: Int
) {
    class SuccessAnimationResult(
        loadingIcon: String = RESULT_SUCCESS_ICON,
        backgroundColor: Int = ColorResources.andes_green_500
    ) : BombAnimationResult(loadingIcon, backgroundColor)

    class ErrorAnimationResult(
        loadingIcon: String = RESULT_ERROR_ICON,
        backgroundColor: Int = ColorResources.andes_red_500
    ) : BombAnimationResult(loadingIcon, backgroundColor)

    class WarningAnimationResult(
        loadingIcon: String = RESULT_WARNING_ICON,
        backgroundColor: Int = ColorResources.andes_orange_500
    ) : BombAnimationResult(loadingIcon, backgroundColor)

    enum class ResultAnimation {
        SUCCESS, ERROR, WARNING;

        companion object {
            /**
             * Upper-cases the input before valueOf, so "success" and "Success" both give SUCCESS.
             * Any other name throws IllegalArgumentException.
             */
            fun fromValue(value: String): ResultAnimation = valueOf(value.uppercase())
        }
    }

    companion object {
        private const val RESULT_SUCCESS_ICON = "credits_congrats_ic_success"

        /**
         * ERROR and WARNING use the same icon name, so those two results differ only by background
         * color.
         */
        private const val RESULT_ERROR_ICON = "andes_ui_feedback_warning_24"
        private const val RESULT_WARNING_ICON = "andes_ui_feedback_warning_24"

        @Keep
        fun getDrawAnimationByResult(result: String): BombAnimationResult {
            return when (ResultAnimation.fromValue(result)) {
                ResultAnimation.SUCCESS -> SuccessAnimationResult()
                ResultAnimation.ERROR -> ErrorAnimationResult()
                ResultAnimation.WARNING -> WarningAnimationResult()
            }
        }
    }
}
