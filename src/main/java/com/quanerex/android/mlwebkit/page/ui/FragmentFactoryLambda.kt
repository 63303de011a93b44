/*
 * Produces a fragment-bound value chosen by index: 0 and 3 call release, 1 builds an
 * ActivityResultProviderImpl, 2 a ScreenInfoSource from the page's web view, and any other index a
 * CustomExtras. Indexes 1 and above 3 call requireActivity, so they need an attached fragment.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.page.tracker.error.custom.CustomExtras
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProviderImpl
import com.quanerex.android.mlwebkit.utils.capabilities.sources.ScreenInfoSource

internal class FragmentFactoryLambda(
    private val fragment: WebkitPageFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = when(index) {
        0 -> fragment.release()
        1 -> ActivityResultProviderImpl(fragment.requireActivity())
        2 -> ScreenInfoSource(fragment.pageView.webKitView, fragment.context)
        3 -> fragment.release()
        else -> CustomExtras(
            fragment.requireActivity() !is WebkitPageActivity,
            fragment.requireActivity().javaClass.name,
            fragment.requireActivity().packageName
        )
    }
}
