/*
 * Listens for the main onboarding image load and, on success, hides the progress bar of the host
 * activity.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin

import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import okio.Source

class ResourceLoadListener(val fragment: RecurrenceOnboardingDebinFragment) : ResourceListener {

    // a failed image load leaves the screen as it is
    override fun onFailure(resourceName: String, cause: Throwable) {}

    override fun onSuccess(resourceName: String, source: Source) {
        // Skipped when the fragment is detached; the host must be a MoneyInBaseActivity, or the
        // cast throws.
        fragment.activity?.let { activity ->
            (activity as MoneyInBaseActivity).hideProgressBar()
        }
    }

}
