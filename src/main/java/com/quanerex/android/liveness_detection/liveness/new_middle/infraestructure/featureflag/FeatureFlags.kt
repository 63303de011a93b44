/*
 * Declares a class whose body is only an empty companion object, so it defines no flags.
 */
package com.quanerex.android.liveness_detection.liveness.new_middle.infraestructure.featureflag

class FeatureFlags {

    companion object

}
