/*
 * Lists two ways to show an error, each carrying a string value.
 */
package com.quanerex.android.errorhandler.utils

enum class ErrorVisualType {
    VISUAL_TYPE_SNACKBAR {
        override val value: String = "snackbar"
    },
    VISUAL_TYPE_SCREEN {
        override val value: String = "full_screen"
    };

    /**
     * Abstract, so each constant must supply its own string.
     */
    abstract val value: String
}
