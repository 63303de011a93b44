/*
 * Turns one callback object into four different reactions in SearchActivity, picked by callbackId:
 * finish the screen with a chosen URL, fill the search field, show or hide the typed-query row, or
 * replace the history list. Each branch casts p1 to the type it expects, so whoever builds a
 * callback must pair each id with a matching payload, or the cast throws.
 */
package com.quanerex.android.discounts.payers.search.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

class SearchActivityCallback(
    val activity: SearchActivity,
    val callbackId: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 -> {
                val url = p1 as String
                val manager = activity.getSystemService("input_method") as InputMethodManager
                val currentFocus = activity.currentFocus
                if (currentFocus != null) {
                    // The keyboard is hidden only when a view has focus, because its window token
                    // is needed to close the keyboard.
                    manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                val intent = Intent()
                intent.putExtra("deeplink", activity.deeplink)
                intent.putExtra("param", activity.param)
                intent.data = Uri.parse(url)
                // -1 is Activity.RESULT_OK; the caller gets the URL as the intent data, plus the
                // deeplink and param extras copied from the activity.
                activity.setResult(-1, intent)
                activity.finish()
            }
            1 -> {
                val text = p1 as String
                activity.searchView?.let { view ->
                    val editText = view.binding.searchEditText
                    editText.setText(text)
                    // Puts the cursor after the inserted text, so for "shoes" the selection index
                    // is 5.
                    editText.setSelection(text.length)
                }
            }
            2 -> {
                // A null or empty query also hides the row through the else branch.
                val query = p1 as String?
                activity.historyAdapter.currentQuery = query
                // Offers the typed query only when it is not already in the history
                if (query != null && query != "" && activity.historyAdapter.items.indexOf(query) == -1) {
                    activity.binding.queryText.visibility = View.VISIBLE
                    activity.binding.queryText.text = query
                } else {
                    activity.binding.queryText.visibility = View.GONE
                }
            }
            else -> {
                // Any id other than 0, 1 or 2 lands here, and the whole adapter is redrawn because
                // the entire list is replaced.
                val list = p1 as List<String>
                activity.historyAdapter.items = list
                activity.historyAdapter.notifyDataSetChanged()
            }
        }
    }
}
