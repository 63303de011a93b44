/*
 * Builds a full-screen red error feedback view from an AndesDialogContent and hands it to a
 * caller-supplied callback. The header text comes from the title and subtitle. The header image
 * comes from the content drawable plus a lambda that loads imageUrl. The buttons and the optional
 * close action each report a ModalActions value through onActionClick. Nothing is built unless
 * screenType is FULL_SCREEN.
 */
package com.mercadopago.selling.payment.errors.presentation.factory

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.c
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.selling.payment.errors.domain.model.attributes.ScreenType
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent
import com.mercadopago.selling.utils.commons.modal.model.ModalActions
import com.mercadopago.selling.utils.extensions.getAssetByNameOrNull

/**
 * Holds everything one render needs, and the same onActionClick receives every primary, secondary
 * and dismiss click.
 */
class ErrorFeedbackScreenRenderer(
    val context: Context,
    val content: AndesDialogContent,
    val screenType: ScreenType,
    val andesErrorFeedbackViewFactory: AndesErrorFeedbackViewFactory,
    val onActionClick: (ModalActions) -> Unit,
) {

    /**
     * The built screen is delivered only through build and never returned, and for any
     * non-full-screen type build is not called at all.
     */
    fun renderFullScreen(build: (c) -> Unit) {
        if (screenType == ScreenType.FULL_SCREEN) {
            val screenColor = AndesFeedbackScreenColor.RED
            // This local shadows the screenType property, so the check above reads ScreenType
            // while the constructor call below receives this AndesFeedbackScreenType.
            val screenType = AndesFeedbackScreenType.c(screenColor)
            val headerTitle = content.title
            val subtitle = content.subtitle
            val description = AndesFeedbackScreenTextDescription(subtitle)
            val headerText = AndesFeedbackScreenText(headerTitle, description)
            // If content.drawable cannot be loaded, getDrawable returns null and the !! throws a
            // NullPointerException before anything is built.
            val iconDrawable = AppCompatResources.getDrawable(context, content.drawable)!!
            val effect = com.quanerex.android.andesui.feedback.screen.header.b.b_2.c
            val headerForImage = com.quanerex.android.andesui.feedback.screen.header.a.b(
                iconDrawable,
                effect,
                {
                    // Local asset first, remote resource provider as fallback
                    var drawable: Drawable? = null
                    val imageUrl = content.imageUrl
                    // With no imageUrl the lambda returns null; otherwise an asset named imageUrl
                    // is tried, and the result of execute() is used only when that lookup yields
                    // null.
                    if (imageUrl != null) {
                        drawable = context.getAssetByNameOrNull(imageUrl) ?: run {
                            val builder = com.quanerex.android.uicomponents.resourceprovider.a.a(context)
                            builder.d = imageUrl
                            val imageProvider = builder.a()
                            imageProvider.a(ProviderType.REMOTE)
                            imageProvider.execute()
                        }
                    }
                    drawable
                },
            )
            val header = AndesFeedbackScreenHeader(text = headerText, image = headerForImage)

            // The primary button is always first, so the list holds one or two buttons, stacked
            // vertically by the group below.
            val buttons = mutableListOf(
                AndesButton(
                    context = context,
                    text = content.primaryButtonText,
                    iconDrawable = content.primaryButtonIcon,
                ).apply {
                    setOnClickListener {
                        onActionClick(ModalActions.PrimaryButtonClicked)
                    }
                },
            )

            // A transparent secondary button is added only when secondaryButtonText is non-null.
            content.secondaryButtonText?.let { secondaryButtonText ->
                buttons.add(
                    AndesButton(
                        context = context,
                        hierarchy = AndesButtonHierarchy.TRANSPARENT,
                        text = secondaryButtonText,
                        iconDrawable = content.secondaryButtonIcon,
                    ).apply {
                        setOnClickListener {
                            onActionClick(ModalActions.SecondaryButtonClicked)
                        }
                    },
                )
            }

            val buttonGroup = AndesButtonGroup(
                context = context,
                buttonList = buttons.toList(),
                distribution = AndesButtonGroupDistribution.VERTICAL,
            )

            val actions = AndesFeedbackScreenActions(
                buttonGroup = buttonGroup,
                closeAction = content.isDismissible.takeIf { it }?.let {
                    View.OnClickListener {
                        onActionClick(ModalActions.DismissButtonClicked)
                    }
                },
            )

            // Passes the local Andes type, header and actions to c and hands the result straight
            // to build.
            c(
                context = context,
                type = screenType,
                header = header,
                actions = actions,
            ).let(build)
        }
    }
}
