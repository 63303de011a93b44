/*
 * Reacts either to home screen status updates or to row actions, chosen by the constructor index.
 * With index 0 the value is cast to SecureContactsHomeStatus, and each state drives the activity:
 * errors are tracked and shown with a retry, success fills the sections list, and delete results
 * show a snackbar. Any other index casts the value to ViewAction, then opens its deeplink, sends
 * its track and may ask the view model to delete a contact. If the handler gets input of the wrong
 * type for its index, the cast throws.
 */
package com.quanerex.android.da_management.features.securecontacts.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.features.securecontacts.home.dto.Action
import com.quanerex.android.da_management.features.securecontacts.home.dto.DeleteActionData
import com.quanerex.android.da_management.features.securecontacts.home.viewmodel.status.SecureContactsHomeStatus
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

/**
 * Index 0 handles [SecureContactsHomeStatus] updates, any other index handles [ViewAction]s
 * coming from the sections list.
 */
internal class SecureContactsHomeStatusHandler(
    private val activity: SecureContactsHomeActivity,
    private val index: Int = 0
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> when (val status = value as SecureContactsHomeStatus) {
                is SecureContactsHomeStatus.Error ->
                    activity.run {
                        // The error path is tracked before the error view is drawn over
                        // binding.root.
                        AccountDataTracks
                            .create(status.path)
                            .sendTrackAppToMetrics(utils)
                        // Retry uses an initializer with index 4, which falls to its else branch
                        // and calls getSecureContactsSections(true) again.
                        ErrorScreenPresenter(
                            rootView = binding.root,
                            exception = status.exception,
                            className = SecureContactsHomeActivity::class.java.name,
                            retryAction = SecureContactsHomeInitializer(this, 4),
                            trackingUtils = utils
                        ).showErrorView()
                    }

                is SecureContactsHomeStatus.OpenDeeplink -> status.deeplink?.let { activity.openExternalLink(it) }
                is SecureContactsHomeStatus.TrackServiceRequest -> AccountDataTracks
                    .create(status.path)
                    .sendTrackAppToMetrics(activity.utils)

                is SecureContactsHomeStatus.Success2 -> status.secureContactsSections.run {
                    // faq is stored even when sections is null, before the menu is invalidated
                    // below.
                    activity.faqDto = faq

                    sections?.let {
                        // The list is set up again on every Success2, each time with the same
                        // adapter instance taken from the activity.
                        activity.binding.secureContactsSection.apply {
                            setHasFixedSize(true)
                            layoutManager = LinearLayoutManager(activity)
                            adapter = activity.sectionsAdapter
                        }
                        activity.sectionsAdapter.submitList(it)
                    }
                    // The redirect runs after the list is submitted, so a single status can both
                    // fill the list and open a link.
                    redirect_link?.let { activity.openExternalLink(it) }

                    activity.invalidateOptionsMenu()
                    activity.resetBottomSheet()
                }

                is SecureContactsHomeStatus.Empty -> activity.showProgress()
                is SecureContactsHomeStatus.Idle -> activity.hideProgress()
                is SecureContactsHomeStatus.Loading2 -> activity.resetBottomSheet()

                is SecureContactsHomeStatus.DeletedContact ->
                    status.deleteContactDto.run {
                        // Unless both message and type are present, nothing happens: no snackbar,
                        // no track and no bottom-sheet reset.
                        if (snackbarMessage != null && snackbarType != null) {
                            ViewUtils.showSnackbar(
                                activity.binding.secureContactsSection,
                                snackbarMessage,
                                snackbarType
                            )
                            trackDto?.sendTrack(activity.utils)
                            activity.resetBottomSheet()
                        }
                    }
            }

            else -> {
                val action = value as ViewAction
                action.deeplink?.let { activity.openExternalLink(it) }
                action.trackDto?.sendTrack(activity.utils)
                val data = action.data
                // Only DeleteActionData whose type is DELETE triggers a deletion; any other data
                // is ignored once the link and track are handled.
                if (data is DeleteActionData && Action.Type.DELETE == data.type) {
                    activity.viewModel.deleteSecureContact(data.contactId)
                }
            }
        }
    }
}
