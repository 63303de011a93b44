/*
 * Hosts the view-based real estates widget inside Compose and passes it the current id and
 * parameters on each recomposition.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView

@Composable
fun RealEstatesCompose(
    realEstateId: String,
    modifier: Modifier = Modifier,
    realEstateParams: Map<String, Any>,
) {
    AndroidView(
        factory = { context: Context ->
            RealEstatesView(context).apply {
                // Sets the id when the view is first created; the update block repeats the same
                // call with newer arguments, so both calls must stay alike.
                this.setRealEstateId(realEstateId, realEstateParams)
            }
        },
        modifier = modifier,
        update = { view: RealEstatesView ->
            view.setRealEstateId(realEstateId, realEstateParams)
        },
    )
}
