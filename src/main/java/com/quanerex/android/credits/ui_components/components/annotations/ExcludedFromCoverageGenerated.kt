/*
 * Runtime-retained marker annotation for classes and functions, declaring no members.
 */
package com.quanerex.android.credits.ui_components.components.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION
)
annotation class ExcludedFromCoverageGenerated
