package com.quanerex.android.commons.serialization.annotations

import kotlin.reflect.KClass

/**
 * Same role as [SubtypeMappings], written with positional entries: each [Subtype] gives the class
 * and the name found in JSON.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ClassSubtypes(vararg val value: Subtype) {
    @Retention(AnnotationRetention.RUNTIME)
    @Target()
    annotation class Subtype(val value: KClass<*>, val name: String)
}
