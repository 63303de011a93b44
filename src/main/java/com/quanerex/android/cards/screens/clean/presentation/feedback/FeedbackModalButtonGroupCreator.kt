/*
 * Creates the button group for a modal by switching on the integer kind, with three untyped slots
 * (source, context and content) whose meaning changes from kind to kind. Each branch casts those
 * slots to the types its screen needs and builds AndesButton instances whose texts and hierarchies
 * come from the cast data. It then attaches screen-specific click listeners and passes the
 * AndesButtonGroup to the constructor of a. The slots must match the kind before a is called,
 * because a mismatch fails as a cast error only at that point, not at construction. Kinds outside
 * 0 to 8 take the transfer-cancel branch.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.H3
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.cards.screens.clean.domain.feedback.FeedbackModalContent
import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.factory.ActionPageClickListener
import com.quanerex.android.liveness_detection.liveness.domain.LdActionPage
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.ActionClickListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SelectBankAccountActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccount
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.DeleteConfirmationModel
import com.quanerex.android.instore.amountselection.ui.DismissClickListener
import com.quanerex.android.instore.scanner.ui.pixinput.PixInputClickListener
import com.quanerex.android.wallet.home.sections.shortcuts.model.Modal
import com.quanerex.android.wallet.home.sections.shortcuts.model.PrimaryButton
import com.quanerex.android.wallet.home.sections.shortcuts.model.SecondaryButton
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetClickListener
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetFragment
import com.mercadopago.android.moneyin.v2.calculator.mlm.CalculatorClickListener
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ModalAttrs
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.DomiDeleteAccountFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailFragment
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmActivity
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmClickListener
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data.TransferDetailResponse
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation.TransferDetailActivity
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation.TransferDetailClickListener
import kotlin.jvm.functions.Function0

/**
 * Builds the button group shown in a modal; [kind] selects which screen's buttons are created
 * from [source], [context] and [content].
 */
class FeedbackModalButtonGroupCreator(@JvmField val kind: Int,
                                      @JvmField val source: Any?,
                                      @JvmField val context: Any?,
                                      @JvmField val content: Any?): AndesButtonGroupCreator {

    /**
     * Reorders the same four values for the primary constructor; for example (ctx, s, c, 3)
     * becomes kind 3, source s, context ctx and content c.
     */
    constructor(context: Context, source: Any?, content: Any?, kind: Int) : this(kind, source, context, content)

    /**
     * Most branches forward andesModal into their click listeners so the buttons can act on the
     * hosting modal; kind 1 never uses it.
     */
    override fun a(andesModal: com.quanerex.android.andesui.modal.common.b): com.quanerex.android.andesui.modal.common.a =
        when(kind) {
            // Both buttons are always created, even when primaryButton or secondaryButton is null,
            // in which case that button gets null text; the two listeners differ only in the index
            // passed, 0 for the primary and 1 for the secondary.
            4 -> {
                val modalShortcuts = source as Modal
                val primaryButton: PrimaryButton? = modalShortcuts.primaryButton
                val context = this.context as Context
                val shortcutsSheetFragment = content as ShortcutsSheetFragment
                val secondaryButton: SecondaryButton? = modalShortcuts.secondaryButton

                // The group is passed to a with null as the second argument, as in kinds 2, 3, 1
                // and the default branch; kinds 5 and 8 pass 0, and kinds 7, 6 and 0 pass only the
                // group.
                com.quanerex.android.andesui.modal.common.a(
                    AndesButtonGroup(
                        context = context,
                        components = listOf(
                            AndesButton(context, text = primaryButton?.text).apply {
                                setOnClickListener(
                                    ShortcutsSheetClickListener(
                                        shortcutsSheetFragment,
                                        andesModal,
                                        0
                                    )
                                )
                            },
                            AndesButton(context, text = secondaryButton?.text).apply {
                                setOnClickListener(
                                    ShortcutsSheetClickListener(
                                        shortcutsSheetFragment,
                                        andesModal,
                                        1
                                    )
                                )
                            }
                        ),
                        distribution = AndesButtonGroupDistribution.VERTICAL
                    ),
                    null
                )
            }
            // Buttons here are data-driven from ModalAttrs, one per entry in list order, each
            // wired to PaymentMethodClickListener with tag 4.
            7 -> {
                val modalAttrs = source as ModalAttrs
                val context = this.context as Context
                com.quanerex.android.andesui.modal.common.a(
                    AndesButtonGroup(
                        context = context,
                        components = ArrayList<AndesButton>().apply {
                            // A null buttons list yields an empty group rather than failing, and
                            // content is cast inside the loop, so with no buttons a wrong content
                            // type is never detected.
                            modalAttrs.buttons?.forEach { modalButton ->
                                add(
                                    AndesButton(context, text = modalButton.title).apply {
                                        // Overrides the hierarchy only when the attrs supply one,
                                        // leaving the AndesButton default otherwise.
                                        modalButton.hierarchy?.let { hierarchy = it }
                                        setOnClickListener(
                                            PaymentMethodClickListener(
                                                4,
                                                modalButton,
                                                content as DomiDetailFragment,
                                                andesModal
                                            )
                                        )
                                    }
                                )
                            }
                        },
                        distribution = modalAttrs.buttonsDistribution ?: AndesButtonGroupDistribution.VERTICAL
                    )
                )
            }
            // Same construction as kind 7 except that the listener gets tag 3 and content is cast
            // to DomiDeleteAccountFragment; changes to one branch usually need mirroring in the
            // other.
            6 -> {
                val modalAttrs = source as ModalAttrs
                val context = this.context as Context
                com.quanerex.android.andesui.modal.common.a(
                    AndesButtonGroup(
                        context = context,
                        components = ArrayList<AndesButton>().apply {
                            modalAttrs.buttons?.forEach { modalButton ->
                                add(
                                    AndesButton(context, text = modalButton.title).apply {
                                        modalButton.hierarchy?.let { hierarchy = it }
                                        setOnClickListener(
                                            PaymentMethodClickListener(
                                                3,
                                                modalButton,
                                                content as DomiDeleteAccountFragment,
                                                andesModal
                                            )
                                        )
                                    }
                                )
                            }
                        },
                        distribution = modalAttrs.buttonsDistribution ?: AndesButtonGroupDistribution.VERTICAL
                    )
                )
            }
            // Fixed two-button horizontal layout: a LOUD primary whose listener receives the
            // context and account item, and a QUIET secondary wired to DismissClickListener with
            // tag 4.
            5 -> {
                val modal = source as com.mercadopago.android.moneyin.v2.debin.hub.model.Modal
                val context = this.context as Context
                val accountItem = content as AccountsItem
                com.quanerex.android.andesui.modal.common.a(
                    AndesButtonGroup(
                        context = context,
                        components = listOf(
                            AndesButton(
                                context,
                                hierarchy = AndesButtonHierarchy.LOUD,
                                text = modal.primaryButton
                            ).apply {
                                setOnClickListener(
                                    PaymentMethodClickListener(
                                        context, accountItem, andesModal
                                    )
                                )
                            },
                            AndesButton(
                                context,
                                hierarchy = AndesButtonHierarchy.QUIET,
                                text = modal.secondaryButton
                            ).apply {
                                setOnClickListener(
                                    DismissClickListener(andesModal, 4)
                                )
                            }
                        ),
                        distribution = AndesButtonGroupDistribution.HORIZONTAL
                    ),
                    0
                )
            }
            // Unlike the other branches, source holds the activity and the context slot holds a
            // DeleteConfirmationModel; the activity itself serves as the Android context for the
            // confirm button and the group.
            2 -> {
                val selectBankAccountActivity = source as SelectBankAccountActivity
                val deleteConfirmationModel = this.context as DeleteConfirmationModel
                // The positional arguments are size, hierarchy, null and then the text, which is
                // the same order that the named-argument calls elsewhere express.
                val confirmButton = AndesButton(
                    selectBankAccountActivity,
                    AndesButtonSize.LARGE,
                    AndesButtonHierarchy.LOUD,
                    null,
                    deleteConfirmationModel.confirmButton
                )
                val bankAccount = content as BankAccount
                // The confirm listener receives the activity, the account and tag 1, but not
                // andesModal.
                confirmButton.setOnClickListener(
                    ActionClickListener(
                        selectBankAccountActivity, bankAccount,
                        1
                    )
                )
                // Built from the activity's application context, whereas the confirm button uses
                // the activity.
                val cancelButton = AndesButton(
                    selectBankAccountActivity.applicationContext,
                    AndesButtonSize.LARGE,
                    AndesButtonHierarchy.QUIET,
                    null,
                    deleteConfirmationModel.cancelButton
                )
                cancelButton.setOnClickListener(
                    DismissClickListener(
                        andesModal,
                        1
                    )
                )
                // Passes group type a explicitly, as kind 0 does, while the named-argument
                // branches leave it out.
                com.quanerex.android.andesui.modal.common.a(
                    AndesButtonGroup(
                        selectBankAccountActivity,
                        java.util.List.of(confirmButton, cancelButton),
                        AndesButtonGroupType.a,
                        AndesButtonGroupDistribution.VERTICAL
                    ),
                    null
                )
            }
            3 -> {
                // A null title is accepted and passed straight through as the button text.
                val title = source as String?
                val context = this.context as Context
                val button = AndesButton(context, text = title)
                button.hierarchy = AndesButtonHierarchy.LOUD
                // The cast checks only that content is a Function0; the Unit return type is
                // erased, so a different return type is not caught here.
                @Suppress("UNCHECKED_CAST")
                val action = content as Function0<Unit>
                button.setOnClickListener(PixInputClickListener(action, andesModal, 1))
                com.quanerex.android.andesui.modal.common.a(
                    AndesButtonGroup(
                        context = context,
                        components = listOf(button),
                        distribution = AndesButtonGroupDistribution.VERTICAL
                    ),
                    null
                )
            }
            1 -> {
                // The required source page becomes the LOUD button with tag 1; a null source fails
                // at this cast.
                val page = source as LdActionPage
                val context = this.context as Context
                val button = AndesButton(
                    context, hierarchy = AndesButtonHierarchy.LOUD, text = page.title
                ).apply {
                    setOnClickListener(
                        ActionPageClickListener(
                            page,
                            1
                        )
                    )
                }

                val list = mutableListOf<AndesButton>(button)

                // Content is optional: with only source set the list holds one button, and with
                // both set it holds two, the second being QUIET with tag 2.
                val extra = content as LdActionPage?
                extra?.let {
                    list.add(
                        AndesButton(
                            context, hierarchy = AndesButtonHierarchy.QUIET, text = extra.title
                        ).apply {
                            setOnClickListener(
                                ActionPageClickListener(
                                    (extra),
                                    2
                                )
                            )
                        }
                    )
                }

                com.quanerex.android.andesui.modal.common.a(
                    AndesButtonGroup(
                        context,
                        list,
                        distribution = AndesButtonGroupDistribution.VERTICAL
                    ),
                    null
                )
            }
            // Both the context slot and content must be PseReviewAndConfirmActivity, and the
            // button texts are looked up in the map under fixed keys.
            8 -> {
                // A null map or a missing key gives null text, while a value that is present but
                // not a String throws ClassCastException.
                val contentMapExtras = source as Map<*, *>?
                val context = this.context as PseReviewAndConfirmActivity
                val activity = content as PseReviewAndConfirmActivity
                com.quanerex.android.andesui.modal.common.a(
                    AndesButtonGroup(
                        context = context,
                        distribution = AndesButtonGroupDistribution.VERTICAL,
                        components = listOf(
                            AndesButton(
                                context = context,
                                text = contentMapExtras
                                    ?.get("pse_review_and_confirm_modal_primary_button") as String?,
                                hierarchy = AndesButtonHierarchy.LOUD
                            ).apply {
                                setOnClickListener(
                                    PseReviewAndConfirmClickListener(
                                        activity,
                                        0
                                    )
                                )
                            },
                            AndesButton(
                                context = context,
                                text = contentMapExtras
                                    ?.get("pse_review_and_confirm_modal_secondary_button") as String?,
                                hierarchy = AndesButtonHierarchy.TRANSPARENT
                            ).apply {
                                // The TRANSPARENT secondary uses CalculatorClickListener with tag
                                // 22 and is the only button of the pair that receives andesModal.
                                setOnClickListener(
                                    CalculatorClickListener(
                                        activity,
                                        andesModal,
                                        22
                                    )
                                )
                            }
                        )
                    ),
                    0
                )
            }
            // Builds one button per entry of FeedbackModalContent.buttons, in order, so an empty
            // list gives an empty group.
            0 -> {
                val feedbackActivity = source as FeedbackActivity
                val context = this.context as Context
                val modalContent = content as FeedbackModalContent
                val buttons = modalContent.buttons.map { popupButton ->
                    val title = popupButton.title
                    val hierarchy = Utils.getButtonHierarchy(popupButton.hierarchy)
                    // A missing size is sent as an empty string, so Utils.getButtonSize never
                    // receives null.
                    val size = Utils.getButtonSize(popupButton.size ?: "")
                    AndesButton(context, size, hierarchy, text = title).also {
                        // The button is handed to H3.c together with a BrickEventHandler carrying
                        // tag 7, the activity, the context, the modal and that button's data.
                        H3.c(it, BrickEventHandler(7, feedbackActivity, context, andesModal, popupButton))
                    }
                }
                // A missing distribution falls back to the string "vertical" before it is passed
                // to Companion.a.
                val distribution = AndesButtonGroupDistribution.Companion.a(
                    modalContent.buttonsDistribution ?: "vertical"
                )
                com.quanerex.android.andesui.modal.common.a(
                    AndesButtonGroup(
                        context,
                        buttons,
                        AndesButtonGroupType.a,
                        distribution
                    )
                )
            }
            else -> {
                // Reached for every kind not matched above, including negatives and values above
                // 8, and it expects the cancel-transfer texts and a TransferDetailActivity.
                val cancelTransferModal = source as TransferDetailResponse.Texts.CancelTransferModal
                val context = this.context as Context
                val transferDetailActivity = content as TransferDetailActivity
                com.quanerex.android.andesui.modal.common.a(
                    AndesButtonGroup(
                        context = context,
                        components = listOf(
                            AndesButton(
                                context,
                                text = cancelTransferModal.primaryButton
                            ).also {
                                // The primary gets tag 1 and the TRANSPARENT secondary gets tag 0
                                // on the same listener class.
                                it.setOnClickListener(
                                    TransferDetailClickListener(
                                        transferDetailActivity,
                                        andesModal,
                                        1
                                    )
                                )
                            },
                            AndesButton(
                                context,
                                hierarchy = AndesButtonHierarchy.TRANSPARENT,
                                text = cancelTransferModal.secondaryButton
                            ).also {
                                it.setOnClickListener(
                                    TransferDetailClickListener(
                                        transferDetailActivity,
                                        andesModal,
                                        0
                                    )
                                )
                            }
                        ),
                        distribution = AndesButtonGroupDistribution.VERTICAL
                    ),
                    null
                )
            }
        }
}
