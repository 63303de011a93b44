/*
 * Shows an Android view inside Compose through AndroidView. The factory and update lambdas are
 * each wrapped in remember with their own keys. Each is rebuilt only when one of the inputs it
 * uses changes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.andes.components.slider.continuos.a
import com.quanerex.android.andesui.carousel.factory.e
import com.quanerex.android.andesui.tooltip.color.AndesTooltipColor
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation

@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String,
    onDismiss: () -> Unit,
    location: AndesTooltipLocation = AndesTooltipLocation.BOTTOM,
    offset: Int = 45,
    index: Int = 1,
    isDismissible: Boolean = true,
    color: AndesTooltipColor? = AndesTooltipColor.a.b,
) {
    val context = LocalContext.current
    // offset and index go only to the factory, not to the update lambda.
    val factory = remember(context, offset, index) {
        e(context, offset, index)
    }
    // onDismiss is one of the keys, so a caller that passes a new lambda on every recomposition
    // gets a new update lambda every time.
    val update = remember(
        context,
        title,
        body,
        color,
        isDismissible,
        location,
        onDismiss,
    ) {
        a(
            context,
            color,
            title,
            body,
            isDismissible,
            location,
            onDismiss,
        )
    }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update,
    )
}
