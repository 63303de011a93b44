/*
 * Maps each modal state of the onboarding activity to one UI step. The steps are running the
 * modal's forward actions, restoring the main screen, showing setup-incomplete or regular modal
 * content, refetching card status, showing the wallet redirect, or tracking an error and opening
 * an educational feedback deep link. Modal and redirect content are read from the DTO stored on
 * the activity, so those states do nothing while no DTO is set.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.view

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.CardAddResultHolder
import com.quanerex.android.nfcpushprovisioning.flows.databinding.OnboardingActivityBinding
import com.quanerex.android.nfcpushprovisioning.flows.extensions.launchIntent
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.dto.ModalState

class OnboardingModalObserver(private val activity: OnboardingActivity) :
    Observer<ModalState> {
    override fun onChanged(viewState: ModalState) {
        when (viewState) {
            is ModalState.Idle -> {
                activity.onboardingDto?.content?.modal?.forwardActions?.let {
                    activity.executeCommands(it)
                }
            }

            is ModalState.Dismissed -> {
                val binding = activity.binding as OnboardingActivityBinding
                binding.navigationToolbar.visibility = View.VISIBLE
                binding.onboardingScrollview.visibility = View.VISIBLE
                binding.onboardingButtonContainer.visibility = View.VISIBLE
                // Returns to the main layout: the redirect container is hidden and the toolbar,
                // scroll content and buttons are shown again.
                binding.redirect.redirectContainer.visibility = View.GONE
            }

            is ModalState.Confirmed -> {
                activity.onboardingDto?.content?.modal?.let { modal ->
                    if (activity.viewModel.isTPCSetupNotCompleted() == true || activity.viewModel.isNeedToUpdate() == true) {
                        modal.contentSetupIncomplete?.let {
                            activity.showModal(it)
                        }
                    } else {
                        modal.content?.let {
                            activity.showModal(it)
                        }
                    }
                }
            }

            is ModalState.Retry -> {
                activity.viewModel.getCardStatus(activity.wallet)
            }

            is ModalState.Cancelled -> {
                activity.onboardingDto?.content?.redirectScreen?.content?.let {
                    activity.showRedirectWallet(it)
                }
            }

            is ModalState.Error -> {
                // The card-add result is tracked only when one is held, and the deep link opens
                // either way. Wallet and error type are appended without encoding, so wallet x and
                // error y give ...?wallet=x&type_error=y.
                CardAddResultHolder.result?.let {
                    activity.cardAddTracker.trackResult(it, activity.wallet)
                }
                val redirect = "mercadopago://nfcpushprovisioning/educational-feedback?" +
                    "${"wallet=" + activity.wallet}&${"type_error=" + viewState.errorType}"
                launchIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
            }
        }
    }
}
