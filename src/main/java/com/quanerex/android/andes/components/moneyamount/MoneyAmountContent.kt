/*
 * Wraps ContentDefault in a composable lambda that draws the annotated money text with its inline
 * content. The text and inline content are read from their Ref holders only when the lambda runs,
 * so it draws whatever those holders contain at that moment.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.quanerex.android.andes.components.text.AndesTextStyle
import kotlin.jvm.internal.Ref

/**
 * Font size, line height and letter spacing come from the current size in onMetricSizeUpdated and
 * override those in textStyle; reading that state inside composition makes Compose recompose the
 * lambda whenever the size changes.
 */
fun MoneyAmountContent(
    annotatedText: Ref.ObjectRef<AnnotatedString>,
    inlineContent: Ref.ObjectRef<Map<String, InlineTextContent>>,
    textStyle: AndesTextStyle,
    textAlignment: Int,
    textColor: Color,
    description: String?,
    modifier: Modifier,
    enabled: Boolean,
    onMetricSizeUpdated: MutableState<AndesMoneyAmountSize>,
): @Composable () -> Unit = {
    ContentDefault(
        annotatedString = annotatedText.element,
        style = textStyle.copy(
            fontSize = onMetricSizeUpdated.value.textStyleSimple.textStyle.fontSize,
            lineHeight = onMetricSizeUpdated.value.textStyleSimple.textStyle.lineHeight,
            letterSpacing = onMetricSizeUpdated.value.textStyleSimple.textStyle.letterSpacing,
            textAlignment = textAlignment,
        ),
        color = textColor,
        inlineContent = inlineContent.element,
        description = description,
        modifier = modifier,
        enabled = enabled,
    )
}
