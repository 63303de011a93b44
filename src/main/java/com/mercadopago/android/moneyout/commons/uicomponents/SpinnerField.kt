/*
 * Labelled spinner that shows id/title items and reports the id of the chosen one. setData stores
 * the list and builds a SpinnerItemAdapter over that same list, so spinner positions index
 * straight into items. getSelected and selectItemById rely on this, so they only make sense after
 * setData.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import com.mercadopago.android.moneyout.R2
import kotlinx.android.synthetic.main.moneyout_spinner_field.view.*
import kotlinx.android.synthetic.main.moneyout_spinner_item.view.*

class SpinnerField : LinearLayout {

    private var items: List<SpinnerItemAdapter.SpinnerItem> = emptyList()

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LinearLayout.inflate(context, R2.layout.moneyout_spinner_field, this)

        val typedArray = context.obtainStyledAttributes(attrs, R2.styleable.SpinnerField, 0, 0 )
        val preferWrapContent = typedArray.getBoolean(R2.styleable.SpinnerField_prefers_wrap_content, false)
        typedArray.recycle()

        val width = if (preferWrapContent) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT
        // Keeps the inflated spinner's height and sets its width from prefers_wrap_content (match
        // parent by default); the negative margins pull it up 8dp and out 16dp on each side.
        val spinnerLayoutParams = LayoutParams(width, spinner.layoutParams.height)
        spinnerLayoutParams.topMargin = dpToPx(-8)
        spinnerLayoutParams.marginStart = dpToPx(-16)
        spinnerLayoutParams.marginEnd = dpToPx(-16)
        spinner.layoutParams = spinnerLayoutParams
    }

    // Truncates toward zero, so -16dp at density 1.5 gives -24 and -8dp at 2.75 gives -22.
    private fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }


    fun setData(data: List<SpinnerItemAdapter.SpinnerItem>) {
        items = data
        spinner.adapter = SpinnerItemAdapter(context, items)
    }

    fun setHint(hint: String) {
        this.hint.text = hint
    }

    fun getSelected(): String { return items[spinner.selectedItemPosition].id }

    // Matches on title rather than id, and only the first matching title counts. A match at index
    // 0 is never selected explicitly, so the current selection stays.
    fun selectItemById(value: String) {
        val item = items.firstOrNull { it.title == value }
        item?.let {
            val index = items.indexOf(it)
            if (index > 0) spinner.setSelection(index, true)
        }
    }

   class SpinnerItemAdapter(private val context: Context, private val items: List<SpinnerItem>) : BaseAdapter() {


        override fun getItem(position: Int): Any { return getItemAt(position) }
        override fun getCount(): Int { return items.size }
        /**
         * Item ids are just positions.
         */
        override fun getItemId(position: Int): Long { return position.toLong() }
        fun getItemAt(position: Int): SpinnerItem { return items[position] }

        /**
         * Reuses convertView when the spinner supplies one and inflates a new row otherwise; the
         * row shows only the title.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var v: View? = convertView

            if (v == null) {
                v = LayoutInflater.from(context).inflate(R2.layout.moneyout_spinner_item, parent, false)
            }
            v!!.item_title.text = items[position].title

            return v
        }

       data class SpinnerItem(
               val id: String,
               val title: String
       )
    }
}
