/*
 * Supplies the click listener used to close an error screen.
 */
package com.quanerex.android.mlwebkit.page.ui.error

import com.quanerex.android.instore.reviews.error.ActionClickListener

internal interface CloseErrorButtonDelegate {
    fun getCloseAction(): ActionClickListener
}
