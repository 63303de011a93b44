/*
 * Shows AcceptedCardsAdapter items in a vertical grid with 4 columns by default, or with the
 * columns value of the ChooserView styleable when inflated from XML. Every constructor ends in
 * setupComponents. It stores the configuration, creates and attaches the adapter, and installs a
 * vertical GridLayoutManager with that many columns. The lateinit adapter and configuration are
 * set only there, so they are ready once construction ends. AcceptedCardsView later swaps the
 * layout manager when the list is short.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.acceptedcards.adapter.AcceptedCardsAdapter
import com.mercadopago.android.point_ui.components.acceptedcards.factory.AcceptedCardViewAttr
import com.mercadopago.android.point_ui.components.acceptedcards.factory.AcceptedCardViewConfiguration

/**
 * Shows accepted cards in a vertical grid.
 */
class AcceptedCardsGridView : RecyclerView {

    internal lateinit var acceptedCardViewConfiguration: AcceptedCardViewConfiguration

    internal lateinit var gridViewAdapterAccepted: AcceptedCardsAdapter

    constructor(context: Context) : super(context) {
        // Grids created in code read no attributes and always start with 4 columns.
        val attr = AcceptedCardViewAttr(4)
        setupComponents(
            AcceptedCardViewConfiguration(
                attr.columns
            )
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // The XML constructors set up the grid from the inflated attributes instead of the fixed
        // default.
        readAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private fun setupComponents(configuration: AcceptedCardViewConfiguration) {
        acceptedCardViewConfiguration = configuration

        gridViewAdapterAccepted = AcceptedCardsAdapter()
        setAdapter(gridViewAdapterAccepted)

        val layoutManager = GridLayoutManager(context, acceptedCardViewConfiguration.columns).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Disables nested scrolling with the parent.
        isNestedScrollingEnabled = false
        setLayoutManager(layoutManager)
        val padding = context.resources.getDimension(R.dimen.ui_2_5m).toInt()
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(padding, 0, padding, 0)
        }
        // Tells RecyclerView that adapter changes do not change its own size, so item updates do
        // not force it to be measured again.
        setHasFixedSize(true)
    }

    internal fun readAttributes(attrs: AttributeSet) {
        // The columns value falls back to 4 when the attribute is absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChooserView)
        val chooserAttrs =
            AcceptedCardViewAttr(
                typedArray.getInteger(R.styleable.ChooserView_columns, 4)
            )
        // The typed array is recycled as soon as the value is read, before setup, which does not
        // use it.
        typedArray.recycle()
        setupComponents(
            AcceptedCardViewConfiguration(
                chooserAttrs.columns
            )
        )
    }

    companion object
}
