/*
 * Declares three image load states as a private enum, so only code in this same file can use them.
 */
package com.quanerex.android.mp.pendings.presentation

private enum class ImageState {
    Loading,
    Success,
    Error
}
