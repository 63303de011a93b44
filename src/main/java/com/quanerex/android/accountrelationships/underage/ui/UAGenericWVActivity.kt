/*
 * Generic web view activity that sets a slide-in-from-left, slide-out-to-right transition whenever
 * it finishes.
 */
package com.quanerex.android.accountrelationships.underage.ui

import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations

class UAGenericWVActivity : UAAbstractWVActivity() {
    override fun finish() {
        // Set on each call, before super.finish runs.
        overridePendingTransition(
            AccountRelationshipsAnimations.accountrelationships_slide_in_from_left,
            AccountRelationshipsAnimations.accountrelationships_slide_out_to_right
        )
        super.finish()
    }
}
