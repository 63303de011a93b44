/*
 * Base vertical LinearLayout for recommendation components that fills the parent's width and wraps
 * its content's height. Subclasses implement two setData overloads: one takes a whole component
 * DTO, the other takes cards, title, action and tracking directly. The class holds a deep-link
 * helper, a track manager, the current job and data, and a first-view flag. observeJobCompletion
 * links a job's end to manageReadyEvent, and isPositionVisible checks where the view sits on
 * screen.
 */
package com.quanerex.android.recommendations_combo.recommendations

import android.content.Context
import android.widget.LinearLayout

import com.quanerex.android.ml_cards.core.models.item.ItemDTO
import com.quanerex.android.ml_cards.core.models.itemcontext.ItemContextDTO
import com.quanerex.android.ml_cards.core.models.label.LabelDTO
import com.quanerex.android.ml_cards.core.utils.DeepLinkHandler
import com.quanerex.android.recommendations_combo.recommendations.models.ActionDTO
import com.quanerex.android.recommendations_combo.recommendations.models.RecommendationComponentDTO
import com.quanerex.android.recommendations_combo.recommendations.models.tracks.TrackDTO
import com.quanerex.android.recommendations_combo.recommendations.utils.TrackManager
import com.quanerex.android.recommendations_combo.recommendations.widget.SeeMoreActionsView

import kotlinx.coroutines.Job

abstract class Component(context: Context) : LinearLayout(context) {

    val cardUtils: com.quanerex.android.ml_cards.core.utils.DeepLinkHandler = DeepLinkHandler()
    val trackManager: TrackManager = TrackManager()
    var job: Job? = null
    var data: ComponentData? = null
    var dataComponent: RecommendationComponentDTO? = null
    var firstViewRecommendations = true

    /**
     * Y coordinate of the view's top edge on screen; getLocationOnScreen puts x at index 0 and y
     * at index 1.
     */
    private val recommendationsPosition: Int
        get() {
            val position = intArrayOf(0, 0)
            getLocationOnScreen(position)
            return position[1]
        }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        visibility = VISIBLE
    }

    /*=============================================
    =              PUBLIC FUNCTIONS               =
    =============================================*/

    fun observeJobCompletion(job: Job?, componentData: ComponentData) {
        // A null job registers nothing, so manageReadyEvent is never called. Otherwise it runs
        // once the job completes, whether it finishes normally, fails or is cancelled.
        job?.invokeOnCompletion {
            manageReadyEvent(componentData)
        }
    }

    /**
     * True when the view's vertical midpoint is above the root's height. With a root height of
     * 2000 and a view height of 300, a top at 1800 gives 1950, which is visible; a top at 1900
     * gives 2050, which is not.
     */
    fun isPositionVisible() = rootView.height > recommendationsPosition + (height / 2)

    /**
     * Only the text is passed to the deep-link helper; subclasses can override this.
     */
    open fun copyText(text: String?, label: String?) {
        cardUtils.copyText(context, text)
    }

    fun setFooterOrGone(action: ActionDTO?, footer: SeeMoreActionsView) {
        // A null action hides the footer. Otherwise the footer shows the action's label, and a
        // click injects the action into callToAction().
        action?.let {
            footer.setData(it.label) { callToAction().inject(it) }
            footer.visibility = VISIBLE
        } ?: run {
            footer.visibility = GONE
        }
    }

    abstract fun setData(
        data: RecommendationComponentDTO?,
        marginHeader: Int? = null,
        hasShadowBackground: Boolean? = null,
        hasNativeCardShadowBackground: Boolean? = null,
        hasBottomSpacing: Boolean? = null
    )

    abstract fun setData(
        polycards: List<ItemDTO>?,
        polycardContext: ItemContextDTO?,
        title: LabelDTO?,
        titleTag: LabelDTO? = null,
        action: ActionDTO?,
        cardWidth: Int? = null,
        marginHeader: Int? = null,
        tracking: TrackDTO? = null
    )

    companion object {
        const val ZERO = 0
    }
}
