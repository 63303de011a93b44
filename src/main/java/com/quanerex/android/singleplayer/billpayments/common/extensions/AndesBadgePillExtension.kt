package com.quanerex.android.singleplayer.billpayments.common.extensions

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.launch

/**
 * Returns before the icon is loaded. The placeholder shows while the remote load runs inside the
 * coroutine.
 */
internal fun AndesBadgePill.setIcon(icon: Image) {
    // Loads the icon remotely, showing the image placeholder meanwhile
    val loadIcon = suspend {
        ResourceProvider
            .create(context)
            .apply { resourceName = icon.placeholder }
            .build()
            .apply {
                setProviderTypes(ProviderType.REMOTE)
            }.execute()
    }
    // With no view tree lifecycle owner (for example, the view is not attached yet), nothing
    // launches and the icon is never set. The load is cancelled when that owner's scope ends.
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        setPillIcon(AndesBadgePillIcon(icon = loadIcon()))
    }
}
