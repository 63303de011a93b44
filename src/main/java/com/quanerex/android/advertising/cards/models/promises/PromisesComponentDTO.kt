/*
 * Describes a card's promises component as an optional icon, label and text style.
 */
package com.quanerex.android.advertising.cards.models.promises

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.label.IconDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field defaults to null, so callers must handle each one being absent.
 */
@Model
internal data class PromisesComponentDTO(
   val icon: IconDTO? = null,
   val label: LabelDTO? = null,
   val styles: TextStyle? = null,
) : ComponentDTO()
