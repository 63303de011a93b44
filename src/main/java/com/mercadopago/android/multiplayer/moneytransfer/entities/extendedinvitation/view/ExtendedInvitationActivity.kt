/*
 * Drives a screen that shows a server-provided invitation and lets the user either type an email
 * into a bottom sheet or follow a deeplink. onCreate reads the invitation, user and data stack
 * from the intent extras, fills the views and hands user and data stack to the ViewModel. An email
 * from the bottom sheet comes back through onBottomSheetAction and goes to the ViewModel, whose
 * events are handled in initObservers. A user-found or invitation result opens the next screen and
 * finishes this one. Returning from the deeplink with RESULT_OK also finishes it.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.extendedinvitation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.ExtendedInvitation
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.commons.utils.InvitationNavigator
import com.mercadopago.android.multiplayer.commons.utils.StatusBarUtils
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.BottomSheetListener
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.BottomSheetWidget
import com.mercadopago.android.multiplayer.moneytransfer.databinding.ExtendedInvitationBinding
import com.mercadopago.android.multiplayer.moneytransfer.entities.extendedinvitation.viewmodel.ExtendedInvitationViewModel
import com.mercadopago.android.multiplayer.moneytransfer.entities.extendedinvitation.viewmodel.ExtendedInvitationViewModelFactory
import com.mercadopago.android.multiplayer.moneytransfer.entities.extendedinvitation.viewmodel.InvalidNicknameEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.extendedinvitation.viewmodel.InvitationSuccessEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.extendedinvitation.viewmodel.UserFoundEvent
import com.mercadopago.android.multiplayer.moneytransfer.utils.MoneyTransferUtils

class ExtendedInvitationActivity : BaseBindingActivity<ExtendedInvitationViewModel>(), BottomSheetListener {

    /**
     * Inflated on first access; NONE skips synchronization, so every access is expected on the
     * main thread, as onCreate and getContentView do.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ExtendedInvitationBinding.inflate(layoutInflater)
    }
    private val tracker = SendMoneyTracker()
    /**
     * Passes this activity as listener, so the email typed in the sheet comes back through
     * onBottomSheetAction.
     */
    private val bottomSheetWidget by lazy {
        BottomSheetWidget(this, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103 is the request code used by the second button's launch, and -1 is RESULT_OK; any
        // other result leaves the screen open.
        if (requestCode == 103 && resultCode == -1) {
            tracker.trackEvent("/mplayer/send_money/friend_invite/invite_back")
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        tracker.trackView("/mplayer/send_money/friend_invite")
        binding.backButton.setOnClickListener { finish() }
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.quanerex.android.andesui.R.color.andes_white))
        initObservers()
        // Without extras, or without either the invitation or the user, the views keep their
        // layout defaults and only the loading state is cleared at the end.
        val extras = intent.extras
        if (extras != null) {
            val extendedInvitation = extras.getParcelable<ExtendedInvitation>("invitation")
            val user = extras.getParcelable<User>("user")
            val stringArrayList = extras.getStringArrayList("data_stack")
            // The user and data stack must reach the ViewModel before any email is submitted:
            // dataStack picks which contact check runs, and user is attached to the invitation
            // event.
            if (extendedInvitation != null && user != null) {
                (requireViewModel() as ExtendedInvitationViewModel).user = user
                (requireViewModel() as ExtendedInvitationViewModel).dataStack = stringArrayList
                binding.title.text = extendedInvitation.title
                val subtitle = extendedInvitation.subtitle
                if (subtitle != null) {
                    val textView = binding.subtitle
                    // If the property is null, each literal escape is deleted instead of replaced,
                    // so "a\nb" becomes "ab".
                    val lineSeparator = System.getProperty("line.separator")
                    // The backend sends a literal "\n" sequence for line breaks
                    textView.text = subtitle.replace("\\n", lineSeparator ?: "", false)
                }
                binding.image.setImageURI(extendedInvitation.imageUrl)
                val button1 = extendedInvitation.button1
                // Each button is made visible only when its data is present.
                if (button1 != null) {
                    binding.firstButton.visibility = View.VISIBLE
                    binding.firstButton.text = button1.label
                    binding.firstButton.setOnClickListener {
                        // The sheet is filled from button1; its submitted email returns via
                        // onBottomSheetAction.
                        bottomSheetWidget.show(extendedInvitation.button1)
                    }
                }
                val button2 = extendedInvitation.button2
                if (button2 != null) {
                    binding.secondButton.visibility = View.VISIBLE
                    binding.secondButton.text = button2.label
                    binding.secondButton.setOnClickListener {
                        // The deeplink is read again at click time and falls back to an empty URI
                        // string when null; the user is passed along as an extra.
                        startActivityForResult(
                            Intent(Intent.ACTION_VIEW, Uri.parse(extendedInvitation.button2?.deeplink.orEmpty()))
                                .putExtra("user", user),
                            103
                        )
                    }
                }
            }
        }
        // Reached on every path, whether or not the extras were usable.
        hideLoading()
    }

    /**
     * Invalid nickname keeps the screen open with an error in the sheet, while a found user or an
     * invitation hands off to another screen and closes this one.
     */
    private fun initObservers() {
        (requireViewModel() as ExtendedInvitationViewModel).liveData.f(this) { event ->
            event.consume { eventValue ->
                when (eventValue) {
                    is InvalidNicknameEvent -> {
                        hideLoading()
                        bottomSheetWidget.showError()
                        tracker.trackEvent("/mplayer/send_money/contact_picker/invalid_nickname")
                    }
                    is InvitationSuccessEvent -> {
                        InvitationNavigator.openInvitation(this@ExtendedInvitationActivity, eventValue.invitation, eventValue.user, null)
                        finish()
                    }
                    is UserFoundEvent -> {
                        MoneyTransferUtils.startMoneyTransfer(this@ExtendedInvitationActivity, eventValue.user)
                        finish()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun getContentView(): View {
        val root: ConstraintLayout = binding.root
        return root
    }

    override fun onRetry() {
    }

    /**
     * The factory supplies the two use cases the ViewModel needs; ViewModelProvider keeps one
     * instance per activity across configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, ExtendedInvitationViewModelFactory()).get(ExtendedInvitationViewModel::class.java)
    }

    /**
     * Only the email is forwarded; the action and text arguments are ignored.
     */
    override fun onBottomSheetAction(action: Action, text: String?, email: String?) {
        (requireViewModel() as ExtendedInvitationViewModel).onEmailTry(email)
    }
}
