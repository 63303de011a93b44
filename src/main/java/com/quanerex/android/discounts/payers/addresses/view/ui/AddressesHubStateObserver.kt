/*
 * Renders the hub's observed state onto AddressesHubActivity's views. The mode fixed at
 * construction decides both how each emitted value is cast and what it drives, so attaching an
 * observer to data of another type throws ClassCastException on the first emission. Mode 4 handles
 * one-off AddressesHubEvent values that navigate, return a result to the caller, switch the view
 * flipper or reload the list. The other modes set text, visibility or the enabled state.
 */
package com.quanerex.android.discounts.payers.addresses.view.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quanerex.android.addresses.core.presentation.view.form.AddressesFormActivity
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.StringResourceIds
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher

// mode selects which piece of the hub's state this observer renders
class AddressesHubStateObserver<T>(
    val activity: AddressesHubActivity,
    val mode: Int
) : Observer<T> {

    override fun onChanged(value: T) {

        when (mode) {
            0 -> {
                val headerText = value as String
                with(activity) {
                    currentLocationSubtitle.run {
                        // The subtitle is made visible whenever text arrives. Nothing in this
                        // observer hides it again.
                        visibility = View.VISIBLE
                        text = headerText
                    }
                }
            }
            1 -> {
                val snackbarMessage = value as SnackbarMessage
                activity.showSnackbar(activity.applyButton, snackbarMessage)
            }
            2 -> {
                val error = value as Throwable
                activity.resolveLocationError(activity.applyButton, error)
            }
            3 -> {
                val visible = value as Boolean
                with(activity.useCurrentLocationButton) {
                    this.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
            4 -> {
                val event = value as AddressesHubEvent

                with(activity) {
                    when (event) {

                        AddressesHubEvent.UseCurrentLocationEvent -> requestLocation()

                        is AddressesHubEvent.AddNewAddressEvent -> {
                            val data = event.configuration
                            val deeplink = getString(StringResourceIds.discounts_payers_addresses_v3_deeplink)
                            // This uses the same request code, 9001, as the form launch below, so
                            // the two launches cannot be told apart by request code alone.
                            ActionLauncher.openDeeplinkForResult(activity, deeplink, 9001, null)
                        }

                        is AddressesHubEvent.MapConfigurationEvent -> {
                            val data = event.configuration

                            AddressesFormActivity.start(activity, 9001, data)
                        }

                        is AddressesHubEvent.SelectAddressEvent -> {
                            val address = event.address

                            // A caller reading this result has to match result code 100101 and
                            // this extra key. finish() right after the result returns control to
                            // that caller.
                            setResult(
                                100101,
                                Intent().apply {
                                    putExtra("ADDRESSES_HUB_ACTIVITY_RESULT_ADDRESS_EXTRA", address)
                                }
                            )
                            finish()
                        }

                        // ListLoaded and ListEmpty show flipper child 0, while ListDisplayed and
                        // the error retry show child 1.
                        AddressesHubEvent.ListLoadedEvent -> {
                            viewFlipper.displayedChild = 0
                        }

                        AddressesHubEvent.ListDisplayedEvent -> {
                            viewFlipper.displayedChild = 1
                        }

                        AddressesHubEvent.AnimationEndedEvent -> {
                            activity.loadAddressesList()
                        }

                        AddressesHubEvent.ListEmptyEvent -> {
                            list.visibility = View.GONE
                            viewFlipper.displayedChild = 0
                        }

                        // The retry brings back the button container and child 1 before reloading,
                        // so the list area is on screen while the new load runs.
                        AddressesHubEvent.ListErrorRetryEvent -> {
                            buttonContainer.visibility = View.VISIBLE
                            viewFlipper.displayedChild = 1
                            activity.loadAddressesList()
                        }

                        is AddressesHubEvent.PermissionGrantedEvent -> activity.openAppSettings()

                        is AddressesHubEvent.CloseEvent -> permissionsModal.andesModal.dismiss()
                    }
                }
            }
            5 -> {
                val isEnabled = value as Boolean
                activity.applyButton.isEnabled = isEnabled
            }
            6 -> {
                val canShowYourAddressesSection = value as Boolean
                val isVisible = (activity.list.visibility == View.VISIBLE)

                // Layout work runs only when the wanted visibility differs from the list's current
                // one. For example, true while the list is already visible does nothing.
                if (isVisible != canShowYourAddressesSection) {
                    with(activity) {
                        list.visibility = if (canShowYourAddressesSection) View.VISIBLE else View.GONE
                        firstSectionTitle.visibility = if (canShowYourAddressesSection) View.VISIBLE else View.GONE
                        val layoutParams = secondSectionTitle.layoutParams as ViewGroup.MarginLayoutParams
                        // The second title gets a ui_1m top margin only when the first section
                        // sits above it. With that section hidden, the margin is 0.
                        layoutParams.topMargin = if (canShowYourAddressesSection) resources.getDimensionPixelOffset(Dimens.ui_1m) else 0
                        // The params are reassigned so the view requests a new layout. Mutating
                        // the object alone would not trigger one.
                        secondSectionTitle.layoutParams = layoutParams
                    }
                }
            }
            else -> {
                val headerText = value as String
                with(activity) {
                    // Unlike mode 0, this only sets the title text and leaves its visibility
                    // untouched.
                    currentLocationTitle.run {
                        text = headerText
                    }
                }
            }
        }

    }
}
