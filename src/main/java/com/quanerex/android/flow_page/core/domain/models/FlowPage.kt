/*
 * Parcelable model pairing optional FlowPageData with an optional Hash. Parcelize generates the
 * parceling, and JvmOverloads lets Java callers leave out either field.
 */
package com.quanerex.android.flow_page.core.domain.models

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize
import unnamed.FlowPageData

@Model
@Parcelize
data class FlowPage @JvmOverloads constructor(
    val flowPageData: FlowPageData? = null,
    val hash: Hash? = null
) : Parcelable
