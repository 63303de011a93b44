/*
 * Classifies a ScannerScreenError, which parcels the value by its constant name.
 */
package com.quanerex.android.scannerscreen.model.action

enum class ScannerErrorType {
    CAMERA,
    MODEL_INITIALIZATION,
    VALIDATION,
}
