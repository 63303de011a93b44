/*
 * Reacts to brick live data in one of two modes chosen by observerType. Mode 0 reads the
 * RowBannerData from the FloxBrick payload, copies it into a RowBannerDataNative and writes label,
 * icon, background and tint into the binding held by the RowBannerViewBuilder, then wires the
 * click action. Any other mode treats the payload as a Ref.BooleanRef flag that swallows an
 * emission and forwards later FloxDataUpdate values to an XprodBrickViewBuilder. The casts make
 * the payload and builder types preconditions of each mode; a mismatch throws ClassCastException.
 */
package com.quanerex.android.debit_credit_cards_eng.components.rowbanner.flox

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.DashboardCallback
import com.quanerex.android.debit_credit_cards_eng.commons.loadOnDemandResource
import com.quanerex.android.debit_credit_cards_eng.commons.setColor
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.FloxActionInvoker
import com.quanerex.android.debit_credit_cards_eng.components.rowbanner.model.RowBannerData
import com.quanerex.android.debit_credit_cards_eng.components.rowbanner.model.RowBannerDataNative
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.XprodBrickViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.FloxDataUpdate

import java.io.Serializable

import kotlin.jvm.internal.Ref

internal class RowBannerObserver(
    private val payload: Serializable,
    private val builder: BrickViewBuilder,
    private val flox: Flox,
    private val view: View,
    // 0 renders a row banner brick; any other value forwards data updates
    private val observerType: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (observerType) {
            0 -> {
                val model = value as RowBannerData?
                ((payload as FloxBrick).data as RowBannerData?)?.let { component ->
                    val currentBuilder = builder as RowBannerViewBuilder
                    val viewModel = RowBannerDataNative(icon = component.icon,
                        label = component.label,
                        backgroundColor = component.backgroundColor,
                        tintColor = component.tintColor)
                    val actionInvoker = e3.a(currentBuilder, FloxActionInvoker(component, flox, 3))
                    // Relies on the binding assigned in RowBannerViewBuilder.build, so build must
                    // run before any emission arrives.
                    with(currentBuilder.nativeHolder) {
                        with(binding) {
                            tvRowBannerLabel.text = viewModel.label
                            ivRowBannerIcon.loadOnDemandResource(viewModel.icon, DashboardCallback(this, 7))
                            // Color.parseColor throws IllegalArgumentException for an unrecognised
                            // colour string; a null colour keeps the layout's own background.
                            viewModel.backgroundColor?.let { cardView.setCardBackgroundColor(Color.parseColor(it)) }
                            viewModel.tintColor?.let { tintColor ->
                                tvRowBannerLabel.setColor(tintColor)
                                chevronRowBanner.setColor(tintColor)
                            }
                            e3.c(view, actionInvoker, "main_button_clicked")
                        }
                    }
                }
            }
            else -> {
                // The first emission is skipped
                val skipNext = payload as Ref.BooleanRef
                // With the flag initially true, the first emission only clears it, and the second
                // and later emissions are forwarded.
                if (skipNext.element) {
                    skipNext.element = false
                } else if (value is FloxDataUpdate) {
                    // Values that are not FloxDataUpdate, or that have no lastUpdate, are dropped.
                    value.lastUpdate?.let { lastUpdate ->
                        (builder as XprodBrickViewBuilder).applyUpdate(flox, view, lastUpdate, value)
                    }
                }
            }
        }
    }

}
