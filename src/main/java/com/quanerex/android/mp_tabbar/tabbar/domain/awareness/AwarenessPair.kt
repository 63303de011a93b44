/*
 * Pairs an awareness id with a publication id, marked for serialization.
 */
package com.quanerex.android.mp_tabbar.tabbar.domain.awareness

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AwarenessPair(val awarenessId: String, val publicationId: String)
