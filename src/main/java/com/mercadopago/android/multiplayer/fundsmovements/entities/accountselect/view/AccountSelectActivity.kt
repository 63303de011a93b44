/*
 * Shows one user's accounts for selection and returns the chosen account to the calling screen.
 * onCreate reads a UnifiedBottomSheet from the "accounts_data" extra, fills the header,
 * contingency message and avatar from the first account's user, and puts a RecyclerView of all
 * accounts inside the card. Tapping a row makes AccountsAdapter call navigateWithCallback, which
 * sets the result and closes the screen. If the extras or the parcelable are missing, the views
 * are left unfilled and only showContent runs.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.accountselect.view

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Button
import com.mercadopago.android.multiplayer.commons.model.Avatar
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageLoader
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.view.ActionClickListener
import com.mercadopago.android.multiplayer.fundsmovements.adapters.AccountsAdapter
import com.mercadopago.android.multiplayer.fundsmovements.databinding.AccountCardTransferBinding
import com.mercadopago.android.multiplayer.fundsmovements.databinding.AccountSelectBinding
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Accounts
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Contingency
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedUser
import com.mercadopago.android.multiplayer.fundsmovements.entities.accountselect.viewmodel.AccountSelectViewModel
import java.util.Locale

class AccountSelectActivity : BaseBindingActivity<AccountSelectViewModel>() {

    /**
     * NONE mode is used because the binding is only touched on the main thread. The first call to
     * getContentView inflates it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AccountSelectBinding.inflate(layoutInflater) }
    companion object {
        /**
         * The profile header always comes from the account at this index, even though every
         * account is listed below.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getContentView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // The back icon and white background are set here, after setupToolbar has run.
        toolbar.navigationIcon = ContextCompat.getDrawable(this, com.mercadopago.android.multiplayer.commons.R.drawable.multiplayer_commons_ic_back)
        toolbar.background = ColorDrawable(ContextCompat.getColor(this, com.quanerex.android.andesui.R.color.andes_white))
        val extras = intent.extras
        extras?.let {
            val unifiedBottomSheet: UnifiedBottomSheet? = it.getParcelable("accounts_data")
            unifiedBottomSheet?.let { data ->
                val accounts: List<Accounts>? = data.accounts
                // This is null when accounts is null or empty, because getOrNull does not throw;
                // every user-derived field below then takes its fallback.
                val user: UnifiedUser? = accounts?.getOrNull(DEFAULT_INDEX)?.user
                // Initials of the first and last name, shown on the avatar
                val userName = user?.firstName?.firstOrNull() ?: ""
                val userLastName = user?.lastName?.firstOrNull() ?: ""
                // For example, "Ana" and "Diaz" give "AD". A missing name contributes "", so a
                // user with no names gives an empty text.
                val userFullName: String = "$userName$userLastName"
                with(binding) {
                    title.text = data.title
                    val userProfileBinding = userProfile
                    userProfileBinding.title.text = "${user?.firstName} ${user?.lastName}"
                    userProfileBinding.subtitle.text = user?.identification
                    message.apply {
                        val contingency: Contingency? = data.contingency
                        val messageText = contingency?.message
                        body = messageText
                        // The banner is hidden when there is no contingency or its message is null
                        // or empty.
                        visibility = if (messageText.isNullOrEmpty()) View.GONE else View.VISIBLE
                        // The type falls back to "WARNING" when either the contingency or its
                        // typeMessage is null.
                        type = AndesMessageType.Companion.a(contingency?.typeMessage ?: "WARNING")
                    }
                    val avatar = Avatar(
                        com.quanerex.android.andesui.R.color.andes_white,
                        backgroundImage = user?.image,
                        textToShow = userFullName.uppercase(Locale.ROOT)
                    )
                    AvatarImageLoader.getInstance().buildChain().load(
                        avatar,
                        userProfile.image
                    )
                    // A null account list becomes an empty adapter rather than skipping the list.
                    val itemList = data.accounts ?: emptyList()
                    val actionButton: Button? = data.actionButton
                    // The method reference means that a tap on any row ends this activity with
                    // that row's account.
                    val adapter = AccountsAdapter(itemList, ::navigateWithCallback)
                    // The list is inflated on its own and then placed into the card's body through
                    // setCardView.
                    val bindingCard = AccountCardTransferBinding.inflate(layoutInflater)
                    bindingCard.recyclerView.apply {
                        layoutManager = LinearLayoutManager(this@AccountSelectActivity)
                        this.adapter = adapter
                        this.addItemDecoration(
                            DividerItemDecoration(
                                this@AccountSelectActivity,
                                DividerItemDecoration.VERTICAL
                            )
                        )
                    }
                    card.setCardView(bindingCard.root)
                    card.setBodyPadding(
                        AndesCardBodyPadding.Companion.a("NONE")
                    )
                    // The link is added only when an action button is present. A null label is
                    // shown as empty text.
                    actionButton?.let { button ->
                        card.setLinkAction(button.label ?: "", ActionClickListener(this@AccountSelectActivity, button, 3))
                    }
                }
            }
        }
        // This runs whether or not any data was found.
        showContent()
    }

    private fun navigateWithCallback(account: Accounts) {
        // The caller reads the chosen Accounts from the "account_selected" extra under RESULT_OK.
        // finish() then returns to the caller.
        setResult(RESULT_OK, Intent().putExtra("account_selected", account))
        finish()
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this)[AccountSelectViewModel::class.java]

    override fun onRetry() {
    }
}
