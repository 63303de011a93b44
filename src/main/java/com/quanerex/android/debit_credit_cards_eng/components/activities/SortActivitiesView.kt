/*
 * Shows a card holding a RecyclerView of activities, with shimmer placeholders until a model
 * arrives. Init reads the shimmer count and elevation from XML, wires the adapter and starts the
 * shimmer; assigning data then flattens the model into typed rows, hides the shimmer and refreshes
 * the adapter. Edit mode skips the adapter, shimmer and elevation setup.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.f3
import com.quanerex.android.debit_credit_cards_eng.components.SortActivitiesViewAttrs
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.ActivitiesAdapterItem
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.SortActivitiesAdapter
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.SortActivitiesAdapterType
import com.quanerex.android.debit_credit_cards_eng.components.activities.factory.EmptyActivitiesFactory
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesViewBinding

class SortActivitiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ActivitiesViewBinding.inflate(LayoutInflater.from(context))

    /**
     * The factory is an EmptyActivitiesFactory, which the data setter relies on when it casts it
     * back to get the default empty state.
     */
    private val adapter = SortActivitiesAdapter(
        factory = EmptyActivitiesFactory(context),
        listener = object : ActivitiesAdapterItem() {
        },
    )

    /**
     * Values of zero or below are replaced by 3, so setting 0 or -2 stores 3; each change
     * refreshes the adapter.
     */
    var shimmerCount: Int = 3
        set(value) {
            field = if (value <= 0) 3 else value
            adapter.notifyDataSetChanged()
        }

    var activitiesElevation = 4

    init {
        this.addView(binding.root)

        // Runs before the edit-mode check so the XML values are stored first and the elevation
        // conversion below uses them.
        activginAttributes(context, attrs)

        if (!isInEditMode) {
            binding.recycler.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
                it.isNestedScrollingEnabled = false
            }

            // Placeholders stay on until data is assigned, which hides them again.
            binding.shimmer.displayShimmer()
            adapter.showingShimmer = true
            adapter.notifyDataSetChanged()

            // Treats activitiesElevation as dp: with the default 4 on a screen of density 2 the
            // card gets 8 pixels.
            val dpVal = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                activitiesElevation.toFloat(),
                context.resources.displayMetrics,
            )

            binding.cardView.cardElevation = dpVal
        }
    }

    private fun activginAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            SortActivitiesViewAttrs.DebitCreditCardsEngSortActivitiesView,
        ).run {
            shimmerCount = getInt(
                SortActivitiesViewAttrs.DebitCreditCardsEngSortActivitiesView_shimmer_count,
                3,
            )

            activitiesElevation = getDimensionPixelSize(
                SortActivitiesViewAttrs.DebitCreditCardsEngSortActivitiesView_activities_elevation,
                activitiesElevation,
            )

            recycle()
        }
    }

    val cardView: CardView
        get() = binding.cardView

    var listener: ActivitiesFloxComponent? = null

    var data: ActivitiesModel?
        get() = adapter.model
        set(value) {
            adapter.model = value
            val list = arrayListOf<Any>()
            val activities = value?.activities
            // True when the model, its activities, or the list itself is null or empty; header,
            // spending and footer then get no rows.
            val isEmpty = value?.activities.orEmpty().isEmpty()

            if (!isEmpty) {
                // Rows are added in the order header, spending, one per activity, then footer,
                // each passed to f3.b with its adapter type; absent parts are skipped.
                value?.header?.let { f3.b(list, SortActivitiesAdapterType.Header, it) }
                value?.spending?.let { f3.b(list, SortActivitiesAdapterType.Spending, it) }
                activities.orEmpty().forEach { f3.b(list, SortActivitiesAdapterType.Item, it) }
                value?.footer?.let { f3.b(list, SortActivitiesAdapterType.Footer, it) }
            } else {
                val factory = adapter.factory as EmptyActivitiesFactory

                f3.b(
                    list,
                    SortActivitiesAdapterType.Empty,
                    value?.empty ?: factory.emptyState,
                )
            }

            adapter.items = list

            binding.shimmer.hideShimmer()
            adapter.apply {
                showingShimmer = false
                notifyDataSetChanged()
            }

            adapter.notifyDataSetChanged()
        }
}
