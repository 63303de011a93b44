/*
 * Supplies the button area of a modal dialog on demand: the modal calls createButtonGroup, which
 * picks one of several fixed layouts by an integer and builds buttons wired to click listeners
 * that receive the owning object and, in most branches, the modal. Each branch casts the untyped
 * owner to the one class it expects. The variant and owner passed to the constructor must
 * therefore agree, or the cast throws ClassCastException only later, when the modal asks for its
 * buttons. Two branches build no buttons here and instead hand the work to static helpers on the
 * owner's class.
 */
package com.quanerex.android.cash_rails.commons.errorHandler

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.switchandes.AndesSwitchClickListener
import com.quanerex.android.cash_rails.commons.R
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapClickListener2
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.view.CalculatorActivity
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.translate
import com.quanerex.android.login.MultiClickListener
import com.quanerex.android.notifications_helpers.notifications_permissions.ModalButtonClickListener
import com.quanerex.android.notifications_helpers.notifications_permissions.ModalViewBuilder
import com.quanerex.android.notifications_helpers.notifications_permissions.R as NotificationsR
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.modal.ActionDialog
import com.quanerex.android.security.security_ui.R as SecurityR
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.quanerex.android.security.security_ui.securitysettings.ml.ScreenLockSettingsActivity
import com.mercadopago.mpos.fcu.setting.viewholder.IntegrationSwitchViewHolder
import com.mercadopago.payment.flow.fcu.module.customtips.CustomTipsActivity
import android.view.View

/**
 * Builds the modal button group for one of several screens; [variant] selects the screen
 * and [owner] is the object that screen's buttons act on.
 */
@Suppress("UNCHECKED_CAST")
class ModalButtonsCreator (private val owner: Any, private val variant: Int) : AndesButtonGroupCreator {

    /**
     * The modal that will host the group is passed in so that most branches can forward it to
     * their click listeners, letting a click act on that same modal.
     */
    override fun createButtonGroup(modal: AndesModal2): AndesModalGroupContent {
        // Variants 0 to 5 are matched explicitly; any other value, including negatives or 6,
        // reaches else and is treated as a CustomTipsActivity owner.
        when (variant) {
            0 -> {
                // with makes the handler the receiver, so activity below is the handler's own
                // property, and the lambda's last expression, the content, becomes the value
                // returned.
                return with(owner as ChainValidationErrorHandler) {
                    AndesModalGroupContent(
                        AndesButtonGroup(
                            context = activity.applicationContext,
                            buttons = listOf(
                                AndesButton(
                                    context = activity.applicationContext,
                                    hierarchy = AndesButtonHierarchy.TRANSPARENT,
                                    text = activity.applicationContext.getString(R.string.cash_rails_commons_button_chain_validation_error)
                                ).apply {
                                    // Only this branch gives its button an id, taken fresh from
                                    // View.generateViewId so it does not clash with other
                                    // generated ids.
                                    id = View.generateViewId()
                                    // Inside apply, this is the button, so this@with is needed to
                                    // pass the handler instead; 27 is forwarded to the listener
                                    // unchanged, and no modal reference is passed in this branch.
                                    setOnClickListener(AndesSwitchClickListener(this@with, 27))
                                }
                            ),
                            distribution = AndesButtonGroupDistribution.VERTICAL
                        )
                    )
                }
            }

            1 -> {
                // The activity itself serves as the context, and the label comes from translate
                // with a key and null rather than from Android string resources.
                return with(owner as CalculatorActivity) {
                    AndesModalGroupContent(
                        AndesButtonGroup(
                            context = this,
                            buttons = listOf(AndesButton(
                                context = this,
                                hierarchy = AndesButtonHierarchy.LOUD,
                                text = translate("cash_out_mla_cancelled_ticket_button", null)
                            ).apply {
                                // The listener gets the activity, the modal and 8; unlike branch
                                // 0, AndesModalGroupContent here also receives an explicit null
                                // second argument.
                                setOnClickListener(StoresMapClickListener2(this@with, modal, 8))
                            }),
                            distribution = AndesButtonGroupDistribution.VERTICAL
                        ),
                        null
                    )
                }
            }

            2 -> {
                // Two buttons in one vertical group, the first with the default hierarchy and the
                // second transparent; both use the same listener class with the same owner and
                // modal.
                return with(owner as ModalViewBuilder) {
                    AndesModalGroupContent(
                        AndesButtonGroup(
                            context = this,
                            buttons = listOf(
                                AndesButton(
                                    context = this,
                                    text = getString(NotificationsR.string.notifications_helpers_notifications_permissions_btnActivate)
                                ).apply {
                                    // The integers 0 and 1 are the only difference between the two
                                    // listeners, so they are what tells the activate and not-now
                                    // clicks apart.
                                    setOnClickListener(ModalButtonClickListener(this@with, modal, 0))
                                },
                                AndesButton(
                                    context = this,
                                    hierarchy = AndesButtonHierarchy.TRANSPARENT,
                                    text = getString(NotificationsR.string.notifications_helpers_notifications_permissions_btnNotNow)
                                ).apply {
                                    setOnClickListener(ModalButtonClickListener(this@with, modal, 1))
                                }
                            ),
                            distribution = AndesButtonGroupDistribution.VERTICAL
                        )
                    )
                }
            }

            3 -> {
                // Builds one large button per entry in the dialog's actions, in list order, with
                // hierarchy and text taken from each Action; an empty list yields a group with no
                // buttons.
                return with(owner as ActionDialog) {
                    AndesModalGroupContent(
                        AndesButtonGroup(
                            context = context,
                            buttons = actions.map { action: Action ->
                                AndesButton(
                                    context = context,
                                    size = AndesButtonSize.LARGE,
                                    hierarchy = action.hierarchy,
                                    text = action.text
                                ).apply {
                                    // Each listener captures its own action, so a click reports
                                    // which Action was chosen along with the modal, the dialog and
                                    // the fixed 24.
                                    setOnClickListener(MultiClickListener(24, modal, this@with, action))
                                }
                            },
                            type = AndesButtonGroupType.Standard,
                            distribution = AndesButtonGroupDistribution.VERTICAL
                        )
                    )
                }
            }

            4 -> {
                return with(owner as ScreenLockSettingsActivity) {
                    // Stores the new button in the activity's actionButton property before
                    // building the content, so the activity keeps a reference to it and each call
                    // replaces the previous one. Arguments are positional: context, size,
                    // hierarchy, a null slot, then the label.
                    actionButton = AndesButton(this, AndesButtonSize.LARGE, AndesButtonHierarchy.LOUD, null, getString(SecurityR.string.security_ui_revamp_app_unlock_active_action))
                        .apply { setOnClickListener(DispatchingClickListener(this@with, modal, 0)) }
                    // The group holds the same instance just stored in actionButton, so anything
                    // the activity does through that property affects the shown button.
                    AndesModalGroupContent(AndesButtonGroup(context = this, buttons = arrayListOf(actionButton), type = AndesButtonGroupType.Standard, distribution = AndesButtonGroupDistribution.VERTICAL), null)
                }
            }

            5 -> {
                // Here the owner is a plain View, and the whole content comes from a static helper
                // on IntegrationSwitchViewHolder that also receives the modal.
                return IntegrationSwitchViewHolder.notEditableModalContent(owner as View, modal)
            }

            else -> {
                // The fallback casts to CustomTipsActivity and delegates to its static helper, so
                // a wrong owner paired with an unknown variant fails here with ClassCastException.
                return CustomTipsActivity.createWarningModalContent(owner as CustomTipsActivity, modal)
            }
        }
    }
}
