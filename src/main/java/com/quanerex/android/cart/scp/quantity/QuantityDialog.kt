/*
 * Quantity picker dialog that reads stock, limits and the current selection from its arguments in
 * onViewCreated, then builds one of two row adapters. With a selected attribute that has values,
 * each row is a label for one multiplier from 1 to limitQuantity. Otherwise the rows are plain
 * quantities starting at minQuantity, ending in a custom-quantity row when the span is large. A
 * picked row comes back through selectQuantity, which either reports to the target fragment via
 * returnQuantity or hands off to a QuantityCustomDialog. selectQuantity recomputes the same mode
 * from stock, limitQuantity, minQuantity and selectedAttribute, so onViewCreated must have set
 * them first.
 */
package com.quanerex.android.cart.scp.quantity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.google.android.gms.internal.mlkit_vision_face.E4
import com.quanerex.android.cart.layout.CartColors
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.layout.Drawable2
import com.quanerex.android.cart.layout.LayoutIds
import com.quanerex.android.cart.layout.StringResourceIds
import com.quanerex.android.cart.scp.quantity.adapter.QuantityRowAdapter
import com.quanerex.android.cart.scp.quantity.adapter.provider.BasicSetupProvider
import com.quanerex.android.cart.scp.quantity.adapter.provider.ExtendedSetupProvider
import com.quanerex.android.cart.scp.quantity.adapter.provider.models.DisplayDataConfig
import com.quanerex.android.cart.scp.quantity.adapter.setup.models.NonWeightableData
import com.quanerex.android.cart.manager.model.item.Attribute
import com.quanerex.android.cart.manager.model.item.Value
import com.quanerex.android.ui.widgets.MeliDialog
import kotlin.math.abs
import kotlin.math.min

class QuantityDialog : MeliDialog(), QuantityDialogListener {
    var stock: Int = 0
    var limitQuantity: Int = 0
    var selectedAttribute: Attribute? = null
    var adapter: QuantityRowAdapter<DisplayDataConfig>? = null
    var stockText: String? = null
    /**
     * Stays 1 on the attribute path; selectQuantity uses it to turn row positions back into
     * quantities.
     */
    var minQuantity = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        if (args != null) {
            stock = args.getInt("STOCK")
            // A missing LIMIT_QUANTITY falls back to stock, and a missing STOCK reads as 0.
            limitQuantity = args.getInt("LIMIT_QUANTITY", stock)
            stockText = args.getString("QUANTITY_STOCK_TEXT")
            val attribute = args.getSerializable("ATTR_ITEM_CART_SELECTED") as Attribute?
            selectedAttribute = attribute

            val title: TextView = view.findViewById(CartViewIds.cart_item_quantity_header_title)
            title.text = resources.getString(StringResourceIds.cart_quantity_header_title)
            val subtitle: TextView = view.findViewById(CartViewIds.cart_item_quantity_header_subtitle)
            subtitle.text = stockText

            val content = view.findViewById<View>(android.R.id.content)
            (content as? ViewGroup)?.setBackgroundResource(CartColors.cart_dialog_background)
            //Setup adapter and dialog recycler view

            val selectedQuantity = args.getInt("SELECTED_QUANTITY")

            // An attribute with an empty value list takes the plain quantity path.
            adapter = if (selectedAttribute != null && selectedAttribute!!.values.isNotEmpty()) {

                val displayDataConfig = DisplayDataConfig(
                    selectedQuantity,
                    stock,
                    limitQuantity
                )
                selectedAttribute?.let{

                    // Only the first value's struct is used, and the cast requires that value to
                    // be a Value.
                    val struct = (it.values[0] as Value).struct

                    val limit = limitQuantity

                    val quantityLabels: MutableList<String> = ArrayList<String>()
                    var label = ""
                    var multiplier = 1
                    // Builds one label per multiplier from 1 to limit, each from struct and
                    // multiplier * struct.number. With limit 3, the second argument is 1, 2 and 3
                    // times struct.number; a limit of 0 leaves the list empty.
                    while (multiplier <= limit) {
                        label = D4.d(
                            struct,
                            (multiplier * struct.number * 1.0)
                        )
                        quantityLabels.add(label)
                        multiplier = multiplier + 1
                    }

                    val setupProvider = ExtendedSetupProvider(displayDataConfig, this)
                    // This adapter is the result of let, so it becomes the value assigned to
                    // adapter.
                    QuantityRowAdapter(quantityLabels, setupProvider)
                }
            } else {
                val singularString = args.getString("SINGULAR_STRING")
                val pluralString = args.getString("PLURAL_STRING")
                val customQuantityString = args.getString("CUSTOM_QUANTITY_STRING")

                // MIN_QUANTITY defaults to 1 when absent.
                minQuantity = args.getInt("MIN_QUANTITY", 1)
                // True when the count of quantities from minQuantity to min(limitQuantity, stock)
                // is at most 15, and then every quantity is listed. Example: minQuantity 1, limit
                // 20 and stock 10 give 10 values. Limit 50 and stock 100 give 50 values, so
                // maxQuantity becomes 1 + 6 = 7.
                val showCustomQuantityRow = abs(minQuantity - min(limitQuantity, stock)) + 1 <= 15
                val maxQuantity = if (showCustomQuantityRow)
                    min(limitQuantity, stock)
                else minQuantity + 6

                val nonWeightableData = NonWeightableData(
                    minQuantity,
                    maxQuantity,
                    customQuantityString ?: "",
                    singularString ?: "",
                    pluralString ?: ""
                )

                // Turns the selected quantity into a 1-based row index, the inverse of the mapping
                // in selectQuantity: minQuantity 3 and selected quantity 5 give row 3.
                val displayDataConfig = DisplayDataConfig(
                    (selectedQuantity - minQuantity) + 1,
                    stock, limitQuantity
                )

                val singular = nonWeightableData.singularString
                val quantityRange = nonWeightableData.quantityRange
                val plural = nonWeightableData.pluralString
                val dataList :MutableList<Pair<String, Int>> =
                    if (showCustomQuantityRow) E4.b(quantityRange) { quantity ->
                        Pair("$quantity ${if (quantity == 1) singular else plural}", quantity)
                    }
                    else E4.b(quantityRange) { quantity ->
                        // The last row opens the custom quantity dialog
                        if (quantity == nonWeightableData.quantityRange.last) {
                            Pair(nonWeightableData.customQuantityString, quantity)
                        } else {
                            // The singular word is used only for exactly 1; every other quantity
                            // takes the plural.
                            Pair("$quantity ${if (quantity == 1) singular else plural}", quantity)
                        }
                    }

                val setupProvider = BasicSetupProvider(displayDataConfig, this)
                QuantityRowAdapter(dataList, setupProvider)
            }
            //Setup dialog recycler view
            val quantityRelativeLayout = view.findViewById<RecyclerView>(CartViewIds.cart_quantity_recycler_view)
            // The recycler view gets a vertical linear layout and a divider decoration before the
            // adapter is attached.
            quantityRelativeLayout.layoutManager = LinearLayoutManager(context)
            quantityRelativeLayout.addItemDecoration(
                QuantityDividerDecoration(
                    activity,
                    Drawable2.cart_list_divider
                )
            )
            quantityRelativeLayout.adapter = adapter
        }
    }

    override fun getContentLayoutRes(): Int = LayoutIds.cart_quantity_dialog_layout

    override fun needsScrollWrapper(): Boolean = false

    override fun selectQuantity(position: Int) {
        // Mirrors the adapter choice in onViewCreated: the attribute path returns the row position
        // unchanged.
        if (selectedAttribute != null && selectedAttribute!!.values.isNotEmpty()){
            returnQuantity(position)
        } else {
            val showCustomQuantityRow = abs(minQuantity - min(limitQuantity, stock)) + 1 <= 15
            // Row positions map back to quantities by adding minQuantity - 1, so with minQuantity
            // 3, position 2 returns 4.
            val returnedQuantity = position + (minQuantity - 1)
            // In the long list, positions from 7 upward open the custom dialog instead. With
            // minQuantity 1, positions 1 to 6 return quantities 1 to 6.
            if (showCustomQuantityRow || position < 7) {
                returnQuantity(returnedQuantity)
            } else {
                val stock = stock
                val customDialog = QuantityCustomDialog()
                val args = Bundle()
                // Forwards the caller's EXTRAS bundle so it reaches the custom dialog's result.
                arguments?.let { args.putBundle("EXTRAS", it.getBundle("EXTRAS")) }
                args.putSerializable("QUANTITY_STOCK_TEXT", stockText)
                args.putSerializable("SELECTED_QUANTITY", position)
                args.putInt("STOCK", stock)
                args.putInt("LIMIT_QUANTITY", this.limitQuantity)
                args.putInt("MIN_QUANTITY", minQuantity)
                customDialog.arguments = args
                // The custom dialog reports to the same target fragment and request code as this
                // one.
                customDialog.setTargetFragment(targetFragment, targetRequestCode)
                // The custom dialog is shown, and this one dismissed, only while the dialog is
                // attached to an activity.
                activity?.let {
                    customDialog.show(it.supportFragmentManager, QuantityDialog::class.java.toString())
                    dismiss()
                }
            }
        }
    }

    fun returnQuantity(position: Int) {
        // Nothing is returned or dismissed when the dialog has no arguments.
        arguments?.let{
            val intent = Intent().putExtra("SELECTED_QUANTITY", position)
                .putExtra("EXTRAS", it.getBundle("EXTRAS"))
            // The result is delivered by calling onActivityResult on the target directly, with
            // RESULT_OK, the value under SELECTED_QUANTITY and the caller's EXTRAS bundle.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
    }

}
