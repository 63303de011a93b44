/*
 * Turns each search status from the view model into changes on the activity's views. Loading shows
 * the spinner, and a redirect opens a deep link and closes the screen. Success fills the toolbar,
 * title, search field, bank list, regulation image and help menu item. A search result refreshes
 * the list, an invalid search shows an empty state, and an error swaps the bank container for an
 * error screen. The observer keeps no state of its own and works only through the activity's
 * binding, view model and menu.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank

import android.os.Build
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.google.firebase.messaging.c
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.R

/**
 * Implementing Function1 lets an instance be passed anywhere a (SearchStatus) -> Unit callback is
 * expected.
 */
internal class PseSearchBankStateObserver(
    private val activity: PseSearchBankActivity
) : Function1<PseSearchBankViewModel.SearchStatus, Unit> {

    override fun invoke(searchStatus: PseSearchBankViewModel.SearchStatus) {

        // There is no else branch, so a status that matches none of these checks leaves the screen
        // unchanged; the type checks smart-cast searchStatus so each branch can read its own
        // fields.
        when {
            searchStatus is PseSearchBankViewModel.SearchStatus.LoadingStatus -> {
                activity.showBankContainer()
                activity.showProgressBar()
            }
            searchStatus is PseSearchBankViewModel.SearchStatus.Redirect -> {
                activity.showBankContainer()
                // With a null deeplink, the container is shown but nothing is launched and the
                // activity stays open.
                searchStatus.deeplink?.let {
                    startDeeplink(activity, it)
                    activity.finish()
                }
            }
            searchStatus is PseSearchBankViewModel.SearchStatus.Success -> {
                activity.showBankContainer()
                activity.supportActionBar?.E(searchStatus.texts?.get("pse_banks_toolbar_title"))

                activity.binding.pseSearchBankTitle.setTextAndVisibility(searchStatus.texts?.get("pse_banks_title"))

                with(activity.binding.pseSearchBankTextfield) {
                    placeholder = searchStatus.texts?.get("pse_banks_placeholder")
                    setLeftIcon("andes_control_y_accion_buscar_16")
                    F0()
                    setRightIcon("andes_ui_close_16")
                    // Each Success attaches a fresh clear listener and text watcher to the field.
                    setOnClickListener(PseSearchBankClearClickListener(activity))
                    setTextWatcher(PseSearchBankTextWatcher(activity))
                }

                val response = searchStatus.response
                // A null response passes null to showBanks and skips the regulation image.
                activity.showBanks(response?.banks)
                response?.regulationHeader?.let {
                    ImageLoaderProvider.create().withName(it).into(activity.binding.pseSearchBankRegulationImage)
                }
                activity.viewModel.helpIcon?.let { activity.showHelpActionItem(it) }
                // If the menu has not been created yet, the safe calls skip the help item without
                // error.
                if (activity.viewModel.helpDeeplink != null) {
                    activity.menu?.findItem(R.id.pse_ryc_help_button)?.setVisible(true)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.menu?.findItem(R.id.pse_ryc_help_button)?.let {
                            c.w(it, activity.viewModel.helpContentDescription)
                        }
                    }
                }
                // Only the Success and Error branches hide the progress bar.
                activity.hideProgressBar()
            }
            searchStatus is PseSearchBankViewModel.SearchStatus.SearchEventSuccess -> {
                activity.showBankContainer()
                activity.showBanks(searchStatus.banks)
            }
            searchStatus is PseSearchBankViewModel.SearchStatus.SearchEventInvalid -> {
                // The key is looked up in the texts map, so key "k" shows texts["k"], or null when
                // either is missing.
                val errorText = searchStatus.errorMessageKey

                activity.binding.pseSearchBankResultView.setVisible(false)
                searchStatus.emptyStateImage?.let {
                    ImageLoaderProvider.create().withName(it).into(activity.binding.pseIdleImage)
                    // The idle image becomes visible only when an empty-state image name was
                    // given.
                    activity.binding.pseIdleImage.setVisible(true)
                }

                activity.binding.pseIdleText.setTextAndVisibility(searchStatus.texts?.get(errorText))

                activity.utilsHelper.sendScreen("/money_in/pse/bank_search/empty_state", null)
            }
            searchStatus is PseSearchBankViewModel.SearchStatus.Error -> {
                activity.hideProgressBar()

                activity.binding.pseSearchBankContainer.setVisible(false)
                // The error handler draws into this container and receives
                // PseSearchBankFetchAction as the action it is handed.
                activity.binding.pseSearchBankErrorScreenContainer.setVisible(true)

                val errorReporter = activity.errorHandler
                errorReporter.showScreenError(
                    activity.binding.pseSearchBankErrorScreenContainer,
                    searchStatus.code,
                    PseSearchBankActivity::class.java.simpleName,
                    searchStatus.error,
                    PseSearchBankFetchAction(activity)
                )
            }
        }
    }
}
