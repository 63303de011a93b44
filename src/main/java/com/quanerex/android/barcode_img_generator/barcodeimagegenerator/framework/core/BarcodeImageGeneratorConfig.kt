/*
 * Holds a feature flag checker for the image generator, defaulting to the shared
 * FeatureFlagChecker.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class BarcodeImageGeneratorConfig(
  private val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
)
