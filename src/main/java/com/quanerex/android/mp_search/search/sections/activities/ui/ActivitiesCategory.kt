/*
 * Renders the activities section of search results. It shows up to three real Activity rows from
 * the section content, or three blank placeholder rows while loading. An optional header sits
 * above the rows, and FujiView switches between a loading and a ready state. Header visibility
 * data is collected into a remembered map through ActivitySelectionHandler. Once loading ends, a
 * LaunchedEffect merges that data with the real rows through HeaderEventMapper and passes the
 * result to onItemsVisibilityChanged.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.home.presentation.ui.navbar.NavbarSemanticsFunction
import com.quanerex.android.mp_search.search.commons.data.Button
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.commons.data.Text
import com.quanerex.android.mp_search.search.commons.ui.CategoryHeader
import com.quanerex.android.mp_search.search.sections.SearchSectionContent
import com.quanerex.android.mp_search.search.sections.activities.data.ActivitiesCategoryContent
import com.quanerex.android.mp_search.search.sections.activities.data.Activity
import com.quanerex.android.mp_search.search.sections.activities.data.ActivityContent
import com.quanerex.android.mp_search.search.sections.activities.data.Amount
import com.quanerex.android.mp_search.search.sections.activities.data.AmountDate
import com.quanerex.android.mp_search.search.sections.activities.data.Color
import com.quanerex.android.mp_search.search.sections.activities.data.DescriptionStatus
import com.quanerex.android.mp_search.search.sections.activities.data.ExtraInfo
import com.quanerex.android.mp_search.search.sections.activities.data.ExtraInfoContent
import com.quanerex.android.mp_search.search.sections.activities.data.Status
import com.quanerex.android.mp_search.search.sections.activities.data.ThumbnailData
import com.quanerex.android.mp_search.search.tracking.HeaderEventMapper

/**
 * Both callbacks are optional. With content null or holding no Activity items, and isLoading
 * false, nothing is composed at all.
 */
@Composable
fun ActivitiesCategory(
    content: SearchSectionContent?,
    isLoading: Boolean,
    onAction: ((String, Context, Map<String, Any>) -> Unit)? = null,
    onItemsVisibilityChanged: ((List<Map<String, Any>>) -> Unit)? = null
) {
    // filterIsInstance drops any section item that is not an Activity. A null content or null
    // items list gives an empty list instead of failing.
    val activities = content?.items?.filterIsInstance<Activity>() ?: emptyList()
    // Blank placeholder items rendered as skeletons while loading
    val mockedLoadingActivities = (0 until 3).map {
        // These placeholders are rebuilt on every recomposition. Their title, status, extra info
        // and date strings hold only spaces, so no readable text appears in the skeleton rows.
        Activity(
            activityContent = ActivityContent(
                title = " ".repeat(50),
                statusAndText = DescriptionStatus(
                    status = Status(" ".repeat(46)),
                ),
                extraInfo = ExtraInfo(
                    type = "text",
                    text = ExtraInfoContent(
                        thumbnail = null,
                        text = " ".repeat(50)
                    )
                ),
            ),
            amountDateTime = AmountDate(
                amount = Amount("1000"),
                dateTime = " ".repeat(14)
            )
        )
    }
    // While loading, real activities are not rendered even if content already holds some.
    val itemsToRender = if (isLoading) mockedLoadingActivities else activities
    // While loading, a header is always built, with only a Button whose deepLink is empty.
    // Otherwise the content's header is used, and it may be null, in which case the header is
    // skipped.
    val header = when {
        isLoading -> {
            Header(
                ctaHeaderDTO = Button(
                    deepLink = "",
                )
            )
        }

        else -> {
            content?.header
        }
    }

    // The Unit payload carries no data; only the Loading or Ready variant matters to FujiView.
    val fujiViewState = when (isLoading) {
        true -> FujiViewState.Loading(Unit)
        else -> FujiViewState.Ready(Unit)
    }

    // Tracking uses the real list, never the placeholders, and both lists are capped at three. For
    // example, five activities give three rows drawn and three rows reported.
    val realActivitiesToShow = activities.take(3)
    val activitiesToRender = itemsToRender.take(3)

    // This map survives recomposition. ActivitySelectionHandler fills it from header visibility,
    // and the LaunchedEffect below reads only its values.
    val headerVisibleItemsEventData = remember {
        mutableStateOf<Map<String, Map<String, Any>>>(emptyMap())
    }

    // Loading always composes the section, even before any content exists.
    if (itemsToRender.isNotEmpty() || isLoading) {
        FujiView(
            state = fujiViewState,
        ) {
            Column(
                modifier = Modifier
                    .testTag("activities_category")
                    .fillMaxWidth()
                    .padding(bottom = FujiTheme.spacing.spacing400),
                verticalArrangement = Arrangement.Top,
            ) {
                header?.let {
                    // The handler is remembered with isLoading, the real rows and the callback as
                    // keys. A change in any of them creates a new handler; otherwise
                    // CategoryHeader keeps receiving the same instance.
                    CategoryHeader(
                        header = it,
                        onItemsVisibilityChanged =
                            remember(isLoading, realActivitiesToShow, onItemsVisibilityChanged) {
                                ActivitySelectionHandler(
                                    headerVisibleItemsEventData = headerVisibleItemsEventData,
                                    isLoading = isLoading,
                                    items = realActivitiesToShow,
                                    onItemsVisibilityChanged = onItemsVisibilityChanged,
                                )
                            },
                        onAction = onAction,
                        isLoading = isLoading
                    )
                }

                Column(
                    modifier = Modifier.testTag("activities_items"),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Each row gets the same isLoading flag, so rows and header switch between
                    // skeleton and real rendering together.
                    activitiesToRender.forEach {
                        Activity(
                            content = it,
                            onAction = onAction,
                            isLoading = isLoading
                        )
                    }
                }
            }
            // Keyed only on isLoading, this effect runs on first composition and each time loading
            // flips. A new activity list that arrives with isLoading unchanged does not trigger a
            // new report.
            LaunchedEffect(isLoading) {
                // For example, when loading ends with two activities, one list is sent that merges
                // those two rows with whatever header entries the map holds at that moment.
                // Nothing is sent while loading or when no real rows exist.
                if (!isLoading && realActivitiesToShow.isNotEmpty()) {
                    onItemsVisibilityChanged?.invoke(
                        HeaderEventMapper.mergeWithHeaders(
                            realActivitiesToShow,
                            headerVisibleItemsEventData.value.values,
                            NavbarSemanticsFunction(25)
                        )
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ActivitiesCategoryPreview() {
    // isLoading is passed as true, so the sample activity is not drawn. The preview shows the
    // loading header and three skeleton rows instead.
    return ActivitiesCategory(
        ActivitiesCategoryContent(
            header = Header(
                text = Text(
                    "Últimas actividades",
                    "primary",
                    "semibold"
                ),
            ),
            items = listOf(
                Activity(
                    thumbnail = ThumbnailData(
                        imageId = "fujiui-placeholder-image-48",
                        type = "image"
                    ),
                    activityContent = ActivityContent(
                        title = "Sample Store",
                        statusAndText = DescriptionStatus(
                            type = "status_and_text",
                            status = Status(
                                "Em processo",
                                "compra"
                            )
                        ),
                        extraInfo = ExtraInfo(
                            type = "thumbnail_text",
                            text = ExtraInfoContent(
                                thumbnail = ThumbnailData(
                                    imageId = "credit_card_hd_mp_logo",
                                    type = "image"
                                ),
                                text = "Saldo em conta"
                            )
                        )
                    ),
                    amountDateTime = AmountDate(
                        amount = Amount(
                            "100005",
                            "ARS",
                            "MLA",
                            "negative",
                            fractional = true
                        ),
                        dateTime = "10/12"
                    ),
                    statusColor = Color(
                        type = "informative",
                        icon = "clock-badge"
                    ),
                    tracking = "testapp/colors"
                )
            )
        ),
        true
    )
}
