package androidx.media3.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.accountrelationships.contacts.ui.activity.ARContactsListActivity
import com.quanerex.android.accountrelationships.databinding.ContactsListActivityBinding
import com.quanerex.android.acquisition.commons.core.domain.CongratsModel
import com.quanerex.android.acquisition.commons.flox.containers.reviewlayout.AddressSelectionListener
import com.quanerex.android.acquisition.commons.flox.containers.reviewlayout.CheckSelectedListener
import com.quanerex.android.acquisition.commons.flox.containers.reviewlayout.ReviewModalAction
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressesModalModel
import com.quanerex.android.acquisition.commons.presentation.modal.ui.CustomModal
import com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment.AddressesFragment
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom.StoriesProgress
import com.quanerex.android.activation.Anim
import com.quanerex.android.activation.ui.confirmaccount.ConfirmAccountActivity
import com.quanerex.android.activation.ui.createpin.ActivationCreatePinActivity
import com.quanerex.android.activation.ui.manualcode.ManualCodeActivity
import com.quanerex.android.advertising.adn.presentation.dca.DcaComponentView
import com.quanerex.android.advertising.adn.presentation.dca.DcaView
import com.quanerex.android.advertising.adn.presentation.discovery.DiscoveryV2View
import com.quanerex.android.advertising.adn.presentation.rabbithole.RabbitHoleView
import com.quanerex.android.advertising.adn.presentation.thb.v2.AdnCanvasFragment
import com.quanerex.android.advertising.adn.presentation.thb.v2.TopHomeBannerImageView
import com.quanerex.android.amountscreen.presentation.section.body.amountfield.AmountFieldView
import com.quanerex.android.amountscreen.presentation.section.body.dropdown.DropdownView
import com.quanerex.android.amountscreen.presentation.section.body.inlinetextfield.InlineTextField
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.bottomsheet.factory.AndesBottomSheetFactory
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.modal.action.ModalAction2
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardCarouselFragment
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

/**
 * Click listener shared by several views; [J] selects which action runs on [K].
 */
class i(@JvmField val K: Any?, @JvmField val J: Int) : View.OnClickListener {

    constructor(activity: ARContactsListActivity, binding: ContactsListActivityBinding) : this(activity, 5)

    override fun onClick(v: View) {
        val target = K
        when (J) {

            0 -> {
                target as k
                k.a(target)
            }

            1 -> {
                target as k.a
                val playerVolumeAction = target.`this$0$`
                val player = playerVolumeAction.k2
                if (player != null && (player as androidx.media3.common.h).c(29)) {
                    var trackSelectionParameters =
                        (playerVolumeAction.k2 as androidx.media3.exoplayer.E).E()
                    trackSelectionParameters = trackSelectionParameters.a().b(1).g(1).a()
                    (playerVolumeAction.k2 as androidx.media3.exoplayer.E).R(trackSelectionParameters)
                    val add =
                        playerVolumeAction.resources.getString(G.exo_track_selection_auto)
                    playerVolumeAction.O.K[1] = add
                    playerVolumeAction.T.dismiss()
                }
            }

            2 -> {
                target as k.d
                val position: Int = target.bindingAdapterPosition
                val outer = target.`this$0`
                val anchor = outer.l0
                if (position == 0) {
                    outer.e(outer.P, anchor!!)
                } else if (position == 1) {
                    outer.e(outer.R, anchor!!)
                } else {
                    outer.T.dismiss()
                }
            }

            3 -> {
                target as k.g
                val playerVolumeAction = target.`this$0$`
                val player = playerVolumeAction.k2
                if (player != null && (player as androidx.media3.common.h).c(29)) {
                    var trackSelectionParameters =
                        (playerVolumeAction.k2 as androidx.media3.exoplayer.E).E()
                    trackSelectionParameters = trackSelectionParameters.a().b(3).e().a()
                    (playerVolumeAction.k2 as androidx.media3.exoplayer.E).R(trackSelectionParameters)
                    playerVolumeAction.T.dismiss()
                }
            }

            4 -> {
                target as s
                target.g()
                if (v.id == C.exo_overflow_show) {
                    target.q.start()
                } else if (v.id == C.exo_overflow_hide) {
                    target.r.start()
                }
            }

            26 -> {
                target as AndesModalCardDefaultFragment
                target.onModalAction?.invoke(ModalAction2.Dismiss)
                target.isAwaitingAction = false
                target.dismiss()
            }

            27 -> {
                target as AndesModalCardViewFragment
                target.onModalAction?.invoke(ModalAction2.Dismiss)
                target.isAwaitingAction = false
                target.dismiss()
            }

            28 -> {
                target as AndesRadioButton
                AndesRadioButton.handleClick(target, v)
            }

            5 -> {
                target as ARContactsListActivity
                val selectedContact = target.adapter.selectedContact
                selectedContact?.phoneNumber?.let { phoneNumber ->
                    target.validator.validate(target.application, phoneNumber)?.also { validated ->
                        target.binding.listButton.setLoading(true)
                        val databaseVersion = if (target.isTrackingAdoptionEnabled) "v1" else null
                        val flow = target.getInvitationViewModel().flow ?: "invalid_flow"
                        target.tracker.trackAddContact(flow, null, databaseVersion)
                        target.getInvitationViewModel().addByContact(validated, target.application)
                    } ?: run {
                        val message =
                            target.getString(StringIds.accountrelationships_contacts_user_has_no_account)
                        target.showSnackbar(message)
                    }
                } ?: run {
                    val message = target.getString(StringIds.accountrelationships_contacts_no_selected_contact)
                    target.showSnackbar(message)
                }
            }

            6 -> {
                target as CongratsModel
                (target.context as Activity).finish()
            }

            7 -> {
                target as CheckSelectedListener?
                if (target != null) {
                    val reviewBrickData = target.data
                    val addressesModalModel = AddressesModalModel(
                        reviewBrickData.titleModal,
                        reviewBrickData.addresses,
                        reviewBrickData.buttonModal?.data,
                        reviewBrickData.hasAddAddressButtonInModal(),
                        reviewBrickData.addressesAverage
                    )
                    val addressSelectionListener = AddressSelectionListener(
                        target.flox,
                        target.reviewBrickBuilder,
                        addressesModalModel
                    )
                    target.flox.getSafeActivity()?.supportFragmentManager?.let { supportFragmentManager ->
                        val addressesFragment = AddressesFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("model_args", addressesModalModel)
                            }
                        }
                        addressesFragment.eventPerformer = addressSelectionListener
                        val customModal = CustomModal.create(
                            addressesFragment,
                            ReviewModalAction(supportFragmentManager, 0),
                            ReviewModalAction(supportFragmentManager, 1)
                        )
                        val transaction = supportFragmentManager.beginTransaction()
                        if (!customModal.isAdded) {
                            transaction.add(customModal, "custom_modal")
                            transaction.commit()
                        }
                    }
                }
            }

            8 -> {
                target as StoriesProgress
                target.onClose.invoke()
            }

            9 -> {
                target as ConfirmAccountActivity
                target.onBackPressed()
                target.overridePendingTransition(
                    Anim.activation_replace_card_in,
                    Anim.activation_replace_card_out
                )
            }

            10 -> {
                target as ActivationCreatePinActivity
                target.onBackPressed()
            }

            11 -> {
                target as ManualCodeActivity?
                target!!.contentBinding.flagged.isClickable = false
                val tracker = target.tracker
                J3.e("/cards/${tracker.cardId}/unlock/manual-link/" + "tap", "LINK")
                target.viewModel.code = target.contentBinding.codeInput.text.toString()
                target.viewModel.sendQRCode(target.viewModel.code)
            }

            13 -> {
                target as DcaView
                target.onClick.invoke(target.adnTemplate.link, target.adnTemplate.clickUrls)
            }

            12 -> {
                target as DcaComponentView
                target.adnTemplate.link?.let {
                    target.onClick.invoke(it, target.adnTemplate.clickUrls)
                }
            }

            14 -> {
                target as DiscoveryV2View
                target.listener.invoke(target.template.link, target.template.clickUrls)
            }

            15 -> {
                target as RabbitHoleView
                target.clickListener(target.adnTemplate.link, target.adnTemplate.clickUrls)
            }

            16 -> {
                target as AdnCanvasFragment
                target.adnTemplate.link?.let {
                    target.listener(it, target.adnTemplate.clickUrls)
                }
            }

            17 -> {
                target as TopHomeBannerImageView
                target.listener(target.adnTemplate.link, target.adnTemplate.clickUrls)
            }

            18 -> {
                target as AmountFieldView
                if (target.amountInput?.hasFocus() == true) {
                    (target.amountInput as? AndesAmountFieldSimple)?.let {
                        AmountFieldView.relayoutView(it)
                    }
                }
            }

            19 -> {
                target as DropdownView
                DropdownView.onTapped(target)
            }

            20 -> {
                target as InlineTextField
                target.placeholderLayout?.visibility = View.GONE

                if (target.textField != null) {
                    target.restoreInput()
                    target.textField?.visibility = View.VISIBLE
                } else {
                    val textField = AndesTextfield(
                        context = target.context,
                        state = AndesTextfieldState.IDLE,
                        maxLines = 1
                    )
                    target.textField = textField
                    target.addView(textField, ViewGroup.LayoutParams(-1, -2))
                    target.textField?.setTextComponentFocusChangedListener(target)
                    target.textField?.setTextWatcher(target)
                    target.restoreInput()
                }
            }

            21 -> {
                target as AndesAmountFieldSimple
                AndesAmountFieldSimple.handleClick(target)
            }

            22 -> {
                target as AndesBottomSheetFactory
                target.attrs.onClickListener?.onClick(v)
            }

            23 -> {
                target as AndesCard
                target.andesCardAttrs.onClickListener.let { it?.onClick(v) }
            }

            24 -> {
                target as AndesMessage
                target.visibility = View.GONE
            }

            25 -> {
                target as AndesModalCardCarouselFragment
                target.onModalAction?.invoke(ModalAction2.Dismiss)
                target.isAwaitingAction = false
                target.dismiss()
            }

            else -> {
                target as AndesSearchbox
                AndesSearchbox.handleClick(target)
            }
        }
    }
}
