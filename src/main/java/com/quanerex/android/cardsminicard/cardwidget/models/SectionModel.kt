/*
 * Forms a tree: each typed section holds an untyped value map and optional child sections.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SectionModel(
        val type: String,
        val value: Map<String, *>,
        val sections: List<SectionModel>?
)
