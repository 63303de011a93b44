/*
 * Shows a small grid of recommendation cards inside a Compose view that is hosted by a classic
 * Android view. The view inflates and binds its layout when it is created. On setData it sends the
 * tracking event and hides itself when there are no recommendations. Otherwise it fills in the
 * title and tag, builds the items through a CarouselHandler and renders at most four of them with
 * GridPadsLayout. On detach it disposes the composition, resets the handler and drops the binding,
 * so later binding calls do nothing.
 */
package com.quanerex.android.recommendations_combo.recommendations.declarative.gridPadsDeclarative.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.platform.L0
import com.quanerex.android.polycards.core.data.PolycardItem
import com.quanerex.android.recommendations_combo.core.utils.RecosComboErrorTracking
import com.quanerex.android.recommendations_combo.recommendations.LayoutResources
import com.quanerex.android.recommendations_combo.recommendations.databinding.GridPadsLayoutBinding
import com.quanerex.android.recommendations_combo.recommendations.declarative.DeclarativeComponent
import com.quanerex.android.recommendations_combo.recommendations.declarative.carousel.handlers.CarouselHandler
import com.quanerex.android.recommendations_combo.recommendations.declarative.gridPadsDeclarative.layout.GridPadsLayout
import com.quanerex.android.recommendations_combo.recommendations.models.LabelDTO
import com.quanerex.android.recommendations_combo.recommendations.models.RecommendationDeclarativeComponentDTO
import com.quanerex.android.recommendations_combo.recommendations.services.RecommendationServices
import com.quanerex.android.recommendations_combo.recommendations.utils.LabelViewUtils

class GridPadsDeclarativeComponent(context: Context) : DeclarativeComponent(context) {

    /**
     * Nullable so it can be released on detach; every later access uses a safe call and becomes a
     * no-op once this is null.
     */
    private var binding: GridPadsLayoutBinding?
    private val carouselHandler: CarouselHandler = CarouselHandler(trackManager, RecommendationServices.services.getRecommendationsRepository())
    private var polycardItems: List<PolycardItem> = emptyList()

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Inflating with attachToRoot true adds the children to this component, which is why the
        // binding is taken from this itself.
        LayoutInflater.from(context).inflate(LayoutResources.recommendation_grid_pads_declarative, this, true)
        binding = GridPadsLayoutBinding.bind(this)
    }

    override fun setData(data: RecommendationDeclarativeComponentDTO) {
        data.tracking
        // Tracking fires before the recommendation check, so the event is sent even when the
        // component ends up hidden.
        data.tracking?.let { carouselHandler.trackManager.trackEvent(it) }

        if (!carouselHandler.hasRecommendations(data.recommendationInfo)) {
            visibility = GONE
            return
        }

        // A failure in title or grid setup hides the whole component instead of leaving partial
        // content, and the error is recorded wrapped with the component name.
        try {
            visibility = VISIBLE
            setTitle(data.title)
            setTitleTag(data.titleTag)
            setUpGrid(data)
        } catch (e: Exception) {
            visibility = GONE
            RecosComboErrorTracking.recordError(Exception("GridPadsDeclarativeComponent", e))
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Releases the Compose content so the composition does not outlive the window attachment.
        binding?.composeView?.disposeComposition()
        polycardItems = listOf()
        // Reset the handler's state
        carouselHandler.trackedItems.clear()
        carouselHandler.isFirstLoad = true
        carouselHandler.currentData = null
        carouselHandler.hasAddToCart = false
        // From here on, setTitle, setTitleTag and setUpGrid find no binding and change nothing.
        binding = null
    }

    private fun setTitle(title: LabelDTO?) {
        binding?.titleView?.run {
            // A present label is shown and a null one hides the view, so an old title does not
            // linger.
            title?.let { LabelViewUtils.show(this, it) } ?: LabelViewUtils.hide(this)
        }
    }

    private fun setTitleTag(titleTag: LabelDTO?) {
        binding?.titleTagView?.run {
            titleTag?.let { LabelViewUtils.show(this, it) } ?: LabelViewUtils.hide(this)
        }
    }

    private fun setUpGrid(dataDTO: RecommendationDeclarativeComponentDTO) {
        polycardItems = carouselHandler.buildItems(dataDTO)
        // Padding is applied to every built item, even though the grid shows only some; for
        // example, six items all get 20f, and indices 0 to 3 are displayed.
        polycardItems.forEachIndexed { _: Int, polycardItem: PolycardItem -> polycardItem.updateHorizontalPaddings(20f) }
        // With fewer than four items, take returns all of them, so the grid shows whatever exists.
        val itemsList = polycardItems.take(4)
        binding?.composeView?.apply {
            setViewCompositionStrategy(L0.b)
            // The composition captures this snapshot of items together with the handler, so later
            // changes to polycardItems do not reach the displayed grid.
            setContent {
                GridPadsLayout(
                    itemsList = itemsList,
                    carouselHandler = carouselHandler
                )
            }
        }
    }
}
