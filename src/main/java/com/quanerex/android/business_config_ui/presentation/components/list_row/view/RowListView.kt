package com.quanerex.android.business_config_ui.presentation.components.list_row.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.components.BaseComponent
import com.quanerex.android.business_config_ui.presentation.components.list_row.adapter.RowAdapter

/**
 * A component that inflates a RecyclerView layout into itself and holds the row list, a divider
 * color and the four row listeners. The listeners start as no-ops, so calling them before the
 * caller assigns them does nothing.
 */
class RowListView : BaseComponent {
    private val rows: ArrayList<Row> = ArrayList()
    private val defaultColor: String = "#00000000"
    /**
     * Starts equal to defaultColor, a fully transparent ARGB value, until setDividerRows replaces
     * it.
     */
    private var dividerColor: String = "#00000000"
    private val recyclerView: RecyclerView
    private var rowAdapter: RowAdapter? = null
    var onItemClickListener: (Row, Int) -> Unit = { _, _ -> }
    var onSwitchChangeListener: (Row, Int) -> Unit = { _, _ -> }
    var onMessageRowDidClose: (String, String) -> Unit = { _, _ -> }
    var onInformationIconClickListener: (Row) -> Unit = { _ -> }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Runs for both constructors after the superclass constructor, giving full parent width and
     * content height.
     */
    init {
        this.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        View.inflate(context, R.layout.bcui_recycler_view, this)
        // Must follow the inflate, because findViewById searches only the children that are
        // already attached.
        recyclerView = findViewById(R.id.bcui_recycler_view)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Only stores the string; it is not parsed or checked here.
     */
    fun setDividerRows(dividerColor: String) {
        this.dividerColor = dividerColor
    }
}
