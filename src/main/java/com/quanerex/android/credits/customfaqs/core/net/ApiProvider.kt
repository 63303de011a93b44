/*
 * Holds a mutable Api built from Api.productionMP with the custom FAQs path.
 */
package com.quanerex.android.credits.customfaqs.core.net

import com.quanerex.android.credits.customfaqs.core.net.entities.Api

internal object ApiProvider {
    var creditCardTecban : Api = Api.productionMP("/credits/mobile/custom-faqs")
        get() {
            return field
        }
}
