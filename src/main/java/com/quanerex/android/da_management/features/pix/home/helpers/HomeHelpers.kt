/*
 * Declares a memberless class whose only content is an empty companion named HomeHelpersCompanion.
 */
package com.quanerex.android.da_management.features.pix.home.helpers

class HomeHelpers {

    companion object HomeHelpersCompanion
}
