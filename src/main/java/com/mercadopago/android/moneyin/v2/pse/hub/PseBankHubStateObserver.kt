/*
 * Renders each state emitted by the bank hub view model onto its activity. Loading shows the hub
 * with a progress bar. Success fills the toolbar, title, header image, help menu and the bank and
 * action lists. Redirect opens a deeplink and closes the screen. Error swaps the hub for an error
 * screen. The observer keeps no state of its own and works entirely through the activity's
 * binding, menu and view model, so the binding must exist before any state arrives.
 */
package com.mercadopago.android.moneyin.v2.pse.hub

import android.os.Build
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.pse.hub.adapter.PseHubActionAdapter
import com.mercadopago.android.moneyin.v2.pse.hub.adapter.PseHubBankAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.dami_ui_components.utils.setVisible

/**
 * Implementing Function1 lets an instance be passed directly wherever a (ViewState2) -> Unit
 * callback is expected.
 */
class PseBankHubStateObserver(
    private val activity: PseBankHubActivity
) : Function1<PseBankHubViewModel.ViewState2, Unit> {
    override fun invoke(state: PseBankHubViewModel.ViewState2) {
        when (state) {
            is PseBankHubViewModel.ViewState2.Loading2 -> {
                activity.showBankHub()
                activity.showProgressBar()
            }

            is PseBankHubViewModel.ViewState2.Success -> {
                activity.showBankHub()
                activity.supportActionBar?.E(state.texts?.get("pse_hub_toolbar_title"))
                activity.binding.pseHubBankTitle.setTextAndVisibility(state.texts?.get("pse_hub_bank_title"))

                // The header image is loaded only when the response names one; otherwise the view
                // keeps whatever the layout gave it.
                state.response?.regulationHeader?.let {
                    ImageLoaderProvider.create().withName(it).into(activity.binding.regulationHeader)
                }

                // When the view model has a help icon, a coroutine on a main-thread scope sets up
                // the action bar menu with it; nothing is launched when it is null.
                activity.getViewModel().helpIcon.apply {
                    this?.let {
                        MainScope().launch(
                            block = PseBankHubShowActionBarMenu(
                                activity,
                                it
                            )
                        )
                    }
                }

                // The help item is shown only when a help deeplink exists, and its content
                // description is applied only on API 26 (O) or later.
                if (activity.getViewModel().helpDeeplink != null) {
                    activity.menu?.findItem(R.id.pse_ryc_help_button)?.isVisible = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.menu?.findItem(R.id.pse_ryc_help_button)?.let {
                            com.google.firebase.messaging.c.w(
                                it,
                                activity.getViewModel().helpContentDescription
                            )
                        }
                    }
                }

                // Each list is configured, and its container revealed, only when the response
                // carries that list, so a missing list leaves its container as the layout set it.
                state.response?.banks?.let {
                    activity.binding.banksList.apply {
                        setHasFixedSize(true)

                        layoutManager = LinearLayoutManager(
                            context, RecyclerView.VERTICAL, false
                        )

                        adapter = PseHubBankAdapter(
                            activity,
                            state.response.banks,
                            activity.getUtilsHelper()
                        )
                    }
                    activity.binding.pseBanksContainer.setVisible(true)
                }

                state.response?.actions?.let {
                    activity.binding.actionsList.apply {
                        setHasFixedSize(true)

                        layoutManager = LinearLayoutManager(
                            context, RecyclerView.VERTICAL, false
                        )

                        adapter = PseHubActionAdapter(context, state.response.actions, activity.getUtilsHelper())
                    }
                    activity.binding.pseActionsContainer.setVisible(true)
                }

                // The progress bar is hidden only after every part of the success state is bound.
                activity.hideProgressBar()
            }

            is PseBankHubViewModel.ViewState2.Redirect -> {
                activity.showBankHub()
                startDeeplink(
                    activity,
                    state.deeplink
                )
                // Finishing right after starting the deeplink keeps the hub out of the back stack.
                activity.finish()
            }

            is PseBankHubViewModel.ViewState2.Error -> {
                activity.hideProgressBar()
                // The hub is hidden before the error handler draws into the error container, so
                // only the error screen remains visible.
                activity.binding.pseBankHubContainer.setVisible(false)
                activity.binding.pseHubErrorScreenContainer.setVisible(true)
                activity.errorHandler.showError(
                    activity.binding.pseHubErrorScreenContainer,
                    state.code,
                    PseBankHubActivity::class.java.simpleName,
                    state.error,
                    PseBankHubFetchAction(activity)
                )
            }
        }
    }
}
