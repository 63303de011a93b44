/*
 * Turns onboarding brick data into an AndesOnBoardingXConfig whose slots are composable lambdas,
 * most of which draw referenced bricks through RenderContent with the shared flox and
 * brickDeclarativeProvider. provide() builds the config once per composition: top action, view
 * indicator, actions and page-change callback come from brick-level fields. The pageContent lambda
 * looks up a page by index and hands it to RenderOnBoardingPage, which resolves title, description
 * and body and delegates the asset to RenderPageAsset. Because provide() is composable and calls
 * remember, it must run inside composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_onboarding.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingPage
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.viewindicator.AndesViewIndicator
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.flox.andes_components_declarative.andes_onboarding.model.AndesOnBoardingXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_onboarding.model.AndesOnBoardingXConfig
import com.quanerex.android.flox.andes_components_declarative.andes_onboarding.model.AndesOnBoardingXPageData
import com.quanerex.android.flox.andes_components_declarative.andes_onboarding.utils.toAndesOnBoardingAssetAspectRatio
import com.quanerex.android.flox.andes_components_declarative.andes_onboarding.utils.toAndesOnBoardingBackgroundType
import com.quanerex.android.flox.andes_components_declarative.andes_onboarding.utils.toAndesOnBoardingPageContentType
import com.quanerex.android.flox.andes_components_declarative.andes_onboarding.utils.toAndesOnBoardingTextPosition
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

/**
 * Holds no mutable state; every lambda it produces reads the constructor fields when it is
 * invoked.
 */
class FloxAndesOnBoardingXContentProvider(
    private val data: AndesOnBoardingXBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider
) : AndesOnBoardingXContentProvider {

    @Composable
    override fun provide(): AndesOnBoardingXConfig? {
        // A null page list is treated the same as an empty one.
        val pages = data.pages ?: emptyList()

        // If no pages are provided, return null
        if (pages.isEmpty()) {
            return null
        }

        // The older viewIndicator flag is read only when showViewIndicator is null; for example,
        // showViewIndicator false with viewIndicator true yields false.
        val showViewIndicator = data.showViewIndicator ?: data.viewIndicator ?: false

        var topAction: (@Composable (Int) -> Unit)? = null
        // A single topActionBrickId wins over the leading and trailing ids. The page index passed
        // to the lambda is ignored in both branches.
        if (data.topActionBrickId != null) {
            topAction = {
                RenderContent(data.topActionBrickId, flox, brickDeclarativeProvider)
            }
        } else if (data.topLeadingActionBrickId != null || data.topTrailingActionBrickId != null) {
            topAction = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween
                ) {
                    // With SpaceBetween, a weighted Spacer in place of a missing side takes the
                    // free width. A missing leading brick pushes the trailing one to the end, and
                    // a missing trailing brick leaves the leading one at the start.
                    if (data.topLeadingActionBrickId != null) {
                        RenderContent(data.topLeadingActionBrickId, flox, brickDeclarativeProvider)
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    if (data.topTrailingActionBrickId != null) {
                        RenderContent(data.topTrailingActionBrickId, flox, brickDeclarativeProvider)
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }

        // The step count is fixed to the page list size, while the current step comes from the
        // index the pager passes in.
        val viewIndicator: (@Composable (Int) -> Unit)? = if (showViewIndicator) {
            { currentPage ->
                AndesViewIndicator(
                    totalSteps = pages.size,
                    currentStep = currentPage
                )
            }
        } else {
            null
        }

        // The same actions brick is rendered for every page because the index is ignored. Only the
        // horizontal padding follows the Dp the caller supplies.
        val actions: (@Composable (Int, Dp) -> Unit)? = if (data.actionsBrickId != null) {
            { index, paddingValue ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = paddingValue),
                    contentAlignment = androidx.compose.ui.Alignment.TopCenter
                ) {
                    RenderContent(data.actionsBrickId, flox, brickDeclarativeProvider)
                }
            }
        } else {
            null
        }

        // totalCount matches the list size, so getOrNull in pageContent only returns null if an
        // index outside 0 until size is requested; in that case the page draws nothing.
        // onPageChange is remembered per provider and event so recompositions reuse one lambda. It
        // fires the same event whatever page is selected, and it is null when onChange is absent.
        return AndesOnBoardingXConfig(
            totalCount = pages.size,
            backgroundType = data.backgroundType.toAndesOnBoardingBackgroundType(),
            userScrollEnabled = data.userScrollEnabled,
            pageContentType = data.contentType.toAndesOnBoardingPageContentType(),
            currentPage = data.currentPage,
            topAction = topAction,
            viewIndicator = viewIndicator,
            actions = actions,
            pageContent = { index, paddingValues ->
                pages.getOrNull(index)?.let { pageData ->
                    RenderOnBoardingPage(pageData, paddingValues)
                }
            },
            onPageChange = data.onChange?.let { event ->
                remember(this, event) {
                    { _: Int -> flox.performEvent(event) }
                }
            }
        )
    }

    /**
     * Each text slot prefers a brick id over plain text. The body slot has only a brick source.
     */
    @Composable
    fun RenderOnBoardingPage(pageData: AndesOnBoardingXPageData, paddingValues: PaddingValues) {
        // Resolve title
        val title: @Composable () -> Unit = pageData.titleBrickId?.let { titleBrickId ->
            {
                // When there is no title brick, an AndesText is shown instead. A null title
                // becomes an empty string, so the title slot is never absent.
                RenderContent(titleBrickId, flox, brickDeclarativeProvider)
            }
        } ?: {
            AndesText(
                text = pageData.title ?: "",
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Resolve description
        val description: (@Composable () -> Unit)? = pageData.descriptionBrickId?.let { descriptionBrickId ->
            {
                // Unlike the title, the description is null when neither a brick id nor text
                // exists, so the page gets no description slot.
                RenderContent(descriptionBrickId, flox, brickDeclarativeProvider)
            }
        } ?: pageData.description?.let { description ->
            {
                AndesText(
                    text = description,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // Resolve body content if available
        val bodyContent: (@Composable ColumnScope.() -> Unit)? =
            pageData.bodyContentBrickId?.let { bodyContentBrickId ->
                {
                    RenderContent(bodyContentBrickId, flox, brickDeclarativeProvider)
                }
            }

        // A page-level content type overrides the brick-level one; both are then mapped the same
        // way.
        val contentType = pageData.contentType ?: data.contentType

        AndesOnBoardingPage(
            pageContentType = contentType.toAndesOnBoardingPageContentType(),
            textPosition = pageData.textPosition.toAndesOnBoardingTextPosition(),
            paddingValues = paddingValues,
            assetAspectRatio = pageData.ratio.toAndesOnBoardingAssetAspectRatio(),
            content = {
                RenderPageAsset(pageData)
            },
            title = title,
            description = description,
            bodyContent = bodyContent
        )
    }

    /**
     * Here the parameter named data is the page data, shadowing the brick data field.
     */
    @Composable
    private fun RenderPageAsset(data: AndesOnBoardingXPageData) {
        // A content brick takes precedence over an image resource. With neither, the asset slot
        // renders nothing.
        data.contentBrickId?.let { contentBrickId ->
            RenderContent(contentBrickId, flox, brickDeclarativeProvider)
        } ?: data.imageResource?.let {
            // The image fills the available height and Fit keeps its proportions. It has no
            // content description.
            CanvasImage(
                resourceId = it,
                modifier = Modifier.fillMaxHeight(1f),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}
