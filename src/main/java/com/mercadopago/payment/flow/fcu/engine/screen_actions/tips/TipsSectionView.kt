/*
 * Builds one tips section: it inflates a layout into this ConstraintLayout and then fills in the
 * section's title and list. The title, list and card container are looked up lazily after
 * inflation, and each method null-checks them before use. setupAdapter attaches the row adapter,
 * and setupText either shows a title or hides it and pulls the list up.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ui.UiDimensions
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.adapter.TipsAdapter

class TipsSectionView(context: Context) : ConstraintLayout(context) {
    /**
     * These lookups run on first access, which is after init has inflated the layout, so they can
     * find the inflated children.
     */
    private val tipsTitle: AndesTextView? by lazy { findViewById<AndesTextView>(FcuViewIds.tipsTitle) }
    private val tipsRecycler: RecyclerView? by lazy { findViewById<RecyclerView>(FcuViewIds.tipsRecycler) }
    private val tipsRecyclerContainer: CardView? by lazy { findViewById<CardView>(FcuViewIds.tipsRecyclerContainer) }

    init {
        LayoutInflater.from(context).inflate(LayoutRes.tips_section_view, this)
        // These are LinearLayout params because the section is added to a LinearLayout container,
        // where it spans the full width and wraps its height.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setupAdapter(adapter: TipsAdapter) {
        if (tipsRecycler != null) {
            tipsRecycler!!.adapter = adapter
            tipsRecycler!!.layoutManager = LinearLayoutManager(context)
            // This tells RecyclerView that adapter changes won't change its own size, so it can
            // skip re-measuring itself.
            tipsRecycler!!.setHasFixedSize(true)
        }
    }

    fun setupText(text: String?) {
        // The dimension is resolved to pixels and truncated to an int, because setMargins takes
        // ints.
        val spacingDimension = resources.getDimension(UiDimensions.ui_2m).toInt()
        if (text == null) {
            // Without a title, the list moves up and gets the title's top spacing.
            if (tipsTitle != null) {
                tipsTitle!!.visibility = GONE
            }
            if (tipsRecyclerContainer != null) {
                // LayoutParams here resolves to ConstraintLayout.LayoutParams, which this class
                // inherits, so the cast expects the container's params to be of that type.
                val tipsRecyclerLyaoutParams = tipsRecyclerContainer!!.layoutParams as LayoutParams
                tipsRecyclerLyaoutParams.setMargins(
                    tipsRecyclerLyaoutParams.leftMargin,
                    spacingDimension,
                    tipsRecyclerLyaoutParams.rightMargin,
                    tipsRecyclerLyaoutParams.bottomMargin
                )
                // Assigning the params back makes the view lay out again, so the new top margin
                // takes effect.
                tipsRecyclerContainer!!.layoutParams = tipsRecyclerLyaoutParams
            }
        } else {
            if (tipsTitle != null) {
                // An empty string still takes this branch: the title stays visible with no text.
                tipsTitle!!.text = text
            }
        }
    }
}
