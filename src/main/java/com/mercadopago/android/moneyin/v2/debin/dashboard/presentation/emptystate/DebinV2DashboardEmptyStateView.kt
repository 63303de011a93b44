/*
 * Builds a card that shows an empty state. The init block inflates the layout, attaches it to the
 * card and binds it, styles the card, then fills the illustration, title, description and button
 * from the EmptyStateModel. It also wires the button to an EmptyStateClickListener. reportError
 * shows an error through a lazily built ErrorReporter, anchored on the inflated root.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_common.t6
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.google.gson.Gson
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.EmptyStateBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.EmptyStateModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceImageLoader
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

internal class DebinV2DashboardEmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: EmptyStateModel
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init before the fill block runs, and public, so outside code can reach the
     * bound views.
     */
    val binding: EmptyStateBinding
    /**
     * Lazy, so the ErrorReporter and its Gson are built only when an error is first reported.
     */
    private val errorScreen by lazy { ErrorReporter(Gson()) }

    init {
        // The layout is attached before binding, and binding must exist before the block below
        // reads it.
        binding = EmptyStateBinding.bind(inflateView())

        settingsView()

        // the views are filled from the model inside a coroutine
        u6.c {
            // The listener receives the model, the button and this card.
            val emptyStateClickListener: View.OnClickListener =
                EmptyStateClickListener(model, binding.emptyStateButton, this@DebinV2DashboardEmptyStateView)

            with(binding) {

                // The illustration drawable is set only when t6.j accepts model.icon; otherwise no
                // drawable is assigned here.
                if (t6.j(model.icon)) {
                    binding.emptyStateIllustration.setAssetDrawableAsync {
                        RecurrenceImageLoader.loadDrawable(context, model.icon)
                    }
                }

                binding.emptyStateIllustration.setTitle(model.title)
                binding.emptyStateIllustration.setDescription(model.body)
                binding.emptyStateButton.text = model.buttonTitle

                binding.emptyStateButton.setOnClickListener(emptyStateClickListener)
            }
        }

    }

    /**
     * Inflating with attachToRoot false returns the inflated root rather than this card, which
     * EmptyStateBinding.bind needs, so the view is added by hand.
     */
    private fun inflateView(): View {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.moneyin_v2_debin_dashboard_emptystate, this, false)
        addView(view)
        return view
    }

    private fun settingsView() {
        // CardView takes the radius in pixels, not dp.
        radius = 20.5f
        // set Corner Elevation 0 dp
        cardElevation = 0f
    }

    /**
     * Shows the error on binding.root with the deeplink error code and this class's simple name.
     */
    fun reportError(e: Throwable) {
        errorScreen.showError(
            binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            DebinV2DashboardEmptyStateView::class.java.simpleName,
            e
        )
    }
}
