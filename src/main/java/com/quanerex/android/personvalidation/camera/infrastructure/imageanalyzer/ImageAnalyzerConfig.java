/*
 * Holds no configuration values, since the class declares no fields or methods.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.imageanalyzer;

public final class ImageAnalyzerConfig {
}
