/*
 * Renders each ConformityUIState it receives onto the owning QrWebConformityActivity, using the
 * activity's viewModel, binding, button handlers and navigation methods. The initial state starts
 * view tracking and hands the activity to the view model's deep-link check. The content state
 * wires the three buttons and fills in or hides the text and account views. The success, error,
 * deeplink-error and redirect states open another screen, or in one success case a snackbar. Every
 * branch except that snackbar case finishes the activity at once, and any unmatched state also
 * just finishes it.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.security_two_fa.totpinapp.R
import com.quanerex.android.security_two_fa.totpinapp.mvvm.provider.ProviderHolder
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.uistate.ConformityUIState
import com.quanerex.android.security_two_fa.totpinapp.tracking.ConformityTypeTrack
import kotlinx.coroutines.launch

/**
 * Keeps a reference to the activity for its whole lifetime; onChanged runs once for each state
 * value delivered to it.
 */
internal class QrWebConformityObserver(
    private val activity: QrWebConformityActivity
) : Observer<ConformityUIState> {

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onChanged(state: ConformityUIState) {

        // Inside this block, unqualified binding, viewModel, startActivity, getString and finish
        // resolve to the activity, and this@with is the activity itself.
        with(activity) {
            when (state) {
                is ConformityUIState.InitialState -> {
                    viewModel.initViewTrack()
                    viewModel.contextDeepLinkValidation(this)
                }

                is ConformityUIState.ContentState -> {
                    // Listeners are set again on every content state, so each button points at the
                    // activity's current handler objects.
                    binding.btConfirm.setOnClickListener(primaryHandler)
                    binding.btAnotherDevice.setOnClickListener(secondaryHandler)
                    binding.btCancel.setOnClickListener(tertiaryHandler)
                    when {
                        // TextUtils.isEmpty is true for both a null and an empty description.
                        TextUtils.isEmpty(state.description) -> with(binding) {
                            tvTitle.visibility = View.GONE
                            tvDescription.visibility = View.GONE
                        }
                    }
                    when {
                        // The account views are switched as a group, and the else branch sets them
                        // visible explicitly because views keep the visibility an earlier state
                        // gave them.
                        state.hideAccountInfo -> with(binding) {
                            tvAccountBalance.visibility = View.GONE
                            tvAccount.visibility = View.GONE
                            tvBill.visibility = View.GONE
                        }
                        else -> with(binding) {
                            tvAccountBalance.visibility = View.VISIBLE
                            tvAccount.visibility = View.VISIBLE
                            tvBill.visibility = View.VISIBLE
                            tvAccountBalance.text = state.accountBalance
                            tvAccount.text = state.account
                            tvBill.setImageDrawable(state.billDrawable)
                        }
                    }
                    with(binding) {
                        provider.setImageDrawable(state.providerDrawable)
                        tvDescription.text = state.description
                        tvTitle.text = state.title
                        tvState.text = state.state

                        provider.visibility = View.VISIBLE
                        tvTitle.visibility = View.VISIBLE
                        tvDescription.visibility = View.VISIBLE
                        tvState.visibility = View.VISIBLE
                        btConfirm.visibility = View.VISIBLE
                        btAnotherDevice.visibility = View.VISIBLE
                        // The cancel button is the only one controlled by a flag; confirm and
                        // another-device are shown for every content state.
                        btCancel.visibility = if (state.hideCancelButton) View.GONE else View.VISIBLE
                        // Hiding the progress bar and showing the container switches the screen
                        // from loading to content.
                        pbProgress.visibility = View.GONE
                        container.visibility = View.VISIBLE
                    }
                }

                is ConformityUIState.SuccessState -> {
                    with(state) {
                        when (state.state) {
                            SuccessEnum.SUCCESS_WEB_MOBILE -> {
                                val conformityUri = Uri.parse("exampleapp://totp-in-app/conformity-success")
                                    .buildUpon()
                                    .appendQueryParameter("challengeId", state.challengeId)
                                    .appendQueryParameter(
                                        "conformity_type",
                                        ConformityTypeTrack.WEB_MOBILE.value
                                    )
                                    .build()
                                startActivity(SafeIntent(activity, conformityUri))
                                finish()
                            }

                            SuccessEnum.SUCCESS_QR_TOKEN -> {
                                ProviderHolder()
                                // FLAG_ACTIVITY_CLEAR_TOP tells Android that if a matching
                                // activity already exists in the task, it should be reused and
                                // every activity above it cleared.
                                startActivity(
                                    SafeIntent(
                                        activity,
                                        Uri.parse("exampleapp://home?from=totpinapp")
                                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                )
                                finish()
                            }

                            else -> {
                                // INVISIBLE keeps the buttons' layout space while they stop
                                // receiving taps.
                                binding.btConfirm.visibility = View.INVISIBLE
                                binding.btAnotherDevice.visibility = View.INVISIBLE
                                val snackBar = AndesSnackbar(
                                    activity,
                                    binding.container,
                                    AndesSnackbarType.NEUTRAL,
                                    getString(R.string.security_two_fa_totpinapp_qr_conformity_cancel_snackbar),
                                    AndesSnackbarDuration.NORMAL
                                )
                                snackBar.show()
                                // In this branch the activity finishes only when the user taps the
                                // snackbar, not immediately.
                                snackBar.setOnClickListener { finish() }
                                lifecycleScope.launch(block = showSnackBarBlock(activity))
                            }
                        }
                    }
                }

                is ConformityUIState.ErrorState -> {
                    with(binding) {
                        pbProgress.visibility = View.GONE
                        container.visibility = View.VISIBLE

                        // The flow type comes from the view model's web-mobile check, and the same
                        // value is sent as both conformity_type and error_flow.
                        val conformityTypeTrack = when {
                            viewModel.isWebMobile() -> ConformityTypeTrack.WEB_MOBILE
                            else -> ConformityTypeTrack.QR_TOKEN
                        }
                        val conformityType = conformityTypeTrack.value
                        // The error is attached only if it is Parcelable; otherwise the as? cast
                        // gives null and a null extra is stored.
                        val intent = Intent(activity, QrErrorActivity::class.java)
                            .putExtra("challengeId", state.challengeId)
                            .putExtra("conformity_type", conformityType)
                            .putExtra("error", state.error as? Parcelable)
                            .putExtra("error_flow", conformityType)
                        startActivity(intent)
                        finish()
                    }
                }

                is ConformityUIState.DeeplinkErrorState -> {
                    // Only a non-empty deeplink is opened; a null error, a null deeplink or an
                    // empty string skips navigation, and the activity finishes in every case.
                    state.error?.deeplink?.takeIf { it.isNotEmpty() }
                        ?.let {
                            startActivity(
                                SafeIntent(
                                    this@with,
                                    Uri.parse(it)
                                )
                            )
                        }
                    finish()
                }

                is ConformityUIState.RedirectState -> {
                    // The state string is used directly as the redirect URI; if it is null or
                    // empty nothing is started, but the activity still finishes.
                    state.state?.takeIf { it.isNotEmpty() }
                        ?.let { startActivity(SafeIntent(this@with, Uri.parse(it))) }
                    finish()
                }

                else -> finish()
            }
        }
    }
}
