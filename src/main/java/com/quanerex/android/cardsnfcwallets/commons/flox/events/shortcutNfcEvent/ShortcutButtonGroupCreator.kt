/*
 * Turns five untyped arguments into the button group of an Andes modal, choosing one of five
 * layouts by buttonKind. Each branch casts the argument slots to the types it expects, so a caller
 * must fill them in the order that branch reads them, or a cast throws. Each branch builds
 * AndesButton instances and gives every button a click listener that also receives the modal. It
 * wraps the buttons in an AndesButtonGroup and returns that group inside AndesModalGroupContent.
 * ShortcutNfcPerformer uses kind 0 for its shortcut permission modal.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.amountscreen.presentation.section.body.amountfield.AmountFieldClickListener
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.cardsnfcwallets.commons.R
import com.quanerex.android.cardsnfcwallets.core.XiaomiSettingsProvider
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.flox.andes_components.andes_modal.AndesModalButton
import com.quanerex.android.flox.andes_components.andes_modal.utils.andesButton.ModalButtonBinder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.remedy.challenges.fragments.InputFormFragment
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper
import com.quanerex.android.remedy.utils.PopUpClickListener
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasDialog
import com.quanerex.android.singleplayer.billpayments.pxselector.BpSelectorActivity
import kotlin.jvm.internal.Ref

/**
 * Builds the button group of a modal. [buttonKind] tells which modal the five arguments belong to;
 * any kind above 3 builds the alias dialog buttons.
 */
class ShortcutButtonGroupCreator(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val buttonKind: Int
) : AndesButtonGroupCreator {

    /**
     * Negative values of buttonKind also fall through to the else branch, together with every
     * value above 3.
     */
    override fun createButtonGroup(modal: AndesModal2): AndesModalGroupContent =
        when (buttonKind) {
            0 -> {
                // Kind 0 expects activity, optional shortcut data, performer, Flox and settings
                // provider in that order, which is the order openShortcutModal passes them; only
                // secondArg may be null.
                val activity = firstArg as AppCompatActivity
                val shortcutData = secondArg as ShortcutNfcData?
                val shortcutNfcPerformer = thirdArg as ShortcutNfcPerformer
                val flox = fourthArg as Flox
                val xiaomiSettingsProvider = fifthArg as XiaomiSettingsProvider
                // The label comes from the shortcut modal data; if the data, its shortcutModal or
                // its modalButton is null, the string resource is used instead.
                val modalButton = AndesButton(
                    activity,
                    text = shortcutData?.shortcutModal?.modalButton
                        ?: activity.getString(R.string.cards_nfc_wallets_shortcut_nfc_modal_button),
                    andesButtonHierarchy = AndesButtonHierarchy.LOUD
                )
                // The listener receives every collaborator plus the modal, with a trailing 1; the
                // alias branch builds the same listener class with 3 and a different argument
                // list.
                modalButton.setOnClickListener(
                    AmountFieldClickListener(
                        shortcutNfcPerformer,
                        flox,
                        activity,
                        shortcutData,
                        xiaomiSettingsProvider,
                        modal,
                        1
                    )
                )
                // The result is a single loud button in a horizontal group, and the null second
                // argument leaves the dismiss delay unset.
                AndesModalGroupContent(
                    AndesButtonGroup(
                        activity,
                        buttonList = listOf(modalButton),
                        andesButtonGroupDistribution = AndesButtonGroupDistribution.HORIZONTAL
                    ),
                    null
                )
            }

            1 -> {
                // Kind 1 reads a binder, a button list, a distribution name, a size name and a
                // click function; thirdArg and fourthArg may be null and fall back to defaults.
                val modalButtonBinder = firstArg as ModalButtonBinder
                val andesModalButtons = secondArg as List<AndesModalButton>
                val performEventFunction = fifthArg as (AndesModalButton?) -> Unit
                val buttons = ArrayList<AndesButton>()
                // One button is built per entry, in list order, so an empty list yields an empty
                // group.
                for (andesModalButton in andesModalButtons) {
                    val buttonProvider = modalButtonBinder.buttonProvider
                    // If fourthArg and the entry's hierarchy are both null, the button is LARGE
                    // and LOUD; fourthArg is cast again on every pass although its value does not
                    // change.
                    val button = AndesButton(
                        buttonProvider.context,
                        AndesButtonSize.fromString(fourthArg as String? ?: "LARGE"),
                        AndesButtonHierarchy.fromString(andesModalButton.hierarchy ?: "LOUD"),
                        text = andesModalButton.text
                    )
                    button.setOnClickListener(
                        ShareDeliveryClickListener(performEventFunction, andesModalButton, 18)
                    )
                    // A null isEnabledSetting leaves the button enabled; only an explicit false
                    // disables it.
                    button.isEnabled = andesModalButton.isEnabledSetting ?: true
                    buttons.add(button)
                }
                // The group takes the binder's context, while the buttons take the button
                // provider's context. Example: two entries with a null thirdArg give a vertical
                // group of two buttons. This kind returns dismissDelay 0, whereas the other kinds
                // leave it null.
                AndesButtonGroup(
                    modalButtonBinder.context,
                    buttonList = buttons,
                    andesButtonGroupDistribution = AndesButtonGroupDistribution.fromString(
                        thirdArg as String? ?: "VERTICAL"
                    )
                ).run { AndesModalGroupContent(group = this, dismissDelay = 0) }
            }

            2 -> {
                // Kind 2 never reads firstArg; it needs a pop-up, a context and two callbacks.
                val popUp = secondArg as PopUp
                val context = thirdArg as Context
                val onClickPrimaryButton = fourthArg as (PopUp) -> Unit
                val onClickSecondaryButton = fifthArg as (Action) -> Unit

                // listOfNotNull drops absent buttons. The primary appears only if primaryButton
                // exists, and the secondary only if it exists and has a non-null label. A pop-up
                // with neither yields an empty vertical group.
                val buttons = listOfNotNull(
                    popUp.primaryButton?.let {
                        AndesButton(
                            context,
                            text = it.label,
                            andesButtonHierarchy = ButtonHierarchyMapper.fromViewType(it.viewType)
                        ).apply {
                            // The primary callback receives the whole PopUp, while the secondary
                            // callback below receives that button's own Action.
                            setOnClickListener(
                                DispatchingClickListener(1, onClickPrimaryButton, popUp, modal)
                            )
                        }
                    },
                    popUp.secondaryButton?.takeIf { it.label != null }?.let {
                        AndesButton(
                            context,
                            text = it.label,
                            andesButtonHierarchy = ButtonHierarchyMapper.fromViewType(it.viewType)
                        ).apply {
                            setOnClickListener(
                                DispatchingClickListener(onClickSecondaryButton, it, modal)
                            )
                        }
                    }
                )

                AndesModalGroupContent(
                    group = AndesButtonGroup(
                        context,
                        buttonList = buttons,
                        andesButtonGroupDistribution = AndesButtonGroupDistribution.VERTICAL
                    ),
                    dismissDelay = null
                )
            }

            3 -> {
                // Kind 3 receives its buttons already built, inside Ref.ObjectRef holders. A
                // holder whose element is null contributes no button and gets no listener. Both
                // listeners share the fragment and pop-up from fourthArg and fifthArg and differ
                // only in popUpAction, 0 for primary and 1 for secondary.
                val primaryButton = (firstArg as Ref.ObjectRef<AndesButton?>).element?.apply {
                    setOnClickListener(
                        PopUpClickListener(
                            fragment = (fourthArg as InputFormFragment),
                            popUp = (fifthArg as PopUp),
                            modal = modal,
                            popUpAction = 0
                        )
                    )
                }
                val secondaryButton = (secondArg as Ref.ObjectRef<AndesButton?>).element?.apply {
                    setOnClickListener(
                        PopUpClickListener(
                            fourthArg as InputFormFragment,
                            fifthArg as PopUp,
                            modal,
                            1
                        )
                    )
                }
                // filterNotNull keeps the primary before the secondary, so with both present the
                // primary is listed first.
                val buttons = mutableListOf(
                    primaryButton,
                    secondaryButton
                ).filterNotNull()
                AndesButtonGroup(
                    (thirdArg as Context?)!!,
                    buttonList = buttons,
                    andesButtonGroupDistribution = AndesButtonGroupDistribution.VERTICAL
                ).run { AndesModalGroupContent(group = this, dismissDelay = null) }
            }

            else -> {
                // Any other kind builds two buttons from the AliasDialog in firstArg, on the
                // BpSelectorActivity in secondArg, primary first. A missing button spec gives null
                // text and the TRANSPARENT hierarchy, but both buttons are still added.
                AndesButtonGroup(
                    (secondArg as BpSelectorActivity),
                    buttonList = listOf(
                        AndesButton(
                            secondArg as BpSelectorActivity,
                            text = (firstArg as AliasDialog).buttonPrimary?.label,
                            andesButtonHierarchy = (firstArg as AliasDialog).buttonPrimary?.andesStyle
                                ?: AndesButtonHierarchy.TRANSPARENT
                        ).apply {
                            // The primary listener also takes thirdArg, fourthArg and fifthArg as
                            // nullable strings, so the alias kind needs no non-null values in
                            // those slots.
                            setOnClickListener(
                                AmountFieldClickListener(
                                    secondArg as BpSelectorActivity,
                                    thirdArg as String?,
                                    firstArg as AliasDialog,
                                    fourthArg as String?,
                                    fifthArg as String?,
                                    modal,
                                    3
                                )
                            )
                        },
                        AndesButton(
                            secondArg as BpSelectorActivity,
                            text = (firstArg as AliasDialog).buttonSecondary?.label,
                            andesButtonHierarchy = (firstArg as AliasDialog).buttonSecondary?.andesStyle
                                ?: AndesButtonHierarchy.TRANSPARENT
                        ).apply {
                            setOnClickListener(
                                DispatchingClickListener(
                                    12,
                                    secondArg as BpSelectorActivity,
                                    firstArg as AliasDialog,
                                    modal
                                )
                            )
                        }
                    ),
                    andesButtonGroupDistribution = AndesButtonGroupDistribution.VERTICAL
                ).run { AndesModalGroupContent(group = this, dismissDelay = null) }
            }
        }
}
