package com.quanerex.android.awareness_after_a2c.extensions

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * Loads the drawable at [source] from the remote provider, using the button's context.
 */
suspend fun AndesButton.loadIcon(source: String): Drawable = F.c(
    ResourceProvider.create(context)
        .apply { this.source = source }
        .build()
        .apply { setProviderType(ProviderType.REMOTE) },
)
