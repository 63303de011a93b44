package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.collector.amount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.AmountCellBinding

/**
 * Representation of the Amount Cell component for new Transfer Out features interface representation.
 * @param context current context.
 * @param attrs attribute set.
 * @param defStyleAttr default style.
 */
class AmountCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Companion object that stores constants used in the class.
     */
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Created on first access only, so a cell that never tracks never builds a TrackHandler.
     */
    private val trackHandler: TrackHandler by lazy { TrackHandler() }

    val binding: AmountCellBinding

    init {
        // attachToRoot is false so bind() gets the layout's own root view, which is then added
        // here.
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_transfercheckout_amount_cell,
            this,
            false
        )
        addView(view)
        binding = AmountCellBinding.bind(view)
    }
}
