/*
 * Adapts one untyped callback argument to what a wrapped callback expects, with the caseId fixed
 * at construction choosing the conversion. Each invoke casts the incoming value to the type for
 * that case. It then passes the value straight through, wraps a Boolean in a toggle event, or
 * reduces layout coordinates to a point before calling the wrapped function. The class is itself a
 * (Any?) -> Unit, so it can be used wherever such a callback is accepted.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.ui

import android.graphics.drawable.Drawable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenEvent
import com.quanerex.android.startupinitializer.application.scope.InitializerScope
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowEngineContract
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.presenter.NewPixAccountPresenter
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Button
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.adapter.InteractionScreenAdapter

// Forwards a value to the wrapped callback, adapting it according to the selected case
class CallbackAdapter(private val function: (Any?) -> Unit, private val caseId: Int) : (Any?) -> Unit {

    /**
     * A null or wrongly typed argument throws at the cast, before the wrapped function is called.
     * Only the cases that cast to a nullable String accept null.
     */
    override fun invoke(o: Any?) {
        when (caseId) {
            0 -> function(SecurityCodeScreenEvent.OnToggled(o as Boolean))
            1 -> function(o as Drawable)
            2 -> function(o as Exception)
            3 -> function(o as InitializerScope)
            4 -> {
                o as String
                function.toString()
            }
            5 -> function(o as FlowEngineContract)
            6 -> function(o as TrackResponse)
            7 -> function(DashboardAction.OnToggled(o as Boolean))
            // Passes the center of the node's bounds in root coordinates, so bounds from (10, 20)
            // to (30, 60) give the point (20, 40). Cases 20 and 21 do the same.
            8 -> function((o as LayoutCoordinates).boundsInRoot().center)
            9 -> function(DashboardAction.OnToggled(o as Boolean))
            10 -> function(o as String?)
            11 -> {
                // Unlike cases 10 and 18, a null value is dropped here and the wrapped function is
                // not called.
                val s = o as String?
                if (s != null) {
                    function(s)
                }
            }
            12 -> function(o as Track)
            13 -> function(o as String)
            14 -> {
                val map = o as Map<*, *>
                NewPixAccountPresenter.INIT_FLAG
                function(map)
            }
            15 -> function(o as TrackResponse)
            16 -> function(o as Track)
            17 -> function(o as String)
            18 -> function(o as String?)
            19 -> function(o as String)
            20 -> function((o as LayoutCoordinates).boundsInRoot().center)
            21 -> function((o as LayoutCoordinates).boundsInRoot().center)
            22 -> function(o as Track)
            23 -> function(o as Track)
            24 -> function(o as String)
            25 -> function(DashboardEvent.OnToggled(o as Boolean))
            26 -> function(DashboardEvent.OnToggled(o as Boolean))
            27 -> function(o as String)
            28 -> {
                val button = o as Button
                InteractionScreenAdapter.INIT_FLAG
                function(button)
            }
            else -> {
                // Any caseId not matched above, including negative ones, is handled exactly like
                // case 28.
                val button = o as Button
                InteractionScreenAdapter.INIT_FLAG
                function(button)
            }
        }
    }
}
