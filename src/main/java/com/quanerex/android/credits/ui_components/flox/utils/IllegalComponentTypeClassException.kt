package com.quanerex.android.credits.ui_components.flox.utils

/**
 * Signals, naming the class simply, that a class has no associated uiType.
 */
internal class IllegalComponentTypeClassException(clazz: Class<*>) : RuntimeException(
    "The class ${clazz.simpleName} doesn't have an uiType associated. Use ComponentType annotation."
)
