/*
 * Turns a list of Text models into AndesTextView rows for an AdapterLinearLayout. Ellipsizing, a
 * line limit and extra line spacing are optional and are applied only when their argument is not
 * null.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.px.pmselector.DimensIds
import com.quanerex.android.px.pmselector.internal.extension.TextViewBinder
import com.quanerex.android.px.pmselector.internal.model.Text

internal class TextItemAdapter(context: Context, models: List<Text>, private val paddingSpace: Int? = DimensIds.px_pmselector_padding_space_text_item, private val ellipsize: TextUtils.TruncateAt? = null, private val maxLines: Int? = null) :
    ArrayAdapter<Text>(context, 0, models) {

    /**
     * A new AndesTextView is built on every call and convertView is ignored, so no row view is
     * reused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = AndesTextView(context).apply {
        val item = getItem(position)
        item?.let { textItem ->
            TextViewBinder.bindText(this, textItem)
            this@TextItemAdapter.ellipsize?.let { setEllipsize(it) }
            this@TextItemAdapter.maxLines?.let { setMaxLines(it) }
            // paddingSpace is a dimension resource id; getDimension converts it to pixels added
            // between lines, and the multiplier of 1 keeps normal line height. Passing null skips
            // the extra spacing.
            paddingSpace?.let { padding -> setLineSpacing(resources.getDimension(padding), 1f) }
        }
    }
}
