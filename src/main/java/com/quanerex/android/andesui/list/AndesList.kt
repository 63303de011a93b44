package com.quanerex.android.andesui.list

import android.content.Context
import android.graphics.Outline
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.andesui.list.utils.AndesListDelegate
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import kotlinx.coroutines.launch

/**
 * The design system's list: rows that the [delegate] supplies (a title, a subtitle, an icon), of a
 * [size], with a chevron, a checkbox or a radio button as the [type] says; a click on a row is told
 * to the delegate.
 */
open class AndesList : RecyclerView {

    private var sizeValue: AndesListViewItemSize = AndesListViewItemSize.MEDIUM
    private var typeValue: AndesListType = AndesListType.SIMPLE
    private var delegateValue: AndesListDelegate? = null
    private var divider: DividerItemDecoration? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        setup()
    }

    constructor(context: Context, size: AndesListViewItemSize, type: AndesListType) : super(context) {
        sizeValue = size
        typeValue = type
        setup()
    }

    private fun setup() {
        layoutManager = LinearLayoutManager(context)
        adapter = RowsAdapter()
    }

    var delegate: AndesListDelegate?
        get() = delegateValue
        @JvmName("setDelegateValue")
        set(value) = setDelegate(value)

    fun setDelegate(delegate: AndesListDelegate?) {
        delegateValue = delegate
        adapter?.notifyDataSetChanged()
    }

    var size: AndesListViewItemSize
        get() = sizeValue
        @JvmName("setSizeValue")
        set(value) = setSize(value)

    fun setSize(size: AndesListViewItemSize) {
        sizeValue = size
        adapter?.notifyDataSetChanged()
    }

    var type: AndesListType
        get() = typeValue
        @JvmName("setTypeValue")
        set(value) = setType(value)

    fun setType(type: AndesListType) {
        typeValue = type
        adapter?.notifyDataSetChanged()
    }

    /** Lines between the rows. */
    var dividerItemEnabled: Boolean
        get() = divider != null
        set(value) {
            divider?.let { removeItemDecoration(it) }
            divider = if (value) DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also { addItemDecoration(it) } else null
        }

    /** Shows the rows again, as the delegate now gives them. */
    fun refreshListAdapter() {
        adapter?.notifyDataSetChanged()
    }

    private inner class RowsAdapter : Adapter<ViewHolder>() {
        override fun getItemCount(): Int = delegateValue?.getDataSetSize(this@AndesList) ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = android.view.Gravity.CENTER_VERTICAL
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            row.removeAllViews()
            val item = delegateValue?.bind(this@AndesList, row, position) ?: return
            val (padding, titleSp) = when (sizeValue) {
                AndesListViewItemSize.SMALL -> 12 to 14f
                AndesListViewItemSize.MEDIUM -> 16 to 16f
                AndesListViewItemSize.LARGE -> 24 to 18f
            }
            val px = (padding * resources.displayMetrics.density).toInt()
            row.setPadding(px, px, px, px)
            if (typeValue == AndesListType.RADIO_BUTTON) row.addView(RadioButton(context).apply { isChecked = item.itemSelected; isClickable = false })
            if (typeValue == AndesListType.CHECK_BOX) row.addView(CheckBox(context).apply { isChecked = item.itemSelected; isClickable = false })
            item.icon?.let { row.addView(ImageView(context).apply { setImageDrawable(it) }, LinearLayout.LayoutParams(px * 2, px * 2).apply { marginEnd = px }) }
            item.image?.let { loader ->
                // The left image is loaded once the row is shown; an image cut to a circle is
                // clipped to an oval.
                val imageView = ImageView(context).apply {
                    scaleType = item.scaleType
                    if (item.thumbnailType == AndesThumbnailType.IMAGE_CIRCLE) {
                        outlineProvider = object : ViewOutlineProvider() {
                            override fun getOutline(view: View, outline: Outline) {
                                outline.setOval(0, 0, view.width, view.height)
                            }
                        }
                        clipToOutline = true
                    }
                }
                row.addView(imageView, LinearLayout.LayoutParams(px * 2, px * 2).apply { marginEnd = px })
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    imageView.setImageDrawable(loader())
                }
            }
            val custom = item.customCenter
            if (custom != null) {
                // A custom view takes the place of the texts; it is moved from any row that held
                // it before.
                (custom.parent as? ViewGroup)?.removeView(custom)
                row.addView(custom, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            } else {
                val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                texts.addView(TextView(context).apply {
                    text = item.title
                    maxLines = item.titleLines
                    ellipsize = TextUtils.TruncateAt.END
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSp)
                    setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_primary))
                })
                item.subtitle?.let {
                    texts.addView(TextView(context).apply {
                        text = it
                        setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_secondary))
                    })
                }
                row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            if (typeValue == AndesListType.CHEVRON) row.addView(TextView(context).apply { text = "\u203A"; setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f) })
            row.isSelected = item.itemSelected
            // A disabled row is drawn faded and takes no taps.
            row.isEnabled = item.enabled
            row.alpha = if (item.enabled) 1f else DISABLED_ALPHA
            if (item.enabled) {
                row.setOnClickListener { delegateValue?.onItemClick(this@AndesList, holder.bindingAdapterPosition) }
            } else {
                row.setOnClickListener(null)
                row.isClickable = false
            }
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
