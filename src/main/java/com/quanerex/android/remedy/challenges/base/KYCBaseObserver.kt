/*
 * Single LiveData observer class whose type picks the handling. Type 0 renders the header on the
 * fragment; types 1 and 2 forward a string or body list, and any other type forwards a Linkable to
 * MainViewModel.
 */
package com.quanerex.android.remedy.challenges.base

import androidx.lifecycle.Observer
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.ChallengeHeader
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody

// Forwards challenge updates to the fragment; type selects which one is handled.
class KYCBaseObserver(
    val fragment: KYCBaseFragment<*, *>,
    val type: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Each cast throws if the value has another type; type 1 also throws on null.
        when (type) {
            0 -> {
                // A null header is passed through so bindHeader can fall back to the response.
                fragment.bindHeader(fragment.headerBinding!!, value as ChallengeHeader?)
            }
            1 -> {
                fragment.mainViewModel.postValue(value as String)
            }
            2 -> {
                fragment.mainViewModel.postValueList(value as List<ChallengeBody>)
            }
            else -> {
                fragment.mainViewModel.setLinkable(value as Linkable)
            }
        }
    }
}
