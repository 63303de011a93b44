/*
 * A dialog that asks the user to confirm deleting a linked bank account. It reads the account from
 * a hub view model that it shares with other screens, and takes its icon, texts and accessibility
 * descriptions from the fragment arguments. The delete, cancel and close controls all use one
 * click listener class, told apart by a type constant. onCreate sets the theme and sends the
 * screen event, onCreateView inflates the binding, and onViewCreated fills the views from the
 * arguments.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinDeleteAccountModalBinding
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2Account
import com.mercadopago.android.moneyin.v2.debin.hub.viewmodel.DebinV2HubViewModel

class DebinV2DeleteAccountDialog : DialogFragment() {

    lateinit var binding: DebinDeleteAccountModalBinding

    lateinit var tracker: TrackingUtils

    /**
     * The store owner is DamiViewModelStoreOwner, not this fragment, so this gets the same
     * DebinV2HubViewModel instance as any other code that uses that owner. Being lazy, it is first
     * created or looked up in onViewCreated.
     */
    private val viewModel by lazy { ViewModelProvider(DamiViewModelStoreOwner).get(DebinV2HubViewModel::class.java) }

    lateinit var currentAccount: DebinV2Account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent, no-title theme lets the modal layout draw over the screen behind it
        // without the standard dialog frame.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        tracker = TrackingUtils.create()
        // This runs on every onCreate, so the screen event is sent again when the fragment is
        // recreated.
        TrackingUtils.sendScreen("/money_in/debin/hub/delete_modal", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.moneyin_v2_debin_delete_account_modal, container, false)
        binding = DebinDeleteAccountModalBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This copies the account once when the view is created, so later changes to actualAccount
        // do not update the dialog.
        currentAccount = viewModel.actualAccount

        // The image is only loaded when the icon argument is present; otherwise deleteIcon keeps
        // whatever the layout sets.
        arguments?.getString(ARG_ICON)?.let {
            ImageLoaderProvider.create().withName(it).into(binding.deleteIcon)
        }

        // If an argument is missing or there are no arguments, this assigns null, which clears the
        // description.
        binding.modalCloseButton.contentDescription = arguments?.getString(ARG_CLOSE_CONTENT_DESCRIPTION)
        binding.deleteAccountContainer.contentDescription = arguments?.getString(ARG_MESSAGE_CONTENT_DESCRIPTION)

        binding.message.text = arguments?.getString(ARG_MESSAGE)
        binding.bankName.text = currentAccount.bankName
        binding.deleteAccountType.text = currentAccount.accountType
        binding.deleteAccountNumber.text = currentAccount.description

        binding.deleteAccountButton.apply {
            text = arguments?.getString(ARG_PRIMARY_BUTTON)
            // The same listener class serves all three controls, and the type constant tells it
            // which control was tapped.
            setOnClickListener(DeleteDialogClickListener(this@DebinV2DeleteAccountDialog, PRIMARY_BUTTON_TYPE))
        }

        binding.cancelButton.apply {
            text = arguments?.getString(ARG_SECONDARY_BUTTON)
            setOnClickListener(DeleteDialogClickListener(this@DebinV2DeleteAccountDialog, SECONDARY_BUTTON_TYPE))
        }

        binding.modalCloseButton.setOnClickListener(
            DeleteDialogClickListener(this@DebinV2DeleteAccountDialog, CLOSE_BUTTON_TYPE)
        )
    }

    companion object {
        private const val ARG_ICON = "icon"
        private const val ARG_CLOSE_CONTENT_DESCRIPTION = "close_content_description"
        private const val ARG_MESSAGE_CONTENT_DESCRIPTION = "message_content_description"
        private const val ARG_MESSAGE = "message"
        private const val ARG_PRIMARY_BUTTON = "primary_button"
        private const val ARG_SECONDARY_BUTTON = "secondary_button"

        // Which control the shared click listener is attached to
        private const val PRIMARY_BUTTON_TYPE = 0
        private const val SECONDARY_BUTTON_TYPE = 1
        private const val CLOSE_BUTTON_TYPE = 2
    }
}
