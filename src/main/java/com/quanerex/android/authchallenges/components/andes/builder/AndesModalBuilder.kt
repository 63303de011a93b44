/*
 * Collects a modal's texts, an illustration id, a dismissible flag and three callbacks in mutable
 * properties. buildWith turns them into an AndesModalCardDefaultFragment using a
 * small-illustration content variation, with the illustration requested from the remote provider
 * by its id. Callers set the properties before calling buildWith.
 */
package com.quanerex.android.authchallenges.components.andes.builder

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_common.n7
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * This class is responsible for instantiating the AndesModal components.
 * You can specify the different texts and actions that the modal will have.
 */
class AndesModalBuilder internal constructor() {

    var title: String = ""
    var description: String = ""
    var imageId: String = ""
    var primaryButtonText: String = ""
    var secondaryButtonText: String = ""
    var isDismissible = true
    /**
     * Every callback defaults to a no-op, so an action left unset does nothing when it fires.
     */
    var onPrimaryActionClick: () -> Unit = {}
    var onSecondaryActionClick: () -> Unit = {}
    var onDismiss: () -> Unit = {}

    fun buildWith(context: FragmentActivity): AndesModalCardDefaultFragment {
        // The factory gets a reference to this builder rather than copies of its values.
        val viewFactory = AndesModalViewFactory(context, this)
        val content = com.quanerex.android.andesui.modal.common.c(title, description) {
            // The illustration is loaded from the remote provider by its id
            val resourceProvider = com.quanerex.android.uicomponents.resourceprovider.b.a(context)
            resourceProvider.d_3 = imageId
            val request = resourceProvider.b()
            request.b(ProviderType.REMOTE)
            n7.g(request)
        }
        val modalBuilder = com.quanerex.android.andesui.modal.a.b(content)
        modalBuilder.c(AndesModalCardContentVariation.SMALL_ILLUSTRATION)
        modalBuilder.b = viewFactory
        modalBuilder.a = isDismissible
        // The lambda reads onDismiss only when it runs, so a handler reassigned after buildWith is
        // still the one called.
        modalBuilder.c = { onDismiss() }
        val andesModalCard = modalBuilder.a()

        return andesModalCard
    }
}
