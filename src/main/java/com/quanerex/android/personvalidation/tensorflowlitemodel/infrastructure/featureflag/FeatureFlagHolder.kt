/*
 * Holds only an empty companion object; TensorFlowLiteModelWorkerManager receives an instance as a
 * default constructor argument.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.featureflag

internal class FeatureFlagHolder {
    companion object
}
