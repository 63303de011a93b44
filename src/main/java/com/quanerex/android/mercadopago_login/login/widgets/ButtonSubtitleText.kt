/*
 * Renders the second button's label from a ScreenModel as white, medium-weight 16sp text. It is a
 * BoxScope extension, so it can only be called inside a Box.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel

@Composable
fun BoxScope.ButtonSubtitleText(model: ScreenModel) {
    // Color, size and weight are fixed here, and only the text comes from the model.
    AndesText(
        text = model.labelSecondButton,
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
