/*
 * Entry in AnimationModel.startAfter: a required id plus an optional step that defaults to null.
 */
package com.quanerex.android.mp.banking.domain.model

data class ParentNodeModel(
    val id: String,
    val step: Int? = null,
)
