/*
 * Shows a sheet of options. Once the view is created, it reads a JSON-encoded SheetModel from the
 * fragment arguments and parses it with Gson. It then writes the model's label into a title header
 * and passes the model's body to an OptionsAdapter, shown as a vertical list with dividers. Both
 * views are found through the host activity, not through the fragment's own view, so the
 * activity's layout must contain them.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.cardslist.CardsListDrawables
import com.mercadopago.android.cardslist.CardsListIds
import com.mercadopago.android.cardslist.CardsListLayouts
import com.mercadopago.android.cardslist.commons.core.utils.JsonUtils
import com.mercadopago.android.cardslist.commons.core.utils.text.StringUtils.bindText
import com.mercadopago.android.cardslist.list.core.domain.SheetModel
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListSheetBinding
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.OptionsAdapter

class SheetOptionsFragment : Fragment() {
    /**
     * This is handed to the adapter when the view is created, so it must be set before
     * onViewCreated runs; assigning it afterwards does not reach an adapter already built.
     */
    var listener: CardListSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(CardsListLayouts.cards_list_fragment_sheet_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If this argument is absent, nothing is parsed and neither the title nor the list gets
        // bound.
        val sheetModelStr = arguments?.getString("cards_list_sheet_options_model")
        if (sheetModelStr != null) {
            val sheetModel = JsonUtils.instance.mGson.fromJson(sheetModelStr, SheetModel::class.java) as SheetModel
            val sheetTitle = sheetModel.label
            activity?.apply {
                findViewById<TextView>(CardsListIds.sheetOptionTitleHeader).bindText(sheetTitle)
            }
            activity?.apply {
                val reminderFlowSheetRecycler = this.findViewById<RecyclerView>(CardsListIds.sheetOptionsRecycler)
                val itemDecorator = DividerItemDecoration(this, RecyclerView.VERTICAL)
                val dividerDrawable = ContextCompat.getDrawable(this, CardsListDrawables.cards_list_item_option_decorator_divider)
                // The drawable is forced non-null here, so this throws if the divider resource
                // cannot be resolved.
                itemDecorator.setDrawable(dividerDrawable!!)
                reminderFlowSheetRecycler.addItemDecoration(itemDecorator)
                reminderFlowSheetRecycler.adapter = OptionsAdapter(sheetModel.body, listener)
            }
        }
    }

    companion object
}
