package com.quanerex.android.meliplaces_ui.presentation.component.action

import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadError

/**
 * Error callback of the icon load in ActionButtonComponent.configureIcon.
 *
 * Load failures are ignored.
 * @see ActionButtonComponent.configureIcon
 */
internal object IgnoreImageErrorListener : (ImageLoadError) -> Unit {

    /**
     * Stateless, so one shared instance serves every button; a failed load leaves the button as it
     * was.
     */
    override operator fun invoke(error: ImageLoadError) = Unit
}
