/*
 * Renders a server-driven carousel: the component registered under the carousel type reads
 * LocalRetryHandler to pick one of two containers. The legacy container converts the response and
 * lays its items out in a horizontal pager, drawing each one through FujiSDUISection. One height
 * value, shared by all pages and cleared whenever the item list changes, pins the pager's height.
 * A launched effect returns to page zero when the list shrinks below the current page.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import com.quanerex.android.mp.toolkit.composition.LocalRetryHandler
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp_home.sections.extracomponents.carousel.data.CarouselResponse
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_face.J3
import com.quanerex.android.mp.toolkit.util.clipToPaddingHorizontal
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper
import com.quanerex.android.mp_home.sections.fujisdui.presentation.FujiSDUISection
import com.quanerex.android.mp_home.ui.toDp
import com.quanerex.android.mp_home.ui.toSpacingDpValue

@FujiSDUIType("carousel")
class CarouselSDUIComponent : FujiSDUIComponent<CarouselResponse> {

    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun Render(params: CarouselResponse, modifier: Modifier) {
        // Chooses between the new and the legacy carousel container
        if (LocalRetryHandler.current) {
            NewCarouselContainer(params, modifier)
        } else {
            CarouselSDUIContainer(params, modifier)
        }
    }
}

@Composable
fun CarouselSDUIContainer(
    params: CarouselResponse,
    modifier: Modifier = Modifier,
) {
    val carousel = J3.f(params)

    // A null item list becomes empty, so the pager count below is zero and nothing is drawn.
    val items = carousel.items ?: emptyList<FujiSDUIWrapper>()

    // The pager reads the page count through a lambda, so it uses the list size at the time of
    // reading rather than a value captured once.
    val pagerState = rememberPagerState(pageCount = { items.size })

    val density = LocalDensity.current

    // Height of the last measured page, used to fix the pager's height
    val itemHeight = remember(items) { mutableStateOf<Dp?>(null) }

    // Go back to the first page when the current one no longer exists
    LaunchedEffect(items.size) {
        // Runs only when the item count changes. For example, on page 4 after the list shrinks
        // from 5 to 3 items, 4 >= 3, so the pager jumps to page 0. An empty list is skipped
        // because it has no page to go to.
        if (items.isNotEmpty() && pagerState.currentPage >= items.size) {
            pagerState.scrollToPage(0)
        }
    }

    if (items.isNotEmpty()) {
        // The height stays unconstrained until a page reports its size and is then pinned to that
        // value. Start and end padding both fall back to SPACING_400 when the response has no
        // token. Setting beyondBoundsPageCount to the item count keeps every page composed, so
        // each page can report its height.
        HorizontalPager(
            state = pagerState,
            modifier =
                modifier
                    .fillMaxWidth()
                    .then(itemHeight.value?.let { Modifier.requiredHeight(it) } ?: Modifier)
                    .clipToPaddingHorizontal(FujiSpacingToken.SPACING_400.toSpacingDpValue()),
            contentPadding =
                PaddingValues(
                    start = carousel.paddingValues.toDp() ?: FujiSpacingToken.SPACING_400.toSpacingDpValue(),
                    end = carousel.paddingValues?.toSpacingDpValue() ?: FujiSpacingToken.SPACING_400.toSpacingDpValue(),
                ),
            pageSpacing = FujiSpacingToken.SPACING_200.toSpacingDpValue(),
            verticalAlignment = Alignment.Top,
            beyondBoundsPageCount = items.size,
        ) { index ->
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .onSizeChanged { coordinates ->
                            itemHeight.value = with(density) { coordinates.height.toDp() }
                        },
            ) {
                // getOrNull leaves the Box empty when the index falls outside the current list.
                items.getOrNull(index)?.let { slide ->
                    FujiSDUISection(
                        params = slide,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
