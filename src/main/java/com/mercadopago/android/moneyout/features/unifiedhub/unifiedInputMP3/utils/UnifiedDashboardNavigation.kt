/*
 * Navigation helpers for the dashboard fragment: swapping its child fragment in the container,
 * stepping back through the child back stack or finishing the activity, and opening the dashboard
 * again through a deep link. replaceChildFragment uses the tag both as the class name to
 * instantiate and as the fragment and back stack name, so popBackOrFinish can later pop to that
 * same name. openDashboardDeepLink first hands query and message to the fragment's childFragment
 * and installs it as the child manager's fragment factory, and only then opens the link.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quanerex.android.transfers_components.commons.extensions.openDeepLink
import com.mercadopago.android.moneyout.ViewIds
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment

internal object UnifiedDashboardNavigation {

    internal fun replaceChildFragment(fragment: UnifiedDashboardMP3Fragment, childFragmentTag: String) {
        try {
            // The tag must be a full class name, since the factory builds the fragment from it
            // through the context's class loader.
            val childFragment = fragment.childFragmentManager.fragmentFactory.instantiate(
                fragment.requireContext().classLoader,
                childFragmentTag
            )

            fragment.childFragmentManager.beginTransaction().apply {
                replace(ViewIds.fragment_container_view, childFragment, childFragmentTag)
                // The lookup runs before commit, so it sees the old state: a tag already shown is
                // replaced without getting a second back stack entry.
                if (fragment.childFragmentManager.findFragmentByTag(childFragmentTag) == null) {
                    addToBackStack(childFragmentTag)
                }
            }.commit()
        } catch (illegalArgumentException: IllegalArgumentException) {
            // An IllegalArgumentException raised while building or committing the transaction is
            // handed to the fragment's reportError rather than thrown to the caller.
            fragment.reportError(illegalArgumentException)
        }
    }

    internal fun popBackOrFinish(
        manager: FragmentManager,
        activity: FragmentActivity,
        tag: String?
    ) = when {
        // Example: with a count of 3 and the tag present, the stack pops down to that tag's entry
        // and keeps it, because the flags are 0; with a count of 1, the activity finishes instead.
        manager.backStackEntryCount <= 1 -> activity.finish()
        manager.findFragmentByTag(tag) != null -> manager.popBackStack(
            tag,
            0
        )

        else -> manager.popBackStack()
    }

    @Suppress("LongParameterList")
    internal fun openDashboardDeepLink(
        fragment: UnifiedDashboardMP3Fragment?,
        query: String?,
        message: String?,
        flow: String?,
        template_id: String?,
        flow_id: String?,
        journey_id: String?,
        skipped_modal_id: String?
    ) {
        fragment?.let {
            val unifiedInputFragmentFactory = fragment.childFragment
            unifiedInputFragmentFactory?.query = query
            unifiedInputFragmentFactory?.message = message

            val uri = Uri.Builder()
                .scheme("walletapp")
                .authority("money-out")
                .path("/transfers/unified/dashboard/mp3")
                .apply {
                    query?.let { nn -> this.appendQueryParameter("query", nn) }
                    message?.let { nn -> this.appendQueryParameter("message", nn) }
                }
                .appendQueryParameter(
                    "child_fragment_tag_key",
                    "unified.dashboard.mp3.HOME.SEARCH"
                )
                .appendQueryParameter("flow", flow)
                .appendQueryParameter("template_id", template_id)
                .appendQueryParameter("flow_id", flow_id)
                .appendQueryParameter("journey-id", journey_id)
                .appendQueryParameter("skipped_modal_id", skipped_modal_id)
                .build()

            // The factory is installed before the link opens, so the query and message set above
            // are on it when the child manager next creates a fragment.
            unifiedInputFragmentFactory?.let {
                fragment.childFragmentManager.fragmentFactory = it
            }
            fragment.context?.openDeepLink(uri.toString())
        }
    }
}
