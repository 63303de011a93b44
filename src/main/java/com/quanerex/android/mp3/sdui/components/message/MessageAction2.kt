/*
 * Declares an empty sealed interface; Kotlin allows only types in this same module and package to
 * implement it.
 */
package com.quanerex.android.mp3.sdui.components.message

sealed interface MessageAction2
