/*
 * Hides a thumbnail with INVISIBLE, so it still takes up its layout space.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import com.quanerex.android.andesui.thumbnail.AndesThumbnail

internal fun hideThumbnail(thumbnail: AndesThumbnail) {
    thumbnail.visibility = View.INVISIBLE
}
