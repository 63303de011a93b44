/*
 * Shows a card holding a RecyclerView of sorted activities, with a loading shimmer running until
 * data arrives. Construction reads the shimmer count and elevation from XML attributes, attaches
 * the SortActivitiesAdapter and marks it as showing the shimmer. Assigning data then builds the
 * adapter's item list from the header, spending block, activities and footer, or from the empty
 * block when there are no activities. It then switches the shimmer off and refreshes the adapter.
 */
package com.quanerex.android.cardscomponents.components.activities

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugsnag.android.Bugsnag
import com.google.android.gms.internal.mlkit_vision_face.h4
import com.quanerex.android.cardscomponents.CardsComponentsStyleables
import com.quanerex.android.cardscomponents.components.activities.adapter.ActivitiesAdapterListener
import com.quanerex.android.cardscomponents.components.activities.adapter.SortActivitiesAdapter
import com.quanerex.android.cardscomponents.components.activities.adapter.SortActivitiesAdapterType
import com.quanerex.android.cardscomponents.components.activities.factory.DefaultActivityComponentFactory
import com.quanerex.android.cardscomponents.databinding.ActivitiesViewBinding

class SortActivitiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before binding and init, so it already exists when init and the shimmerCount setter
     * call notifyDataSetChanged on it.
     */
    private val adapter = SortActivitiesAdapter(
        itemFactory = DefaultActivityComponentFactory(context),
        listener = object : ActivitiesAdapterListener() {
        }
    )

    /**
     * Inflated without a parent, so init adds its root to this FrameLayout.
     */
    private val binding = ActivitiesViewBinding.inflate(LayoutInflater.from(context))

    val cardView: CardView
        get() = binding.cardView

    var shimmerCount = 3
        set(value) {
            // Zero or negative values fall back to 3, so -2 becomes 3 while 5 stays 5.
            field = if (value <= 0) 3 else value
            adapter.notifyDataSetChanged()
        }

    /**
     * Applied to the card as dp only inside init, so assigning it later leaves the card's
     * elevation unchanged.
     */
    var activitiesElevation = 4

    var listener: ActivitiesElement? = null

    /**
     * The getter returns the value the setter stores on the adapter first.
     */
    var data: SortActivitiesData?
        get() = adapter.dataSource
        set(value) {
            adapter.dataSource = value
            val chunks = ArrayList<Any>()
            // A null value or an empty activities list goes to the else branch. Otherwise the
            // parts are passed in the order header, spending, each activity, footer, and null
            // parts are skipped, so two activities with a header and a footer give the calls
            // header, item, item, footer.
            if (value?.activities.orEmpty().isNotEmpty()) {
                // HEADER
                value?.header?.let {
                    h4.a(chunks, SortActivitiesAdapterType.Header, it)
                }

                // SPENDING
                value?.spending?.let {
                    h4.a(chunks, SortActivitiesAdapterType.Spending, it)
                }

                // LIST
                value?.activities?.forEach {
                    h4.a(chunks, SortActivitiesAdapterType.Item, it)
                }

                // FOOTER
                value?.footer?.let {
                    h4.a(chunks, SortActivitiesAdapterType.Footer, it)
                }
            } else {
                value?.empty?.let {
                    h4.a(chunks, SortActivitiesAdapterType.Empty, it)
                } ?: kotlin.run {
                    // Without an empty block, chunks stays empty and the error is reported only
                    // when Bugsnag has been started. It is never thrown.
                    val error = IllegalStateException("The empty case of activities was not received")
                    if (Bugsnag.isStarted()) Bugsnag.notify(error)
                }
            }
            adapter.items = chunks
            // Data has arrived: stop the loading shimmer
            binding.shimmer.hideShimmer()
            // Cleared after the items are replaced, so the refresh that follows runs with the
            // shimmer flag off.
            adapter.showingShimmer = false
            adapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
        }

    init {
        addView(binding.root)
        // XML values override the defaults, and shimmerCount is assigned through its setter, so a
        // zero or negative attribute also becomes 3.
        context.obtainStyledAttributes(
            attrs,
            CardsComponentsStyleables.SortActivitiesView
        ).apply {
            shimmerCount = getInt(CardsComponentsStyleables.SortActivitiesView_shimmer_count, shimmerCount)
            activitiesElevation = getDimensionPixelSize(
                CardsComponentsStyleables.SortActivitiesView_activities_elevation,
                activitiesElevation
            )

            recycle()
        }
        // In the layout editor the recycler, shimmer and elevation are left unset.
        if (!isInEditMode) {
            binding.recycler.apply {
                layoutManager = LinearLayoutManager(this.context)
                adapter = this@SortActivitiesView.adapter
                // Lets an enclosing scrolling parent handle scrolling instead of the recycler.
                isNestedScrollingEnabled = false
            }
            binding.shimmer.a()
            // Starts the list in its loading state until data is assigned.
            adapter.showingShimmer = true
            adapter.notifyDataSetChanged()
            binding.cardView.cardElevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                activitiesElevation.toFloat(),
                context.resources.displayMetrics
            )
        }
    }

    companion object
}
