package com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints

/**
 * Provides specific details about the validation
 * type that must be handled.
 */
internal class IllegalConstraintTypeClassException(clazz: Class<*>) :
    RuntimeException(
        "The class ${clazz.simpleName} doesn't have an type associated." +
            " Use ConstraintType annotation."
    )
