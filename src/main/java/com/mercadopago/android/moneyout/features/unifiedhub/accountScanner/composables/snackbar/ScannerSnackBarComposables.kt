/*
 * Exposes the internal title and icon lambdas through one public object, so code outside this
 * module can pass them as AnimatedContent content without seeing the internal holders.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Icon

// Content lambdas for the scanner snackbar's AnimatedContent slots.
object ScannerSnackBarComposables {
    val titleLambda: @Composable
    AnimatedContentScope.(String) -> Unit = TitleContentLambda.instance

    val iconLambda: @Composable
    AnimatedContentScope.(Icon?) -> Unit = IconContentLambda.instance
}
