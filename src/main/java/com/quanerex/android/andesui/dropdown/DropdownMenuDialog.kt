package com.quanerex.android.andesui.dropdown

import android.app.AlertDialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.andesui.searchbox.AndesSearchbox

/**
 * The options menu both dropdowns open. Without a [search] box it is a plain list; with one, the
 * box stands above the list and each text change keeps only the options whose title holds the
 * text (case ignored). [onPick] gets the chosen option's position in [items], not in the filtered
 * list.
 */
internal object DropdownMenuDialog {

    fun show(
        context: Context,
        title: CharSequence?,
        items: List<AndesDropDownItem>,
        search: AndesSearchbox?,
        onPick: (Int) -> Unit,
        onDismiss: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(context).setTitle(title)
        if (search == null) {
            builder.setItems(items.map { it.title }.toTypedArray()) { _, which -> onPick(which) }
        } else {
            // The shown positions, each the index of an option in items.
            var shown = items.indices.toList()
            val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it.title }.toMutableList())
            val list = ListView(context).apply { this.adapter = adapter }
            (search.parent as? ViewGroup)?.removeView(search)
            search.clearText()
            search.setOnTextChangedListener { text ->
                shown = items.indices.filter { items[it].title.contains(text, ignoreCase = true) }
                adapter.clear()
                adapter.addAll(shown.map { items[it].title })
            }
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad / 2, pad, 0)
                addView(search, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            builder.setView(content)
            val dialog = builder.create()
            list.setOnItemClickListener { _, _, position, _ ->
                shown.getOrNull(position)?.let(onPick)
                dialog.dismiss()
            }
            dialog.setOnDismissListener {
                search.hideSearchKeyboard()
                (search.parent as? ViewGroup)?.removeView(search)
                onDismiss?.invoke()
            }
            dialog.show()
            return
        }
        builder.setOnDismissListener { onDismiss?.invoke() }
        builder.show()
    }
}
