/*
 * Bundles one FormEntity together with a list of TagEntity values.
 */
package com.quanerex.android.cash_rails.rating.data.local.database.model

data class FormWithTagsEntity(
    val form: FormEntity,
    val tags: List<TagEntity>
)
