/*
 * Shows a bookmark checkbox for a card item. The layout is inflated into this FrameLayout once.
 * Each onComponentAction call then shows or hides the view, syncs the checkbox with the bookmarks
 * BookmarkManager currently holds, and routes clicks to onBookmarkedChangeListener. The owner must
 * set that listener to act on changes.
 */
package com.quanerex.android.advertising.cards.ui.components.bookmark

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import com.quanerex.android.advertising.cards.LayoutIds
import com.quanerex.android.advertising.cards.ResourceIds
import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.bookmark.BookmarkComponentDTO
import com.quanerex.android.advertising.cards.ui.components.ComponentActionListener
import com.quanerex.android.advertising.cards.utils.bookmark.BookmarkUtils
import com.quanerex.android.bookmarks.BookmarkManager

internal class BookmarkComponent
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ComponentActionListener {

    // Receives the checkbox state after a click. CompoundButton toggles before it runs click
    // listeners, so the value passed is the new state.
    var onBookmarkedChangeListener: ((Boolean) -> Unit)? = null

    private val bookmarkHelper = BookmarkUtils()

    var checkBox: CheckBox? = null

    init {
        inflate(context, LayoutIds.advertising_adn_cards_bookmark_component, this)
        checkBox = findViewById(ResourceIds.cards_checkbox_bookmark)
    }

    override fun onComponentAction(componentDTO: ComponentDTO?) {
        (componentDTO as BookmarkComponentDTO?)?.let {
            visibility = View.VISIBLE

            checkBox?.apply {
                // With a null itemId the checkbox keeps its earlier checked state, description and
                // click listener, even though the view is still shown.
                it.itemId?.let { itemId ->
                    isChecked = BookmarkManager.getInstance().getBookmarks().contains(itemId)
                    contentDescription = it.alt
                    setOnClickListener {
                        onBookmarkedChangeListener?.invoke(isChecked)
                    }
                }
            }
        } ?: run {
            // A null DTO hides the whole component.
            visibility = View.GONE
        }
    }
}
