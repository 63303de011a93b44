/*
 * Card view showing a body text, an optional two-column header row, a list of two-column rows, an
 * icon and a button. The text setters resolve each raw string together with storage through helper
 * calls, keep the resolved result as the field, and then write it into a child view. Because
 * storage is read when those setters run, it must be set before body, tableHeader or table for its
 * values to be used. Header and table rows are inflated from row layouts and added to TableLayouts
 * found lazily after init inflates the card layout.
 */
package com.quanerex.android.credit_card.upgrade.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TableLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credit_card.upgrade.R
import com.quanerex.android.credit_card.upgrade.components.models.Table
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel

class UpgradeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bodyViewLazy = lazy { findViewById<TextView>(R.id.upgrade_card_body_text) }
    private val buttonViewLazy = lazy { findViewById<AndesButton>(R.id.upgrade_card_button) }
    private val tableHeaderViewLazy = lazy { findViewById<TableLayout>(R.id.upgrade_card_table_header) }
    private val tableViewLazy = lazy { findViewById<TableLayout>(R.id.upgrade_card_table) }
    private val iconViewLazy = lazy { findViewById<AndesThumbnail>(R.id.upgrade_card_icon) }

    private val bodyView by bodyViewLazy
    private val buttonView by buttonViewLazy
    private val tableHeaderView by tableHeaderViewLazy
    private val tableView by tableViewLazy
    val iconView by iconViewLazy

    // Values used to resolve the texts shown in the body and the tables
    var storage: Map<Any, Any>? = null

    var body: String? = ""
        set(value) {
            // A null body is ignored: the field and the view keep their previous values.
            if (null != value) {
                field = p0.g(value, storage)
                p0.k(bodyView, field)
            }
        }

    var tableHeader: Table? = null
        set(value) {
            // A non-null header shows the header layout; null hides it and leaves the field
            // unchanged.
            if (null != value) {
                // The stored header holds the resolved texts, not the raw ones passed in.
                field = Table(
                    p0.g(value.left, storage),
                    p0.g(value.right, storage)
                )

                // Inflated with a null root, so the row is not attached until addView below.
                val headerRow = View.inflate(context, R.layout.credit_card_upgrade_card_header_row_layout, null)

                headerRow.findViewById<TextView>(R.id.content_card_header_row_left).apply {
                    // field is cast because the property is nullable; it was assigned a non-null
                    // Table just above.
                    p0.k(this, (field as Table).left)
                }
                headerRow.findViewById<TextView>(R.id.content_card_header_row_right).apply {
                    p0.k(this, (field as Table).right)
                }
                // The new row is added after any rows already in the header layout.
                tableHeaderView.addView(headerRow)
                tableHeaderView.visibility = View.VISIBLE
            } else tableHeaderView.visibility = View.GONE
        }

    var table: Array<Table>? = null
        set(value) {
            // Resolved rows are collected here and become the stored array, so the field never
            // holds the raw input.
            val tables = ArrayList<Table>()
            // The mapped result is discarded; only the index is used. For three input rows,
            // indices 0 to 2 insert each row at the same position in tables and in tableView, so
            // rows keep input order and go ahead of any children tableView already has.
            value?.mapIndexed { index, it ->
                tables.add(
                    index,
                    Table(
                        p0.g(it.left, storage),
                        p0.g(it.right, storage))
                )

                val row = View.inflate(context, R.layout.credit_card_upgrade_card_row_layout, null)
                row.findViewById<TextView>(R.id.content_card_row_left).apply {
                    p0.k(this, tables[index].left)
                }
                row.findViewById<TextView>(R.id.content_card_row_right).apply {
                    p0.k(this, tables[index].right)
                }
                tableView.addView(row, index)
            }
            // Null input stores an empty array rather than null.
            field = tables.toTypedArray()
            // Null or empty input hides the table; any row makes it visible.
            if (value.isNullOrEmpty()) tableView.visibility = View.GONE else tableView.visibility = View.VISIBLE
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT
        set(value) {
            field = value
            buttonView.hierarchy = value
        }

    var buttonText: String = ""
        set(value) {
            field = value
            // An empty label hides the button, and any other label shows it.
            if (value.isEmpty()) {
                buttonView.visibility = View.GONE
            } else buttonView.visibility = View.VISIBLE
            buttonView.text = value
        }

    var icon: AndesThumbnailModel? = null

    var backgroundColor: String = ""
        set(value) {
            field = value
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one without the leading "#".
            this.setBackgroundColor(Color.parseColor(value))
        }

    fun setButtonEvent(event: () -> Unit) {
        buttonView.setOnClickListener { event() }
    }

    init {
        // Fill the parent's width and wrap the content's height; a parent that adds this view can
        // replace these params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.credit_card_upgrade_card_layout, this)
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
