/*
 * Pages through a fixed count of onboarding steps, building for each position a new
 * OnboardingStepFragment that gets its zero-based index under the page_number argument.
 */
package com.quanerex.android.fluxclient.mvvm.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quanerex.android.fluxclient.mvvm.fragments.OnboardingStepFragment

class OnboardingPagerAdapter(
    fragmentManager: FragmentManager,
    private val pageCount: Int
) : FragmentPagerAdapter(
    fragmentManager,
    1
) {
    override fun getCount() = pageCount

    override fun getItem(position: Int): Fragment =
        OnboardingStepFragment().apply { arguments = Bundle().apply { putInt("page_number", position) } }
}
