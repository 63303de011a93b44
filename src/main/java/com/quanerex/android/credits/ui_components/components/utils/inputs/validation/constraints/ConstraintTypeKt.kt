/*
 * Reads a class's ConstraintType annotation value, which ConstraintFactory uses to match builders.
 */
@file:JvmName("ConstraintTypeKt")

package com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints

import kotlin.jvm.java
import kotlin.reflect.KClass

val KClass<*>.type: String
    get() = java.type

/**
 * Throws IllegalConstraintTypeClassException when the class has no such annotation.
 */
val Class<*>.type: String
    get() = getAnnotation(ConstraintType::class.java)?.type ?: throw IllegalConstraintTypeClassException(this)
