/*
 * Shows an invitation screen built from the Invitation and User parcelables in the launching
 * intent's extras, filling the title, description and button from the invitation. The button's
 * label and icon depend on whether the invitation's phone number passes PhoneUtils validation.
 * Tapping the button opens an SMS composer prefilled with the invitation's message, started for
 * result with request code 103. When that request comes back with RESULT_OK, onActivityResult
 * tracks an event and closes the screen. The binding is created lazily and shared by onCreate and
 * the layout getter.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.invitation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.Invitation
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.commons.utils.PhoneUtils
import com.mercadopago.android.multiplayer.moneytransfer.R
import com.mercadopago.android.multiplayer.moneytransfer.databinding.ActivityInvitationBinding
import com.mercadopago.android.multiplayer.moneytransfer.entities.invitation.viewmodel.InvitationViewModel
import kotlin.LazyThreadSafetyMode

class InvitationActivity : BaseBindingActivity<InvitationViewModel>() {
    /**
     * Inflated once on first access, without synchronization, so the views filled in onCreate
     * belong to the same root that layout returns.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInvitationBinding.inflate(layoutInflater)
    }

    private val tracker = SendMoneyTracker()

    /**
     * Only request code 103 together with RESULT_OK reacts here; any other code or result, such as
     * RESULT_CANCELED, leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 103 is the request code used when the invitation is sent
        if (requestCode == 103 && resultCode == RESULT_OK) {
            tracker.trackEvent("/mplayer/send_money/friend_invite/invite_back")
            finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(resources.getString(R.string.moneytransfer_title_activity_send_money_babelctx_p2p_context))
        // If the extras are missing, or either parcelable is absent under its key, the views keep
        // their layout defaults and no click listener is set, but content is still shown and the
        // view tracked.
        val bundleInvitations = intent.extras
        if (bundleInvitations != null) {
            val invitation = bundleInvitations.getParcelable<Invitation>("invitation")
            val user = bundleInvitations.getParcelable<User>("user")
            if (invitation != null && user != null) {
                binding.invitationTitle.text = invitation.title
                binding.invitationDescription.text = invitation.description
                binding.invitationButton.text = invitation.button
                // For a valid number, the label from invitation.button is replaced by a string
                // resource, and an icon is attached on the left.
                if (PhoneUtils.isValidPhoneNumber(invitation.phoneNumber)) {
                    binding.invitationButton.text = getString(R.string.moneytransfer_user_not_registered_button_text_wp)
                    // getDrawable may return null, in which case the button keeps its text without
                    // an icon.
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.moneytransfer_ic_whatsapp
                    )?.let {
                        binding.invitationButton.setIconDrawable(it, AndesButtonIconOrientation.LEFT)
                    }
                } else {
                    binding.invitationButton.text = getString(R.string.moneytransfer_user_not_registered_button_text)
                    binding.invitationButton.text = invitation.withOutSocialMessage
                }

                binding.invitationButton.setOnClickListener {
                    // ACTION_SENDTO with an "smsto:" URI and no recipient targets SMS apps, and
                    // the "sms_body" extra prefills the message, so the user only picks a contact.
                    val inviteIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("smsto:")
                        putExtra("sms_body", invitation.withOutSocialMessage)
                    }
                    // This request code must match the check in onActivityResult, or the return
                    // would neither be tracked nor close the screen.
                    startActivityForResult(inviteIntent, 103)
                }
            }
        }
        showContent()
        tracker.trackView("/mplayer/send_money/friend_invite")
    }

    override val layout: View
        get() = binding.root

    /**
     * A provider scoped to this activity returns the same InvitationViewModel across configuration
     * changes.
     */
    override fun createViewModel() = ViewModelProvider(this).get(InvitationViewModel::class.java)

    override fun onRetry() {
        // No retry behaviour is expected
    }
}
