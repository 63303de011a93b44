/*
 * Shows the booster body: it inflates its layout into itself, exposes the challenges container and
 * the action and action-button views, and registers itself as their delegate. When a child reports
 * an event through trackEvent, it builds a tracking id and a merged tracking map from
 * challengesResponse and passes them to the delegate given to setDelegate, so both should be set
 * before any click.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.databinding.LevelBoosterActionBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterMarker
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.action.ActionView
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.actionButton.ActionButtonView
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.model.LoyaltyLevelBoosterChallengesResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.Tracking
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view.LevelBoosterViewHolder

open class LevelBoosterBodyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), BoosterView {

    companion object

    private var delegate: LevelBoosterMarker? = null
    private val helper: BoosterViewHelper = BoosterViewHelper()

    var challengesResponse: LoyaltyLevelBoosterChallengesResponse? = null
    /**
     * Inflating with this view as the root attaches the layout's views directly to it, so bind
     * finds the child views inside this view.
     */
    val binding: LevelBoosterActionBinding = LevelBoosterActionBinding.bind(
        LayoutInflater.from(context).inflate(LayoutRes.loyalty_ui_components_level_booster_widget, this),
    )
    val container: LinearLayout = binding.challengesContainer
    val actionView: ActionView = binding.action
    val actionButtonView: ActionButtonView = binding.actionButton

    init {
        actionView.setDelegate(this)
        actionButtonView.setDelegate(this)
    }

    /**
     * Falls back to "body" when there is no response or no tracking id.
     */
    override fun getTrackingId(): String = challengesResponse?.tracking?.trackingId ?: "body"

    override fun getTrackingData(): MutableMap<String, Any>? {
        // Returns null unless the booster's own event data is non-empty. Otherwise a mutable copy
        // gets a "challenges" list holding each challenge's event data, skipping challenges
        // without any; the key is omitted when there are no challenges. It also gets the action
        // and action-button data when present.
        challengesResponse?.tracking?.eventData?.takeIf { it.isNotEmpty() }?.toMutableMap()?.let { data ->
            challengesResponse?.challenges?.takeIf { it.isNotEmpty() }?.let { challenges ->
                val challengesData: MutableList<Map<String, Any>> = mutableListOf()
                challenges.forEach { response ->
                    response.tracking?.eventData?.let { challengeData ->
                        challengesData.add(challengeData)
                    }
                }
                data["challenges"] = challengesData
            }
            challengesResponse?.action?.tracking?.eventData?.let {
                data["booster_action"] = it
            }
            challengesResponse?.actionButton?.tracking?.eventData?.let {
                data["booster_action_button"] = it
            }
            return data
        }
        return null
    }

    /**
     * The tracking argument is ignored. Nothing happens until a delegate is set, and the delegate
     * must be a LevelBoosterViewHolder or the cast throws ClassCastException.
     */
    final override fun trackEvent(link: String, tracking: Tracking?) {
        delegate?.let {
            (it as LevelBoosterViewHolder).onActionClick(link, getTrackingId(), getTrackingData())
        }
    }

    override fun setPillColor(backgroundColor: String) {
        // Throws if the pill has no background drawable; backgroundColor must be a string
        // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
        binding.pill.background!!.apply {
            setTint(Color.parseColor(backgroundColor))
        }.let {
            binding.pill.background = it
        }
    }

    override fun setAccessibility(textAccessibility: String) {
        binding.textContainer.contentDescription = textAccessibility
    }

    open fun setDelegate(delegate: LevelBoosterMarker) {
        this.delegate = delegate
    }

    /**
     * Applies the insets as this view's padding, replacing any padding set earlier.
     */
    open fun setExternalInsets(start: Int, top: Int, end: Int, bottom: Int) {
        setPadding(start, top, end, bottom)
    }
}
