/*
 * A LinearLayout that inflates a card layout and fills it from a CardItem: title, description,
 * image, an optional link button, a tappable container and a close control. setView is the entry
 * point for a style strategy: it picks the right-side image layout or a badge, then calls setCard.
 * setCard binds the content, wires click handlers that open the action's link with an ACTION_VIEW
 * intent, and sends a tracking event each time it runs. Image loading goes through
 * CardImageHelper, which is given this view as its PlaceholderAware and so can reach
 * loadPlaceholderImage and hideImageShimmer.
 */
package com.quanerex.android.merch_realestates.merchrealestates.cardview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.cardview.model.CardItem
import com.quanerex.android.merch_realestates.merchrealestates.databinding.CardsViewBinding
import com.quanerex.android.merch_realestates.merchrealestates.model.LinkAction
import com.quanerex.android.merch_realestates.merchrealestates.strategy.CardViewStrategy
import com.quanerex.android.merch_realestates.merchrealestates.tracking.CardEventTracker
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.Action
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.CardTrackingEvent
import com.quanerex.android.merch_realestates.merchrealestates.utils.CardImageHelper
import com.quanerex.android.merch_realestates.merchrealestates.utils.PlaceholderAware
import com.quanerex.android.merch_realestates.merchrealestates.view.LoadingView

class CardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LoadingView, PlaceholderAware {

    val binding: CardsViewBinding
    private val tracker = CardEventTracker()
    private var card: CardItem? = null
    private var cardId: String? = null

    companion object {const val DEFAULT_VALUE =  0 }

    init {
        // Inflated without attaching and then added explicitly, so the binding wraps the inflated
        // child view rather than this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.card_view, this, false)
        addView(view)
        binding = CardsViewBinding.bind(view)
    }

    private fun setButtonCard(action: LinkAction) {
        val text = action.text
        val link = action.link
        // Both text and link must be non-blank. Otherwise nothing is touched and the button, its
        // layout and the divider keep their layout visibility; for example, text "More" with a
        // blank link shows no wiring.
        if(!text.isNullOrBlank()&& !link.isNullOrBlank()) {
            binding.merchRealestatesButtonLayoutCard.visibility = VISIBLE
            binding.merchRealestatesButtonTextCard.text = action.text.toString()
            binding.merchRealestatesDividerCard.visibility = VISIBLE
            binding.merchRealestatesButtonCard.apply {
                visibility = VISIBLE
                setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
        }
    }

    private fun setTappableCard(action: LinkAction) {
        // The listener is installed even for a blank link; the link is checked only at tap time,
        // and then the tap does nothing.
        binding.merchRealestatesContainerCard.setOnClickListener {
            val link = action.link
            if (!link.isNullOrBlank()) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
    }

    override fun loadPlaceholderImage() {
        binding.merchRealestatesCardImage.setImageDrawable(context.resources.getDrawable(R.drawable.card_view_asset))
    }

    override fun hideImageShimmer() {
        binding.merchRealestatesCardImageShimmerLayout.apply {
            // Stops the shimmer and turns off auto start, so it stays stopped once the image has
            // been handled.
            hideShimmer()
            setAutoStart(false)
        }
    }

    fun setCard(cardInfo: CardItem, dismiss: Boolean, id: String?) {
        card = cardInfo
        cardId = id
        binding.merchRealestatesSubtitleCard.text = cardInfo.description

        context.let {
            CardImageHelper.setTexts(it, card?.title, binding.merchRealestatesCardImageShimmerLayout, binding.merchRealestatesSubtitleCard, binding.merchRealestatesTitleCard)
        }

        card?.action?.let { action->
            setButtonCard(action)
            setTappableCard(action)
        }
        // These values are captured by the close listener below, so a close tap reports the card
        // data bound in this call.
        val eventDataCard = card?.eventData?.toMutableMap()
        val extraDataCard = card?.experiments
        binding.merchRealestatesCloseCard.apply {
            // When dismiss is true, the tap only records CLOSE_TAP and does not hide the card
            // here. When it is false, the control is removed and has no listener.
            if (dismiss) {
                setOnClickListener {
                    tracker.track(CardTrackingEvent(action = Action.CLOSE_TAP, eventData = eventDataCard, experiments = extraDataCard), context)
                }
            } else {
                visibility = GONE
            }
        }

        card?.apply {
            // This is true when either icon or icon_mobile is non-blank; for example, a null icon
            // with icon_mobile "x" shows the shimmer. loadImage still runs when both are blank.
            if(icon.isNullOrBlank() && !icon_mobile.isNullOrBlank() || !icon.isNullOrBlank()) binding.merchRealestatesCardImageShimmerLayout.visibility = VISIBLE
            context.let {
                CardImageHelper.loadImage(it, this, binding.merchRealestatesCardImage, this@CardsView)
            }
        }

        context.let {
            val eventDataCard = card?.eventData?.toMutableMap()
            val extraDataCard = card?.experiments
            // An event with a null action is sent on every setCard call, separate from the close
            // tap event.
            tracker.track(CardTrackingEvent(action = null, eventData = eventDataCard, experiments = extraDataCard), it)
        }
    }

    internal fun setView(styleView: CardViewStrategy, itemCard: CardItem, id: String?) {

        // Image on the right side; otherwise the badge is shown
        if (styleView.position == "right") {
            // Only the exact value "right" takes this branch, and setBadge is then never called
            // for the card.
            CardImageHelper.applyRightLayout(binding.merchRealestatesCardImageConstraint, binding.merchRealestatesCardImageShimmerLayout, findViewById<ConstraintLayout>(R.id.constraintDescriptionCard))
        } else {
            CardImageHelper.setBadge(itemCard, binding.merchRealestatesBadgeCard)
        }
        // Binding happens after the layout choice, so the content lands in the arrangement chosen
        // above.
        setCard(itemCard, styleView.dismissible, id)
    }
}
