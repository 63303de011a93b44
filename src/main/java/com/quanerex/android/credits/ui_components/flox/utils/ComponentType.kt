/*
 * Declares a class annotation that carries a UI type string. It is kept at runtime for reflection,
 * and @Inherited lets subclasses report it too.
 */
package com.quanerex.android.credits.ui_components.flox.utils

import java.lang.annotation.Inherited
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Inherited
annotation class ComponentType(val uiType: String)
