/*
 * Holds only an empty companion object, which extension functions can target.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.utils

class UtilsCompanionHolder {
    companion object
}
