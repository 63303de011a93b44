/*
 * Shows a list of sort activities inside a card. A FrameLayout inflates its binding, wires a
 * RecyclerView to a SortActivitiesAdapter built from an ActivityFactory, and reads the shimmer
 * count and elevation from XML attributes. Outside the layout editor the adapter starts in a
 * shimmer loading state. Assigning data switches it to a single empty-state item from the factory.
 */
package com.quanerex.android.uicomponents.activities

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.uicomponents.activities.adapter.ActivitiesViewCallbacks
import com.quanerex.android.uicomponents.activities.adapter.SortActivitiesAdapter
import com.quanerex.android.uicomponents.activities.adapter.SortActivitiesAdapterItem
import com.quanerex.android.uicomponents.activities.adapter.SortActivitiesAdapterType
import com.quanerex.android.uicomponents.activities.databinding.ActivitiesViewBinding
import com.quanerex.android.uicomponents.activities.factory.ActivityFactory

class SortActivitiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ActivitiesViewBinding
    private val adapter: SortActivitiesAdapter

    var listener: SortActivitiesListener?
        get() = null
        set(value) {}

    var data: SortActivitiesData?
        get() = null
        set(value) {
            // Shows the factory's empty state; the given value is not used.
            val items = ArrayList<SortActivitiesAdapterItem>()
            items.add(SortActivitiesAdapterItem(SortActivitiesAdapterType.Empty, adapter.factory.emptyStateData))
            adapter.items = items
            adapter.showShimmer = false
            adapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
        }

    val cardView: CardView get() = binding.cardView

    /**
     * Non-positive values fall back to the default, so 0 or -2 becomes 3. Each change redraws the
     * whole adapter.
     */
    var shimmerCount: Int = DEFAULT_SHIMMER_COUNT
        set(value) {
            field = if (value <= 0) DEFAULT_SHIMMER_COUNT else value
            adapter.notifyDataSetChanged()
        }
    var activitiesElevation: Int = 4

    /**
     * The adapter is created before shimmerCount is assigned below, because that setter calls the
     * adapter.
     */
    init {
        adapter = SortActivitiesAdapter(ActivityFactory(context), object : ActivitiesViewCallbacks {})
        // Inflated without a parent and then added as a child of this layout.
        binding = ActivitiesViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SortActivitiesView)

        shimmerCount = typedArray.getInt(
                R.styleable.SortActivitiesView_shimmer_count,
                DEFAULT_SHIMMER_COUNT
        )
        activitiesElevation = typedArray.getDimensionPixelSize(
                R.styleable.SortActivitiesView_activities_elevation,
                activitiesElevation
            )

        // The TypedArray is released once both attributes are read.
        typedArray.recycle()

        // Layout preview tools skip list setup, shimmer and elevation.
        if (!isInEditMode) {
            val recyclerView: RecyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setAdapter(adapter)
            recyclerView.setNestedScrollingEnabled(false)
            adapter.showShimmer = true
            adapter.notifyDataSetChanged()
            // The stored value is converted as dip to pixels by screen density. For example, 4 on
            // a density of 2 gives an elevation of 8 pixels.
            val elevationDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, activitiesElevation.toFloat(), this.context.resources.displayMetrics)
            binding.cardView.cardElevation = elevationDp
        }
    }

    companion object {
        private const val DEFAULT_SHIMMER_COUNT = 3
    }
}
