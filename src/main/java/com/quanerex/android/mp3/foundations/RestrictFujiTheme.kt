package com.quanerex.android.mp3.foundations

/**
 * Marks the FujiTheme composable: the theme is meant to be applied by FujiView, which wraps
 * every Fuji screen, not by components on their own.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class RestrictFujiTheme
