/*
 * Shows the top of a profile sheet while its contact details load. It renders the real TopSection
 * from the given header, title, subtitle and dismiss callback, then two TitleSkeleton placeholder
 * lines. The gap below the header is moneyOut7Dp and the gap between the lines is moneyOut3Dp.
 * Everything sits in a white column with moneyOut16Dp side padding and moneyOut32Dp bottom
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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.TopSection
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse

@Composable
fun ContactInformationSkeleton(header: ProfileResponse.Header?, title: String?, subtitle: String?, onDismiss: () -> Unit) {
    val reasonPxSection = CompositionLocals.reasonPxSectionLocal.current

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
        // clearAndSetSemantics with an empty block drops the accessibility semantics of this
        // column and all its children, so the header is not announced. The wrapping Column exists
        // only to carry this modifier.
        Column(modifier = Modifier.clearAndSetSemantics { }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TopSection(header = header, title = title, subtitle = subtitle, onDismiss = onDismiss)
        }
        Spacer(modifier = Modifier.height(reasonPxSection.moneyOut7Dp))
        TitleSkeleton()
        // This gap is smaller than the one under the header, so the two placeholder lines sit
        // closer to each other than to the header.
        Spacer(modifier = Modifier.height(reasonPxSection.moneyOut3Dp))
        TitleSkeleton()
    }
}
