package com.quanerex.android.andes.components.label

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIconStyleLocal
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

/**
 * The label above a field or control: [content] (usually an AndesText) drawn in the label's text
 * style, followed, when given, by [tooltip] (usually an icon that opens a tooltip) after the
 * style's gap. [style] is laid over [LocalAndesLabelStyle].
 */
@Composable
fun AndesLabel(
    modifier: Modifier = Modifier,
    style: AndesLabelStyle = LocalAndesLabelStyle.current,
    content: @Composable () -> Unit,
    tooltip: (@Composable () -> Unit)? = null,
) {
    val merged = mergeStyles(LocalAndesLabelStyle, style)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        CompositionLocalProvider(
            LocalAndesTextStyle provides LocalAndesTextStyle.current.merge(merged.size.textStyle),
            AndesIconStyleLocal provides AndesIconStyleLocal.current.merge(merged.iconStyle),
        ) {
            content()
            if (tooltip != null) {
                if (merged.size.gap.isSpecified) Spacer(Modifier.width(merged.size.gap))
                tooltip()
            }
        }
    }
}
