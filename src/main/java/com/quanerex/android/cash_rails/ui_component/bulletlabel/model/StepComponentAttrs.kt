/*
 * Optional bullet text and label for BulletLabelView, where a null part stays hidden.
 */
package com.quanerex.android.cash_rails.ui_component.bulletlabel.model

import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs

data class StepComponentAttrs(
    val bullet: String?,
    val label: LabelComponentAttrs?
)
