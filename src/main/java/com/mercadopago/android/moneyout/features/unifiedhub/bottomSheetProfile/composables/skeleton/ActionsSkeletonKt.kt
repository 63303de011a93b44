/*
 * Draws a loading placeholder row of four ActionsItemSkeleton items laid out left to right, using
 * spacing and padding from the dimension set supplied through
 * CompositionLocals.reasonPxSectionLocal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals

@Composable
fun ActionsSkeleton() {
    // Every size here comes from this composition-provided object rather than fixed dp constants,
    // so the layout follows whatever values the enclosing composition supplies.
    val reasonPxSection = CompositionLocals.reasonPxSectionLocal.current

    // Padding comes before background, so the white fill covers only the area inside the
    // moneyOut28Dp side insets and the moneyOut24Dp bottom inset, and the top inset is zero.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = reasonPxSection.moneyOut28Dp,
                top = 0.dp,
                end = reasonPxSection.moneyOut28Dp,
                bottom = reasonPxSection.moneyOut24Dp
            )
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionsItemSkeleton()
        // Spacers sit only between items, so four placeholders get three gaps and nothing trails
        // the last one.
        Spacer(modifier = Modifier.width(reasonPxSection.moneyOut26Dp))
        ActionsItemSkeleton()
        Spacer(modifier = Modifier.width(reasonPxSection.moneyOut26Dp))
        ActionsItemSkeleton()
        Spacer(modifier = Modifier.width(reasonPxSection.moneyOut26Dp))
        ActionsItemSkeleton()
    }
}
