/*
 * Builds the contacts list screen from the activity's view model, validator, tracker, application
 * and error handler, and sends each user action from the screen back to a method on the activity.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.activity

import androidx.compose.runtime.Composable
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ARContactsListScreenV2

class ContactsListScreenComposable(private val activity: ARContactsListV2Activity) {
    @Composable
    operator fun invoke() {
        // The activity's properties are read each time invoke composes, so they must be set before
        // the screen first composes.
        ARContactsListScreenV2(
            contactListViewModel = activity.viewModel,
            validator = activity.validator,
            scopedAnalyticsSDKTracker = activity.tracker,
            reactiveApplication = activity.application,
            composeErrorHandler = activity.composeErrorHandler,
            onBackCallback = { activity.onBackPressed() },
            navigateToContactItem = { activity.navigateToContact(contact = it) },
            invalidateErrorHandler = activity::refreshView,
            seeAllContacts = { activity.seeAllContacts() },
            sendToPlatformViewNavigation = activity::sendToPlatformViewNavigation,
        )
    }
}
