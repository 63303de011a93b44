/*
 * When invoked with a post-data Bundle, stores the FAQ row as a parcelable under the key
 * faqClicked.
 */
package com.quanerex.android.acquisition.prepaid.commons.faq.root

import android.os.Bundle
import com.quanerex.android.acquisition.prepaid.commons.faq.model.FaqRow

internal class FaqRowBindPostDataLambda(private val faqRow: FaqRow) : (Bundle) -> Unit {
    override fun invoke(postDataBundle: Bundle) {
        postDataBundle.putParcelable("faqClicked", faqRow)
    }
}
