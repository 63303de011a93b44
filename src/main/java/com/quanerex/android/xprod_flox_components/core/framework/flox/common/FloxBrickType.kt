package com.quanerex.android.xprod_flox_components.core.framework.flox.common

/**
 * Names the brick type (ui_type) a view builder is registered for.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FloxBrickType(val uiType: String)
