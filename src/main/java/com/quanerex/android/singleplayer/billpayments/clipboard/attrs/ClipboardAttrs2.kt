/*
 * Mutable holder for the clipboard's text, button labels, image and duration, which ClipboardView
 * reads and writes through its properties.
 */
package com.quanerex.android.singleplayer.billpayments.clipboard.attrs

import com.quanerex.android.singleplayer.billpayments.clipboard.duration.ClipboardDuration

data class ClipboardAttrs(
    var clipboardText: String,
    var clipboardPrimaryButtonText: String,
    var clipboardLeftImage: String,
    var clipboardSecondaryButtonText: String,
    var clipboardDuration: ClipboardDuration
)
