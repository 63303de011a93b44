/*
 * Collects a card modal's texts and callbacks in mutable properties, and build then turns them
 * into an AndesModalCardDefaultFragment. Set the properties before calling build: title and
 * message are copied into the content at that point, while the builder itself goes to
 * ModalBuildWithLambda and ButtonGroupCreator, which keep it.
 */
package com.quanerex.android.authchallenges.components.andes.builder

import android.content.Context
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.app_monitoring.datadog_activator.d

class CardModalBuilder {

    var title = ""

    var message = ""

    var subtitle = ""

    var primaryButtonText = ""

    var secondaryButtonText = ""

    var onPrimaryAction: Function0<*> = d(26)

    var onSecondaryAction: Function0<*> = d(27)

    var onDismiss: Function0<*> = d(28)

    /**
     * Each call makes a new fragment that uses the small-illustration card layout and the vertical
     * two-button group.
     */
    fun build(context: Context): AndesModalCardDefaultFragment =
        com.quanerex.android.andesui.modal.a.b(
            AndesModalContent(
                title,
                message,
                modalBuilderContent = ModalBuildWithLambda(context, this)
            )
        ).apply {
            c(AndesModalCardContentVariation.SMALL_ILLUSTRATION)
            // Inside apply, plain this is the fragment builder, so the label is needed to pass
            // this CardModalBuilder.
            b = ButtonGroupCreator(context, this@CardModalBuilder)
            a = true
            c = com.quanerex.android.andesui.tag.a(this@CardModalBuilder, 19)
        }.a()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
