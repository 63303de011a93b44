/*
 * Function object that, on each call, puts its FAQ's link into the given bundle under the
 * "faqDetailButtonClicked" key, changing that bundle in place.
 */
package com.quanerex.android.acquisition.prepaid.commons.faq.detail

import android.os.Bundle
import com.quanerex.android.acquisition.prepaid.commons.faq.model.Faq

internal class FaqDetailBundleLambda(private val faq: Faq) : (Bundle) -> Unit {
    override operator fun invoke(postData: Bundle) {
        postData.putParcelable("faqDetailButtonClicked", faq.link)
    }
}
