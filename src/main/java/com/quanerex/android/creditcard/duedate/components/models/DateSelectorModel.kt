/*
 * Model of the date selector brick: its ordered list of buckets.
 */
package com.quanerex.android.creditcard.duedate.components.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DateSelectorModel(
    val buckets: List<DateSelectorBucketModel>
) : java.io.Serializable
