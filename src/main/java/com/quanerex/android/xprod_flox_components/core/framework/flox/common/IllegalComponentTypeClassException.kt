/*
 * Unchecked exception whose message names the given class and asks for a ComponentType annotation.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.common

class IllegalComponentTypeClassException(clazz: Class<*>) : RuntimeException("The class ${clazz.simpleName} doesn't have an uiType associated. Use ComponentType annotation.")
