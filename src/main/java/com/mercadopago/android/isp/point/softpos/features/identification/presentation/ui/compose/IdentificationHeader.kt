/*
 * Draws the screen's Andes header with a back button in its close slot. A click on that button
 * dispatches the BackClicked intent and nothing else. The header gets a scroll state remembered
 * here.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.AndesHeaderDefaults
import com.quanerex.android.andes.components.header.AndesHeaderIcon
import com.quanerex.android.andesui.R
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.intent.BackClicked
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.intent.IdentificationIntent

@Composable
internal fun ColumnScope.IdentificationHeader(
    dispatch: (IdentificationIntent) -> Unit
) {
    // Remembered so the same scroll state survives recomposition instead of restarting at zero
    // each time.
    val scrollState = rememberScrollState()

    // BackClicked is dispatched as a single object with no payload.
    fun onBack(): Unit = dispatch(BackClicked)

    AndesHeader(
        scrollState = scrollState,
        icon = AndesHeaderIcon.Default,
        background = AndesHeaderDefaults.background,
        onClose = {
            AndesButton(
                text = stringResource(R.string.andes_bottomsheet_back_chevron_text_back),
                onClick = ::onBack,
                hierarchy = AndesButtonHierarchy2.default(),
                content = {}
            )
        }
    )
}
