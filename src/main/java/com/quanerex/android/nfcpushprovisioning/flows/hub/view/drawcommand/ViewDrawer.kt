/*
 * Turns one hub model into an Android View, choosing a branch by the model's runtime type and, for
 * content models, by its type string. The drawers come from the factory's DrawCommands, whose
 * element drawer is cast to ElementDrawers. The toolbar and text branches build their views here,
 * while the card and card-status branches delegate to their drawers and pass the LiveData through.
 * Unmatched models or types yield null.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.HubContentDataModel
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.HubContentDataValuesModel
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.toolbar.HubToolbarRowModel
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.draw.ElementDrawers

internal class ViewDrawer(val drawCommandFactory: DrawCommandFactory) {

    /**
     * Returns null in four cases: the model is neither a toolbar row nor a content model, the
     * content type string is unrecognised, the dynamic-card data is not an ArrayList, or that
     * drawer throws.
     */
    fun draw(model: HubDto, viewStateCommand: MutableLiveData): View? {
        var drawnView: View? = null
        val drawCommand = drawCommandFactory.drawCommand
        with(drawCommand) {
            when {
                model is HubToolbarRowModel -> {
                    // The cast throws ClassCastException if elementDraw is anything other than
                    // ElementDrawers; the toolbar borrows the toolbar drawer's Context.
                    val toolbar = Toolbar((elementDraw as ElementDrawers).toolbarDrawer.context)
                    drawnView = toolbar
                    toolbar.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    toolbar.title = model.title
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, and nothing in this branch catches it.
                    toolbar.setTitleTextColor(Color.parseColor(model.titleColor))
                    toolbar.setBackgroundColor(Color.parseColor(model.backgroundColor))
                    // The toolbar's first child is its title view
                    (toolbar.getChildAt(0) as TextView).textSize = model.titleSize.toFloat()
                }
                model is HubContentDataModel -> {
                    with(elementDraw as ElementDrawers) {
                        when (model.type) {
                            "card_status_dynamic_card" -> {
                                val data = model.data
                                // Only this branch is guarded: any Throwable from the dynamic-card
                                // drawer is logged, and drawnView stays null.
                                try {
                                    if (data is ArrayList<*>) {
                                        drawnView = cardStatusDynamicCardDrawer
                                                .drawForExternalPaymentApp(data, viewStateCommand)
                                    }
                                } catch (e: Throwable) {
                                    data.toString()
                                    Log.error("draw")
                                }
                            }
                            "cards_andes" -> {
                                // The raw data list goes straight to the card drawer, and its
                                // returned view becomes the result.
                                drawnView = andesCardDrawer.draw(model.data,
                                        viewStateCommand)
                            }
                            "cards_andes_text" -> {
                                val textView = AndesTextView(andesTextDrawer.context)
                                // Each item overwrites the text and size, so items sized 16 then
                                // null leave the last title at 24f; an empty list yields an empty
                                // text view.
                                model.data.forEach {
                                    // Every item must be a HubContentDataValuesModel, or this cast
                                    // throws.
                                    val data = (it as HubContentDataValuesModel)
                                    // From Android N on, the title goes through
                                    // AndroidUtils.fromHtml; older versions show the raw string
                                    // unchanged.
                                    textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        AndroidUtils.fromHtml(data.title)
                                    } else {
                                        data.title
                                    }
                                    textView.textSize = data.size?.toFloat() ?: 24.0f
                                }
                                drawnView = textView
                            }
                        }
                    }
                }
            }
            // This return exits draw itself from inside with and hands back whichever view a
            // branch assigned, or null.
            return drawnView
        }
    }
}
