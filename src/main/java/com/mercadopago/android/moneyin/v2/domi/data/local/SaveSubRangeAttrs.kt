/*
 * Stores the sub-range attributes under the sub_range key, which getSubRangeAttrs parses back.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local

import com.mercadopago.android.moneyin.v2.domi.data.local.preference.model.SubRangeAttrs

internal suspend fun DomiLocalDataSourceImpl.saveSubRangeAttrs(subRangeAttrs: SubRangeAttrs) {
    preference.save(subRangeAttrs, "sub_range")
}
