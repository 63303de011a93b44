/*
 * Builds, with a single Function0, the dependencies and actions that the dashboard activity and
 * the profile bottom sheet need, choosing the branch by the integer call type. Each branch casts
 * owner to the type that branch expects, so a mismatched owner fails with ClassCastException.
 * Branches 0 to 9 expect the dashboard activity, and any other value expects the profile fragment.
 * Factory branches return the built object, while action branches return Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.melidata.utils.DeeplinkParser
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestion
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.workers.WorkerRegistry
import com.mercadopago.android.moneyout.databinding.UnifiedDashboardActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.BottomSheetProfileFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.UnifiedDashboardFragmentFactory
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.UnifiedDashboardViewModel
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer

/**
 * Shared callback whose [callType] selects which dependency or action of [owner] is produced.
 */
class UnifiedDashboardActivityCallback(
    @JvmField val owner: Any?,
    @JvmField val callType: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (callType) {
            0 -> {
                val activity = owner as UnifiedDashboardActivity
                // The factory gets the launching intent's data URI, which may be null here, two
                // null arguments and the current site id.
                return UnifiedDashboardFragmentFactory(
                    activity.intent?.data,
                    null,
                    null,
                    SiteProvider.getInstance().getSiteId()
                )
            }
            1 -> {
                val activity = owner as UnifiedDashboardActivity
                // Unlike branch 0, this reads the intent without a null-safe call.
                return DeeplinkParser.parse(activity.intent.data)
            }
            2 -> {
                val activity = owner as UnifiedDashboardActivity
                // The current flow is closed before the home section is opened, so home is shown
                // in place of the flow.
                activity.closeCurrentFlow()
                activity.openSection("unified.dashboard.HOME")
                return Unit
            }
            3 -> {
                (owner as UnifiedDashboardActivity).closeCurrentFlow()
                return Unit
            }
            4 -> {
                val activity = owner as UnifiedDashboardActivity
                val application = activity.application
                // Each call with a non-null application creates and initializes a new contacts
                // container and stores it on the activity.
                if (application != null) {
                    val container = ContactsContainer(application)
                    activity.contactsContainer = container
                    container.initialize()
                }
                // With a null application, any container stored by an earlier call is reused, and
                // with none stored the call throws ClassNotFoundException.
                return activity.contactsContainer?.getViewModelFactory() ?: throw ClassNotFoundException()
            }
            5 -> return PermissionManager(owner as UnifiedDashboardActivity)
            6 -> {
                val activity = owner as UnifiedDashboardActivity
                return TCOLocationSuggestion(activity, activity)
            }
            // The provider is scoped to the activity, so repeated calls return the same shared
            // view model while the activity's store lives.
            7 -> return ViewModelProvider(owner as UnifiedDashboardActivity)
                .get(BottomSheetSharedViewModel::class.java)
            8 -> {
                val activity = owner as UnifiedDashboardActivity
                // The result of create is cast, so a factory returning another type fails here.
                return activity.dependencies.unifiedDashboardViewModel.create(activity) as UnifiedDashboardViewModel
            }
            9 -> {
                val activity = owner as UnifiedDashboardActivity
                val layoutInflater = activity.layoutInflater
                val group = activity.getContentContainer()
                // The layout is inflated against the content container for layout parameters only,
                // because attachToRoot is false.
                return UnifiedDashboardActivityBinding.bind(
                    layoutInflater.inflate(LayoutResources.moneyout_activity_unified_dashboard, group, false)
                )
            }
            else -> {
                // This branch is taken for every call type outside 0 to 9, including negative
                // values.
                val fragment = owner as BottomSheetProfileFragment
                // Run every queued action once, then forget them
                val pendingActions = WorkerRegistry.pendingActions
                val iterator = pendingActions.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as Function0<*>).invoke()
                }
                // Clearing after the loop means each queued action runs at most once.
                pendingActions.clear()
                // The snackbar is dismissed only if the fragment currently holds one.
                fragment.snackbar?.dismiss()
                return Unit
            }
        }
    }
}
