/*
 * Runtime-visible class annotation that attaches a string type key to a component.
 */
package com.quanerex.android.fuji.sdui.core

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FujiSDUIComponentType(val value: String)
