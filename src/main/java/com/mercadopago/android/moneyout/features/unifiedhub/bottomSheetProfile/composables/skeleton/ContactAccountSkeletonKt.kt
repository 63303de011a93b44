/*
 * Draws a loading placeholder for a contact account block: a TitleSkeleton stacked above an
 * AccountSkeleton, inside a white column with moneyOut16Dp side padding and moneyOut32Dp bottom
 * padding.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals

@Composable
fun ContactAccountSkeleton() {
    val reasonPxSection = CompositionLocals.reasonPxSectionLocal.current

    // Padding is applied before background, so the white fill stays inside the insets and the
    // outer margin is left unpainted.
    Column(
        modifier = Modifier
            .padding(
                start = reasonPxSection.moneyOut16Dp,
                top = 0.dp,
                end = reasonPxSection.moneyOut16Dp,
                bottom = reasonPxSection.moneyOut32Dp
            )
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TitleSkeleton()
        // This is the only vertical gap in the column, so changing it moves the account
        // placeholder relative to the title.
        Spacer(modifier = Modifier.height(reasonPxSection.moneyOut8Dp))
        AccountSkeleton()
    }
}
