package com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints

import java.lang.annotation.Inherited
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

// We must force the invariance of this annotation throw inherity, any subClass must implement it
// in order to start using the ConstraintFactory without breaking everything.
@Inherited
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ConstraintType(val type: String)
