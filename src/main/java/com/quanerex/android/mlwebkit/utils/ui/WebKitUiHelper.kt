package com.quanerex.android.mlwebkit.utils.ui

/**
 * Keyboard state of one web page: the page's keyboard listener
 * (KeyboardVisibilityListener's WebKit mode) sets [isKeyboardVisible] when the soft keyboard covers
 * the page and clears it when the keyboard goes away, so its callbacks run once per change.
 */
class WebKitUiHelper {

    @JvmField
    var isKeyboardVisible: Boolean = false
}
