/*
 * Pairs a fragment with the component ids that findView looks up in it.
 */
package com.quanerex.android.wallet.home.walkthrough

import com.quanerex.android.wallet.home.ui.home.BaseFragment

class WalkthroughParams(
    val fragment: BaseFragment,
    val walkThroughComponentIds: List<String>
) {

    companion object
}
