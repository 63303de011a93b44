/*
 * Serializable search result for an action, holding display data plus fields prepared for
 * substring search. The four var fields hold the normalized title and keywords and their word
 * lists, and all four default to null. The SearchResultItem getters return these fields as stored,
 * so they yield null until something assigns them.
 */
package com.quanerex.android.mp_search.search.sections.actions.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Badge
import com.quanerex.android.mp_search.search.commons.data.Image
import com.quanerex.android.mp_search.search.commons.data.SearchResultItem
import com.quanerex.android.mp_search.search.commons.data.Text
import com.quanerex.android.mp_search.search.sections.horizontalcards.data.CardStyle
import java.io.Serializable

@Model
data class Action(
    override val id: String? = null,
    override val title: Text? = null,
    override val accessibilityText: String? = null,
    override val link: String? = null,
    override val cardStyle: CardStyle? = null,
    override val image: Image? = null,
    override val eventData: Map<String, Any>? = null,
    val label: Badge? = null,
    val contentId: String? = null,
    val keywords: List<String>? = null,
    var normalizedTitle: String? = null,
    var wordsInTitle: List<String>? = null,
    var normalizedKeywords: List<String>? = null,
    var wordsInKeywords: List<String>? = null,
) : SearchResultItem, Serializable {

    /**
     * The badge comes from label, and there is no separate badge field.
     */
    override fun getBadge(): Badge? = label

    /**
     * Substring search reads the normalized keywords, not the raw keywords list.
     */
    override fun getKeywordsForSubstringSearch(): List<String>? = normalizedKeywords

    override fun getTitleForSubstringSearch(): String? = normalizedTitle

    override fun getWordsInTitleForSubstringSearch(): List<String>? = wordsInTitle

    override fun getWordsInKeywordsForSubstringSearch(): List<String>? = wordsInKeywords
}
