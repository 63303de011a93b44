/*
 * Congrats fragment that fills five TextViews of its own layout from a TextsDto passed as the
 * "texts_dto" Parcelable argument. onCreate reads the DTO and onCreateView inflates the layout.
 * onViewCreated looks up each view and sets it from the DTO's texts using one of the companion
 * keys.
 */
package com.mercadopago.android.moneyout.features.tecban.congrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mercadopago.android.congrats.presentation.view.CongratFragment
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.features.tecban.selectamount.model.dto.TextsDto

class WithdrawnCongratFragment : CongratFragment() {

    /**
     * These are keys into the DTO's texts, and each one feeds exactly one TextView in
     * onViewCreated.
     */
    companion object {
        const val CONGRAT_OPERATION_TITLE = "congrat_operation_title"
        const val CONGRAT_DETAIL_TITLE = "congrat_detail_title"
        const val CONGRAT_OPERATION_DESCRIPTION_TITLE = "congrat_operation_description"
        const val CONGRAT_MOVEMENT_DETAIL_TITLE = "congrat_movement_detail_title"
        const val CONGRAT_MOVEMENT_DETAIL_DESCRIPTION_TITLE = "congrat_movement_detail_description"
    }

    /**
     * This is null when the arguments or the parcelable are missing, and onViewCreated then shows
     * empty strings in every field.
     */
    private var dtoTexts: TextsDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dtoTexts = it.getParcelable("texts_dto")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.moneyout_witdrawn_congrat_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any null along the DTO, its texts or the key lookup falls back to an empty string. For
        // example, a DTO lacking congrat_detail_title blanks the subtitle while the other four
        // fields still show.
        requireView().findViewById<TextView>(R.id.congrat_fragment_subtitle).text = dtoTexts?.texts?.get(CONGRAT_DETAIL_TITLE) ?: ""
        requireView().findViewById<TextView>(R.id.operation_number).text = dtoTexts?.texts?.get(CONGRAT_OPERATION_TITLE) ?: ""
        requireView().findViewById<TextView>(R.id.operation_description).text = dtoTexts?.texts?.get(CONGRAT_OPERATION_DESCRIPTION_TITLE) ?: ""
        requireView().findViewById<TextView>(R.id.witdraw_amount).text = dtoTexts?.texts?.get(CONGRAT_MOVEMENT_DETAIL_TITLE) ?: ""
        requireView().findViewById<TextView>(R.id.withdraw_description).text = dtoTexts?.texts?.get(CONGRAT_MOVEMENT_DETAIL_DESCRIPTION_TITLE) ?: ""
    }
}
