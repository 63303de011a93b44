/*
 * Keeps a Modifier from construction and hands it unchanged to CardReaderSkeletonLoadingBody when
 * Content is composed.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.ui.compose.body.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CardReaderSkeletonLoadingBodyContent internal constructor(
    private val modifier: Modifier
) {

    /**
     * Content must be called from a composable scope.
     */
    @Composable
    internal fun Content() {
        CardReaderSkeletonLoadingBody(modifier = modifier)
    }
}
