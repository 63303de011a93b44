/*
 * Describes a fixed footer: an optional content row, optional buttons and an optional shadow flag.
 */
package com.quanerex.android.instore.domain.models.onboarding

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.domain.models.bedriven.button.ISAndesButton
import java.io.Serializable

/**
 * Each field defaults to null, so a no-argument call builds an empty footer.
 */
@Model
data class ISAndesFixedFooter(
    val content: ISAndesListRow? = null,
    val actions: List<ISAndesButton>? = null,
    val shadow: Boolean? = null
) : Serializable
