/*
 * Domain view of one card, built by CardRow.toModel, which reuses the repository-layer metadata,
 * action and detail objects as they are and keeps the type nullable.
 */
package com.quanerex.android.melicards.cardlist.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.Action
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.CardMetadata
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.Detail

/**
 * When built from a row without metadata, id is 0L, so it can repeat across cards.
 */
@Model
data class CardModel(val id: Long,
                     val icon: String,
                     val title: String,
                     val description: String,
                     val metadata: CardMetadata?,
                     val action: Action?,
                     val detail: Detail?,
                     val type: String?)
