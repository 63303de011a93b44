/*
 * Extends RecyclerView with a linear layout, an optional empty-state view, and layout-manager
 * state that survives save and restore. An adapter observer keeps the empty view's visibility in
 * step with the item count. Hiding the list also hides the empty view. Saved state is a Bundle
 * holding the parent state and the layout-manager state; the layout-manager part is kept until
 * setAdapter runs, then applied once.
 */
package com.mercadopago.mpos.fcu.setting.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SettingsPointRecyclerView : RecyclerView {

    private var emptyView: View? = null

    /**
     * Full changes, inserts and removals are the events that can change the item count, so each
     * one re-checks emptiness.
     */
    private val observer = object : AdapterDataObserver() {

        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    private var mLayoutManagerSavedState: Parcelable? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Does nothing until both an empty view and an adapter are set; for example, 0 items shows the
     * empty view and 3 items hide it.
     */
    private fun checkIfEmpty() {
        if (null != emptyView && null != adapter) {
            emptyView!!.visibility = if (adapter!!.itemCount > 0) GONE else VISIBLE
        }
    }

    private fun init(context: Context) {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        // Keeps all pointers of a gesture on the first child touched instead of splitting them
        // across rows.
        isMotionEventSplittingEnabled = false
    }

    private fun restorePosition() {
        if (mLayoutManagerSavedState != null) {
            layoutManager?.onRestoreInstanceState(mLayoutManagerSavedState)
            // Cleared so the saved scroll position is applied only to the first adapter set after
            // a restore.
            mLayoutManagerSavedState = null
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        var savedState: Parcelable? = state
        // State that is not a Bundle goes to the parent unchanged.
        if (savedState is Bundle) {
            mLayoutManagerSavedState = savedState.getParcelable(SAVED_LAYOUT_MANAGER)
            savedState = savedState.getParcelable(SAVED_SUPER_STATE)
        }
        super.onRestoreInstanceState(savedState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SAVED_SUPER_STATE, super.onSaveInstanceState())
        bundle.putParcelable(SAVED_LAYOUT_MANAGER, layoutManager?.onSaveInstanceState())
        return bundle
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering first stops the old adapter from driving this view's empty state.
        getAdapter()?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        checkIfEmpty()
        restorePosition()
    }

    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
        checkIfEmpty()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Showing the list again decides the empty view from the item count.
        if (emptyView != null && (visibility == GONE || visibility == INVISIBLE)) {
            emptyView!!.visibility = GONE
        } else {
            checkIfEmpty()
        }
    }

    companion object {
        private const val SAVED_SUPER_STATE: String = "super-state"
        private const val SAVED_LAYOUT_MANAGER: String = "layout-manager-state"
    }
}
