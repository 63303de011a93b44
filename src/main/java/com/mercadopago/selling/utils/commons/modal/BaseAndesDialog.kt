/*
 * Base for dialog builders that share one Context: it supplies lazy image loaders and builds
 * button groups for a shown AndesModal2. provideDrawable returns a suspend lambda, so nothing is
 * loaded until the modal invokes it. setupButtonGroup is an extension on the modal, so every click
 * listener it creates is handed that modal together with the caller's two callbacks.
 */
package com.mercadopago.selling.utils.commons.modal

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent
import com.mercadopago.selling.utils.commons.modal.model.ModalActions
import com.mercadopago.selling.utils.extensions.getAssetByNameOrNull

abstract class BaseAndesDialog(val context: Context) {

    @Suppress("ReturnCount")
    fun provideDrawable(resourceName: String?): (suspend () -> Drawable?)? {
        // A null name gives no loader at all, so the modal gets no suspended drawable instead of
        // one that yields null.
        if (resourceName == null) return null
        return {
            // A bundled asset wins; otherwise the drawable is loaded remotely
            context.getAssetByNameOrNull(resourceName) ?: run {
                // Each invocation builds a new ResourceProvider, limited to REMOTE because the
                // bundled asset lookup above has already missed.
                val builder = ResourceProvider.create(context)
                    .apply { this.resourceName = resourceName }
                    .build()
                builder.setProviderTypes(ProviderType.REMOTE)
                builder.execute()
            }
        }
    }

    /**
     * The buttons of [content] for this shown modal: the primary one always, the secondary one
     * when it has a text. A click reports its action, then gives onDismissRequested false (the
     * modal no longer reports DISMISS) and closes the modal.
     */
    fun AndesModal2.setupButtonGroup(
        content: AndesDialogContent,
        onActionClick: (ModalActions) -> Unit,
        onDismissRequested: (Boolean?) -> Unit,
    ): AndesModalGroupContent {
        val buttons = mutableListOf(
            AndesButton(
                context = context,
                buttonHierarchy = AndesButtonHierarchy.LOUD,
                buttonIcon = content.primaryButtonIcon,
                text = content.primaryButtonText,
            ).apply {
                // The primary listener gets 0 and the secondary one gets 1. That number is the
                // only argument that differs between the two listeners.
                setOnClickListener(ModalButtonClickListener(onActionClick, onDismissRequested, this@setupButtonGroup, 0))
            }
        )
        // Without a secondary text the group holds only the primary button, and a secondary icon
        // on its own is ignored.
        content.secondaryButtonText?.let { secondaryButtonText ->
            buttons.add(
                AndesButton(
                    context = context,
                    buttonHierarchy = AndesButtonHierarchy.QUIET,
                    buttonIcon = content.secondaryButtonIcon,
                    text = secondaryButtonText,
                ).apply {
                    setOnClickListener(ModalButtonClickListener(onActionClick, onDismissRequested, this@setupButtonGroup, 1))
                }
            )
        }
        return AndesModalGroupContent(AndesButtonGroup(context, buttons))
    }
}
