/*
 * Inflates the tabs-activities layout and, on bind, registers a BrickViewObserver on the brick's
 * LiveData, scoped to the activity's lifecycle. build(flox) keeps the inflated binding on the
 * builder, so each build replaces the previous one.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.debit_credit_cards_eng.components.databinding.TabsActivitiesBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class TabsActivitiesViewBuilder : BrickViewBuilder<TabsActivitiesData> {
    /**
     * Assigned only in build(flox). Reading it before any build throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TabsActivitiesBinding

    override fun build(flox: Flox): View {
        val inflater = LayoutInflater.from(flox.currentContext)
        binding = TabsActivitiesBinding.inflate(inflater)
        return binding.root
    }

    override fun build(flox: Flox, brick: FloxBrick<TabsActivitiesData>): View {
        return build(flox)
    }

    /**
     * Bricks without data are skipped, and a null liveData means nothing is observed. The observer
     * is tied to flox.activity, so it stops receiving updates once that activity is destroyed.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<TabsActivitiesData>) {
        val data = (brick.data ?: return)

        @Suppress("UNCHECKED_CAST")
        brick.liveData?.observe(
            flox.activity,
            BrickViewObserver(
                this,
                flox,
                view,
                data,
            ),
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
