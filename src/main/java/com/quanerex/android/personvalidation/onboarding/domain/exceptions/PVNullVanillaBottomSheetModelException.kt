/*
 * Signals a missing vanilla bottom-sheet model with a fixed message and error value "26". It keeps
 * the parent's status 500 and CLOSE retry action.
 */
package com.quanerex.android.personvalidation.onboarding.domain.exceptions

class PVNullVanillaBottomSheetModelException : PVOnboardingException("Null vanilla bottom sheet model") {
    override val errorValue: String = PV_NULL_VANILLA_BOTTOM_SHEET_MODEL_ERROR_VALUE

    companion object {
        private const val PV_NULL_VANILLA_BOTTOM_SHEET_MODEL_ERROR_VALUE = "26"
    }
}
