/*
 * The callback receiving a Source hides the activity's progress bar; the one receiving a Throwable
 * does nothing, so the bar stays visible.
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding

import com.quanerex.android.on.demand.resources.core.listener.a
import okio.Source

internal class ResourceLoadListener(private val activity: DebinV2OnboardingActivity) : a {

    override fun a(resourceName: String, cause: Throwable) {
        // Load failures are ignored.
    }

    override fun b(resourceName: String, source: Source) {
        activity.hideProgressBar()
    }
}
