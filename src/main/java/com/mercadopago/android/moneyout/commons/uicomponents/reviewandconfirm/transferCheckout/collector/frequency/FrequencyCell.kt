package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.collector.frequency

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteManager
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.FrequencyCellBinding
import java.util.Locale

/**
 * Representation of the Frequency Cell component for new Transfer Out features interface representation.
 * @param context current context.
 * @param attrs attribute set.
 * @param defStyleAttr default style.
 */
class FrequencyCell @JvmOverloads constructor(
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

    private val trackHandler: TrackHandler by lazy { TrackHandler() }

    /**
     * Computed on every read, so the current site is checked each time. MLB gets pt-BR and every
     * other site gets the device default locale.
     */
    private val locale: Locale
        get() = if (SiteManager.getInstance().siteId == SiteId.MLB) {
            Locale("pt", "BR")
        } else {
            Locale.getDefault()
        }

    val binding: FrequencyCellBinding

    init {
        // attachToRoot is false so bind() receives the inflated root itself; it is added to this
        // container afterwards.
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_transfercheckout_frequency_cell,
            this,
            false
        )
        addView(view)
        binding = FrequencyCellBinding.bind(view)
    }
}
