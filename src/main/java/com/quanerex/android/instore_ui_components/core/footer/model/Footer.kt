/*
 * Footer model requiring an action, with an optional stepper defaulting to null and disabled
 * defaulting to false.
 */
package com.quanerex.android.instore_ui_components.core.footer.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Stepper

@Model
data class Footer(val stepper: Stepper? = null, val action: CustomAction, val disabled: Boolean = false)
