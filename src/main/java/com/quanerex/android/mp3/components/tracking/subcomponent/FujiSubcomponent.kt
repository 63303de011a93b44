/*
 * This public sealed root has its implementations kept by Kotlin within this module and package.
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

sealed interface FujiSubcomponent
