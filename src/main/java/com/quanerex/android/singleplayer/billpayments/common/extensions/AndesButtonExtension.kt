/*
 * Sets an AndesButton's left icon from a DTO Image. A suspend lambda builds a ResourceProvider for
 * the placeholder name, limits it to the REMOTE provider type and executes it, and the result is
 * applied inside the button's lifecycle coroutine scope.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.launch

internal fun AndesButton.setLeftImage(image: Image) {
    // Loads the image remotely, showing the image placeholder meanwhile
    val loadLeftImage = suspend {
        ResourceProvider
            .create(context)
            .apply { resourceName = image.placeholder }
            .build()
            .apply {
                setProviderTypes(ProviderType.REMOTE)
            }.execute()
    }
    // Nothing runs if the button has no view-tree lifecycle owner yet, and the load is cancelled
    // when that owner's scope ends.
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        setIconDrawable(loadLeftImage(), AndesButtonIconOrientation.LEFT)
    }
}
