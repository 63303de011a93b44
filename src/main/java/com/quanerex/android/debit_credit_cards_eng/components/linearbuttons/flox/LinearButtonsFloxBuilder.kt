/*
 * Inflates a LinearButtonsBinding in build and, in bind, observes the brick's liveData for the
 * lifetime of flox.activity. Each emission redraws a horizontal button list, the title and any
 * background and border style. build must run before bind, because bind writes into the stored
 * binding and not into the view it is given.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.flox

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.debit_credit_cards_eng.components.databinding.LinearButtonsBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class LinearButtonsFloxBuilder : BrickViewBuilder {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Each build call replaces this, so bind always updates the most recently inflated layout.
     */
    lateinit var binding: LinearButtonsBinding

    /**
     * The brick is not used when inflating.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun build(flox: Flox): View {
        binding = LinearButtonsBinding.inflate(LayoutInflater.from(flox.currentContext))
        return binding.root
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val reference = WeakReference(view)
        brick.liveData?.observe(flox.activity) {
            // The view may already have been released when the update arrives
            if (reference.get() == null) return@observe
            brick.getDataFromBrick<LinearButtonsData>().apply {
                binding.buttonList.run {
                    // Every emission creates a new layout manager and adapter, so the previous
                    // button list is replaced rather than updated.
                    layoutManager = LinearLayoutManager(flox.currentContext)
                        .also {
                            it.orientation =
                                LinearLayoutManager.HORIZONTAL
                        }
                    adapter = LinearButtonWithBadgeAdapter(
                        flox.currentContext,
                        buttons,
                        theme
                    )
                    visibility = View.VISIBLE
                }

                binding.titleText.apply {
                    // An empty title hides the text view, but the empty text is still assigned.
                    visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
                    text = title
                }
                // When style is null, the background and border from an earlier emission are left
                // unchanged.
                if (style != null) {
                    BorderRadiusUtils.manageBackground(binding.root, style.background)
                    BorderRadiusUtils.manageCardBorder(binding.root, style.border)
                }
            }
        }
    }
}
