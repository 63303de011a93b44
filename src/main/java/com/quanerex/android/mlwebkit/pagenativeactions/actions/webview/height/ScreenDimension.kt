/*
 * Keeps an android Size, exposed as the screenDimension property.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.webview.height

import android.util.Size

internal class ScreenDimension(val screenDimension: Size)
