/*
 * Forwards one-argument callbacks from a KYC base fragment, selected by caseIndex. Case 0
 * announces the header and then renders; cases 1, 2 and every other index hand a String, a List or
 * a Linkable to the main view model. Arguments are cast without checks, so a wrong type throws
 * ClassCastException.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.ChallengeHeader

class KycDataCallback(
    val fragment: KYCBaseFragmentX,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val x = fragment
                val header = arg0 as ChallengeHeader?
                x.announceHeader(header)
                // Rendering runs after the header, which may be null, has been announced.
                x.renderContent()
                Unit
            }
            1 -> {
                val x = fragment
                val value = arg0 as String
                x.getMainViewModel().postValue(value)
                Unit
            }
            2 -> {
                val x = fragment
                val value = arg0 as List<*>
                x.getMainViewModel().postValueList(value)
                Unit
            }
            else -> {
                val x = fragment
                val linkable = arg0 as Linkable
                x.getMainViewModel().setLinkable(linkable)
                Unit
            }
        }
    }
}
