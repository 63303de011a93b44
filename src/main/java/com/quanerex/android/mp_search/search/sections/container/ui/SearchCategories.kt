/*
 * Renders search results as a scrolling list of sections, drawing each section with the category
 * UI that matches its type and gathering which sub-items each section reports as seen.
 * SearchCategories hosts a LazyColumn with one row per section. Each row goes through
 * AnimatedSearchCategory, which picks animation timings by type, and then through SearchCategory,
 * which casts the content and calls the matching category composable. Visibility reports flow back
 * up through a per-section callback. They are kept only while their section is laid out, merged
 * into a remembered map, and the whole map is handed to onSubItemsVisibilityChanged.
 */
package com.quanerex.android.mp_search.search.sections.container.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType
import com.quanerex.android.mp_search.search.sections.actions.data.ActionsSectionContent
import com.quanerex.android.mp_search.search.sections.activities.data.ActivitiesCategoryContent
import com.quanerex.android.mp_search.search.sections.activities.ui.ActivitiesCategory
import com.quanerex.android.mp_search.search.sections.faqs.data.FaqsSectionContent
import com.quanerex.android.mp_search.search.sections.faqs.ui.FaqsCategory
import com.quanerex.android.mp_search.search.sections.fujisdui.data.FujiSDUISectionContent
import com.quanerex.android.mp_search.search.sections.fujisdui.ui.FujiSDUICategory
import com.quanerex.android.mp_search.search.sections.horizontalcards.data.HorizontalCardsSectionContent
import com.quanerex.android.mp_search.search.sections.horizontalcards.ui.HorizontalCardsCategory
import com.quanerex.android.mp_search.search.sections.support.data.SupportSectionContent
import com.quanerex.android.mp_search.search.sections.support.ui.SupportCategory

@Composable
fun SearchCategories(
    modifier: Modifier = Modifier,
    categories: List<SearchSection>,
    shouldAnimate: Boolean = false,
    isClosing: Boolean = false,
    launchDeeplink: ((String, Context, Map<String, Any>) -> Unit)? = null,
    onSubItemsVisibilityChanged: ((Map<String, List<Map<String, Any>>>) -> Unit)? = null,
    ) {
    // Remembered without keys, so the map outlives changes to categories and keeps entries for
    // sections no longer in the list. Each key is a section id, and a new report replaces that
    // section's earlier list.
    val seenItems: MutableMap<String, List<Map<String, Any>>> = remember { mutableMapOf<String, List<Map<String, Any>>>() }

    // Keyed on categories, so a new list instance gets a fresh scroll state and starts again at
    // the top.
    val listState = remember(categories) {
        LazyListState()
    }

    // Ids of the sections currently shown in the list
    val visibleSectionIds by remember(categories) {
        derivedStateOf {
            // Maps each laid-out row index back to a position in categories. This holds because
            // items(categories) emits exactly one row per section, in list order. getOrNull skips
            // indexes that fall outside the current list.
            listState.layoutInfo.visibleItemsInfo.mapNotNull { categories.getOrNull(it.index)?.id }
        }
    }

    // A report is dropped when its section id is null or is not among the rows currently laid out,
    // for example when a section keeps reporting after it has scrolled away.
    val onItemVisibilityUpdate = { sectionId: String?, visibleItems: List<Map<String, Any>>? ->
        sectionId?.let {
            if (it in visibleSectionIds) {
                // A null report is stored as an empty list, which clears whatever that section
                // reported before.
                seenItems[it] = visibleItems.orEmpty()

                // The caller gets the whole accumulated map each time, not just the section that
                // changed.
                onSubItemsVisibilityChanged?.invoke(seenItems)
            }
        }
    }

    LazyColumn(
        state = listState,
        modifier = modifier.fillMaxSize()
    ) {
        items(categories) { section ->
            AnimatedSearchCategory(section, shouldAnimate, isClosing, launchDeeplink, onItemVisibilityUpdate)
        }
    }
}

@Composable
private fun AnimatedSearchCategory(
    section: SearchSection,
    shouldAnimate: Boolean,
    isClosing: Boolean,
    launchDeeplink: ((String, Context, Map<String, Any>) -> Unit)?,
    onSubItemsVisibilityChanged: ((String, List<Map<String, Any>>) -> Unit)?,
) {
    // Shadows the parameter, so animation stays off for every type except these three even when
    // the caller asks for it.
    val shouldAnimate =
        shouldAnimate && (section.type == SearchSectionType.ACTIONS || section.type == SearchSectionType.HORIZONTAL_CARDS || section.type == SearchSectionType.FUJI_SDUI)
    val durationStart: Long
    val durationEnd: Long
    // Timings by type: ACTIONS runs from 360 to 480, HORIZONTAL_CARDS from 440 to 560, and
    // FUJI_SDUI from 0 to 560. Every other type gets 0 and 0.
    when (section.type) {
        SearchSectionType.ACTIONS -> {
            durationStart = 360L
            durationEnd = 120L + durationStart
        }
        SearchSectionType.HORIZONTAL_CARDS -> {
            durationStart = 440L
            durationEnd = 120L + durationStart
        }
        SearchSectionType.FUJI_SDUI -> {
            durationStart = 0L
            durationEnd = 560L + durationStart
        }
        else -> {
            durationStart = 0L
            durationEnd = 0L
        }
    }
    SearchCategory(section, shouldAnimate, isClosing, launchDeeplink, onSubItemsVisibilityChanged, durationStart, durationEnd)
}

@Composable
private fun SearchCategory(
    section: SearchSection,
    shouldAnimate: Boolean,
    isClosing: Boolean,
    launchDeeplink: ((String, Context, Map<String, Any>) -> Unit)?,
    onSubItemsVisibilityChanged: ((String, List<Map<String, Any>>) -> Unit)?,
    durationStart:  Long,
    durationEnd:  Long,
) {
    // Each branch wraps the callback with section.id, so the child passes only its item list. An
    // unlisted type is logged as an error and draws nothing.
    when (section.type) {
        // The as? cast passes null instead of throwing when the content class does not match the
        // type.
        SearchSectionType.SUPPORT -> SupportCategory(
            section.content as? SupportSectionContent,
            launchDeeplink = launchDeeplink,
            sectionVisibilityEventTriggered = {
                onSubItemsVisibilityChanged?.invoke(section.id, it)
            }
        )
        SearchSectionType.ACTIVITIES -> ActivitiesCategory(
            section.content as? ActivitiesCategoryContent,
            isLoading = section.isLoading,
            launchDeeplink = launchDeeplink,
            sectionVisibilityEventTriggered = {
                onSubItemsVisibilityChanged?.invoke(section.id, it)
            }
        )
        SearchSectionType.FAQS -> FaqsCategory(
            section.content as? FaqsSectionContent,
            isLoading = section.isLoading, launchDeeplink = launchDeeplink,
            sectionVisibilityEventTriggered = {
                onSubItemsVisibilityChanged?.invoke(section.id, it)
            }
        )
        SearchSectionType.HORIZONTAL_CARDS -> HorizontalCardsCategory(
            content = section.content as? HorizontalCardsSectionContent,
            isLoading = section.isLoading,
            sectionVisibilityEventTriggered = {
                onSubItemsVisibilityChanged?.invoke(section.id, it)
            },
            shouldAnimate = shouldAnimate,
            isClosing = isClosing,
            durationStart = durationStart,
            durationEnd = durationEnd,
            launchDeeplink = launchDeeplink
        )
        // Unlike the other branches, a mismatched content class here draws nothing at all. Only
        // durationEnd is passed to this category.
        SearchSectionType.FUJI_SDUI -> (section.content as? FujiSDUISectionContent)?.let {
            FujiSDUICategory(
                fujiSDUIModel = it.model,
                shouldAnimate = shouldAnimate,
                isClosing = isClosing,
                durationEnd = durationEnd,
                isLoading = section.isLoading,
                launchDeeplink = launchDeeplink,
                sectionVisibilityEventTriggered = {
                    onSubItemsVisibilityChanged?.invoke(section.id, it)
                }
            )
        }
        // ACTIONS reuses the horizontal cards UI with ActionsSectionContent and the title hidden.
        SearchSectionType.ACTIONS -> HorizontalCardsCategory(
            content = section.content as? ActionsSectionContent,
            isLoading = section.isLoading,
            showTitle = false,
            sectionVisibilityEventTriggered = {
                onSubItemsVisibilityChanged?.invoke(section.id, it)
            },
            shouldAnimate = shouldAnimate,
            isClosing = isClosing,
            durationStart = durationStart,
            durationEnd = durationEnd,
            launchDeeplink = launchDeeplink
        )
        else -> { AppMonitoring.logs.e("Unknown type for section ID: ${section.id}") }
    }
}
