/*
 * Holds the size for primary footer buttons; @JvmField exposes it to Java as a static field with
 * no getter.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer

import com.quanerex.android.acquisition.commons.storiesview.presentation.util.StoryUtils
import com.quanerex.android.andesui.button.size.AndesButtonSize

internal class PrimaryButtonConfig : StoryUtils() {
    companion object {
        @JvmField
        val buttonSize = AndesButtonSize.LARGE
    }
}
