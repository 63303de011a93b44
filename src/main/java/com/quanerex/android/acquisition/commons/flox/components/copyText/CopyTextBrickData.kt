/*
 * Holds the brick type key for the copy-text row and carries no data.
 */
package com.quanerex.android.acquisition.commons.flox.components.copyText

import java.io.Serializable

class CopyTextBrickData : Serializable {
    companion object {
        const val TYPE = "cards_text_copy_row"
    }
}
