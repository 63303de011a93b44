package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.Composable

/**
 * Composable lambdas kept as single shared instances.
 */
object InputFormComposables {

  /**
   * Shows the phone number field with a country prefix selector.
   */
  @JvmField
  val phoneFieldLambda = @Composable {
    // Every call builds a fresh model; no state is shared between uses.
    PhoneFieldPreviewLambda()
  }
}
