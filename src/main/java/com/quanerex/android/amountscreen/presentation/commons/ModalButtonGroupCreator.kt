/*
 * Builds the button row for a modal from an integer case and four untyped arguments. The
 * constructor only stores them, and createButtonGroup casts them to the types its case expects.
 * Cases 0 and 1 hand the whole job to AmountModalButtonGroupCreator and buildModalButtonGroup. The
 * other cases create or receive AndesButton views, attach click listeners that receive the same
 * modal being built, and wrap the views in an AndesButtonGroup inside AndesModalGroupContent. What
 * contextArg, modelArg, firstArg and secondArg mean differs from case to case, so the caller must
 * pass them in the shape its case reads.
 */
package com.quanerex.android.amountscreen.presentation.commons

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_face.y0
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator.ConfiguratorLambda
import com.quanerex.android.accountrelationships.contacts.ui.activity.ClickDispatcher
import com.quanerex.android.acquisition.commons.core.domain.MultiActionClickListener
import com.quanerex.android.advertising.adn.presentation.utils.image.ModuleDispatcher
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.snackbar.SwitchClickListener
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction
import com.quanerex.android.ccapsdui.model.action.modal.buildModalButtonGroup
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import com.quanerex.android.login.MultiClickListener
import com.quanerex.android.modal.model.MerchenginePrimaryButton
import com.quanerex.android.modal.model.MerchengineSecondaryButton
import com.quanerex.android.modal.utils.ModalUtils
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.portable_widget.ui_v2.components.PortableWidgetCustomModal
import com.quanerex.android.portable_widget.ui_v2.mainV2.PortableWidgetFragmentActions
import com.quanerex.android.security.security_ui.utils.BasicModalListener
import com.quanerex.android.security.security_ui.utils.LogoutModalClickListener
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupWith
import com.quanerex.android.singleplayer.billpayments.modal.GenericModalActivity
import com.quanerex.android.singleplayer.billpayments.modal.GenericModalButtonClickListener
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2
import com.mercadopago.selling.utils.commons.modal.BaseAndesDialog
import com.mercadopago.selling.utils.commons.modal.ModalButtonClickListener
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent

/**
 * Builds the button group of a modal; [caseIndex] selects which kind of modal the
 * captured arguments belong to.
 */
class ModalButtonGroupCreator(
    val caseIndex: Int,
    val contextArg: Any?,
    val modelArg: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
) : AndesButtonGroupCreator {

    /**
     * Every branch returns directly. An argument whose runtime type does not match its cast throws
     * ClassCastException, though casts to nullable types such as String? or Button? accept null.
     * Any caseIndex other than 0 to 6 falls into the else branch.
     */
    override fun createButtonGroup(modal: AndesModal2): AndesModalGroupContent {
        when (caseIndex) {
            0 -> {
                // The amount screen's confirmation modal: its own creator holds the logic.
                @Suppress("UNCHECKED_CAST")
                return AmountModalButtonGroupCreator(
                    contextArg as Activity,
                    modelArg as ModalAction,
                    firstArg as () -> Unit,
                    secondArg as () -> Unit
                ).createButtonGroup(modal)
            }

            1 -> {
                // Here firstArg is a one-argument callback and secondArg an ErrorContext. The
                // modal is passed last so the shared builder can wire its buttons to it.
                return buildModalButtonGroup(
                    contextArg as Context,
                    modelArg as ModalAction,
                    firstArg as (Any?) -> Unit,
                    secondArg as ErrorContext,
                    modal
                )
            }

            2 -> {
                val buttonsRootView =
                    (contextArg as FragmentActivity).run {
                        val buttons = mutableListOf<View>()
                        val primaryButtonModel = modelArg as MerchenginePrimaryButton
                        val primaryButton = primaryButtonModel.primaryButton
                        // The actions map may be null, and both listeners share this one
                        // reference.
                        val actions = secondArg as Map<*, *>?
                        primaryButton?.let { view ->
                            view.setOnClickListener {
                                ModalUtils.onPrimaryButtonClick(
                                    context = this,
                                    button = primaryButtonModel,
                                    actions = actions,
                                    modal = modal
                                )
                            }
                            buttons.add(view)
                        }

                        // The primary view is optional and is added only when present, so buttons
                        // holds zero, one or two views, always primary first.
                        val secondaryButtonModel = firstArg as MerchengineSecondaryButton
                        // The secondary view falls back to actionButton when secondaryButton is
                        // null. If both are null, no secondary view is added.
                        val secondaryButton = secondaryButtonModel.secondaryButton ?: secondaryButtonModel.actionButton
                        secondaryButton?.let { view ->
                            view.setOnClickListener {
                                ModalUtils.onSecondaryButtonClick(
                                    context = this,
                                    button = secondaryButtonModel,
                                    actions = actions,
                                    modal = modal
                                )
                            }
                            buttons.add(view)
                        }

                        AndesButtonGroup(this, buttons, AndesButtonGroupType.SEAMLESS, AndesButtonGroupDistribution.VERTICAL)
                    }

                // The index is 0 only when a primary view exists, because it is then the first
                // entry in buttons. With only a secondary view, the list holds one view and the
                // index is null, so that view is not marked as primary.
                return AndesModalGroupContent(buttonGroup = buttonsRootView, primaryButtonIndex = if ((modelArg as MerchenginePrimaryButton).primaryButton != null) 0 else null)
            }

            3 -> {
                // The buttons are built on the activity held by the PortableWidgetCustomModal.
                // Their texts come from modelArg and firstArg and may be null.
                val ctx = contextArg as PortableWidgetCustomModal
                val primaryButton = AndesButton(
                    ctx.activity,
                    buttonHierarchy = AndesButtonHierarchy.LOUD,
                    text = modelArg as String?
                ).apply {
                    setOnClickListener(DispatchingClickListener(ctx, modal, 5))
                }
                val secondaryButton = AndesButton(
                    ctx.activity,
                    buttonHierarchy = AndesButtonHierarchy.TRANSPARENT,
                    text = firstArg as String?
                ).apply {
                    // secondArg is cast inside apply, so a wrong type fails only after the primary
                    // button has already been created.
                    val clickEvent = secondArg as PortableWidgetFragmentActions
                    setOnClickListener(MultiClickListener(29, ctx, modal, clickEvent))
                }
                val buttons = listOf(primaryButton, secondaryButton)
                // Both buttons are always included, in primary-then-secondary order, and neither
                // is flagged through primaryButtonIndex.
                return AndesModalGroupContent(
                    buttonGroup = AndesButtonGroup(ctx.activity, buttons, distribution = AndesButtonGroupDistribution.VERTICAL),
                    primaryButtonIndex = null
                )
            }

            4 -> {
                (contextArg as FragmentActivity).let {
                    // The caller supplies both buttons already built; this case only replaces
                    // their click listeners and groups them.
                    val positiveButton = modelArg as AndesButton
                    val negativeButton = firstArg as AndesButton
                    val baseLogoutModalListener = secondArg as BasicModalListener
                    // Both listeners share one BasicModalListener and the modal. The positive
                    // button passes 1 and the negative passes 0.
                    positiveButton.setOnClickListener(LogoutModalClickListener(baseLogoutModalListener, modal, 1))
                    negativeButton.setOnClickListener(LogoutModalClickListener(baseLogoutModalListener, modal, 0))
                    // This return inside let exits createButtonGroup itself, not just the lambda.
                    return AndesModalGroupContent(
                        buttonGroup = AndesButtonGroup(
                            it,
                            listOf(positiveButton, negativeButton),
                            AndesButtonGroupType.SEAMLESS,
                            AndesButtonGroupDistribution.VERTICAL
                        ),
                        primaryButtonIndex = null
                    )
                }
            }

            5 -> {
                val buttons = mutableListOf<AndesButton>()
                // In this case contextArg holds the primary Button model and firstArg the
                // activity. Either model may be null and its button is then skipped, so the group
                // can hold zero, one or two buttons.
                val primaryButtonModel = contextArg as Button?
                val activity = firstArg as GenericModalActivity
                if (primaryButtonModel != null) {
                    val primaryButton = AndesButton(activity)
                    // The view is configured from its model before the listener is attached. The
                    // listener gets the view, the model and the modal, with 0 for the primary
                    // button and 1 for the secondary.
                    primaryButton.setupWith(primaryButtonModel)
                    primaryButton.setOnClickListener(
                        GenericModalButtonClickListener(activity, primaryButton, primaryButtonModel, modal, 0)
                    )
                    buttons.add(primaryButton)
                }
                val secondaryButtonModel = modelArg as Button?
                if (secondaryButtonModel != null) {
                    val secondaryButton = AndesButton(activity)
                    secondaryButton.setupWith(secondaryButtonModel)
                    secondaryButton.setOnClickListener(
                        GenericModalButtonClickListener(activity, secondaryButton, secondaryButtonModel, modal, 1)
                    )
                    buttons.add(secondaryButton)
                }
                // secondArg is an optional server key for the distribution. When it is null the
                // group is laid out HORIZONTAL, unlike the other cases, which fix VERTICAL.
                val buttonsGroup = AndesButtonGroup(
                    activity,
                    buttons,
                    distribution = (secondArg as String?)?.let {
                        AndesButtonGroupDistribution.fromServerKey(it)
                    } ?: AndesButtonGroupDistribution.HORIZONTAL
                )
                return AndesModalGroupContent(buttonGroup = buttonsGroup, primaryButtonIndex = null)
            }

            6 -> {
                // A null value or a null components list yields no buttons, but an empty group is
                // still built and returned.
                val components = (modelArg as Component).value?.components
                val context = contextArg as Context
                // Only components typed primary_action or secondary_action become buttons, in
                // their original order. Any other component type is dropped.
                val buttons = components?.filter {
                    it.type == "primary_action" || it.type == "secondary_action"
                }?.map {
                    // Falls back to the component type when no hierarchy is styled
                    val buttonHierarchy = it.styles?.modalButtonHierarchy?.buttonType
                        ?: if (it.type == "primary_action") AndesButtonHierarchy.LOUD else AndesButtonHierarchy.TRANSPARENT
                    // The button text is the component's value text, which may be null when the
                    // component has no value.
                    AndesButton(context, buttonHierarchy = buttonHierarchy, text = it.value?.text).apply {
                        setOnClickListener(
                            SwitchClickListener(it, firstArg as EventTracker2, context, secondArg as ScreenModel2, modal, 13)
                        )
                        // Styles are applied after the listener is set, and only when the
                        // component has styles.
                        it.styles?.let { styles -> y0.c(this, styles) }
                    }
                } ?: emptyList()
                val buttonGroup = AndesButtonGroup(
                    context,
                    buttons,
                    distribution = AndesButtonGroupDistribution.VERTICAL
                )
                // No primaryButtonIndex is passed, so the constructor's default is used.
                return AndesModalGroupContent(buttonGroup = buttonGroup)
            }

            else -> {
                // The dialog is the receiver, so context below is the BaseAndesDialog's context
                // property.
                return (contextArg as BaseAndesDialog).run {
                    val buttons = mutableListOf<View>()
                    // firstArg is the click callback and secondArg the dismiss callback; both are
                    // handed to every button listener.
                    val model = modelArg as AndesDialogContent
                    val onDismiss = secondArg as (Any?) -> Unit
                    val onButtonClick = firstArg as (Any?) -> Unit

                    // The primary button is always added with the default hierarchy, and its icon
                    // and text come straight from the model.
                    buttons.add(
                        AndesButton(
                            context,
                            buttonIcon = model.primaryButtonIcon,
                            text = model.primaryButtonText
                        ).apply {
                            // The primary listener passes 0 and the secondary passes 1, alongside
                            // the same two callbacks and the modal.
                            setOnClickListener(ModalButtonClickListener(onButtonClick, onDismiss, modal, 0))
                        }
                    )

                    // A secondary button exists only when secondaryButtonText is non-null. Its
                    // icon is read only in that case.
                    model.secondaryButtonText?.let {

                        buttons.add(
                            AndesButton(
                                context,
                                buttonHierarchy = AndesButtonHierarchy.TRANSPARENT,
                                buttonIcon = model.secondaryButtonIcon,
                                text = it
                            ).apply {
                                setOnClickListener(ModalButtonClickListener(onButtonClick, onDismiss, modal, 1))
                            }
                        )
                    }
                    AndesButtonGroup(context, buttons, distribution = AndesButtonGroupDistribution.VERTICAL)
                }.let {
                    // The group is wrapped with the default primaryButtonIndex, so neither button
                    // is marked as primary here.
                    AndesModalGroupContent(buttonGroup = it)
                }
            }
        }
    }
}
