/*
 * Renders one card: title, description, an image with a shimmer placeholder, a badge or right-side
 * image layout, an optional link button and an optional close button. setView picks the image
 * layout from the style and then calls setCard. setCard fills the inflated binding from the
 * CardItem, wires link clicks to ACTION_VIEW intents and reports a view event through
 * MerchEventTracker. The card item and tag are kept in fields once setCard runs.
 */
package com.quanerex.android.merch_realestates.merchrealestates.cardview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.cardview.model.CardItem
import com.quanerex.android.merch_realestates.merchrealestates.databinding.CardViewBinding
import com.quanerex.android.merch_realestates.merchrealestates.model.LinkAction
import com.quanerex.android.merch_realestates.merchrealestates.strategy.CardLayoutParams
import com.quanerex.android.merch_realestates.merchrealestates.tracking.MerchEventTracker
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.ViewEvent
import com.quanerex.android.merch_realestates.merchrealestates.utils.CardViewUtils
import com.quanerex.android.merch_realestates.merchrealestates.utils.VisibilityListener
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesViewMarker

class CardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr), RealEstatesViewMarker, VisibilityListener {
    val binding: CardViewBinding =
        LayoutInflater.from(context)
            .inflate(R.layout.card_view, this, false).also {
                addView(it)
            }.let { CardViewBinding.bind(it) }

    /**
     * Visibility callbacks; setCard passes this view to loadCardImage along with the image view.
     */
    override fun onShow() {
        binding.merchRealestatesCardImage.setImageDrawable(context.resources.getDrawable(R.drawable.card_view_asset))
    }

    override fun onHide() {
        // Stops the shimmer and turns off its auto start.
        binding.merchRealestatesCardImageShimmerLayout.apply {
            hideShimmer()
            setAutoStart(false)
        }
    }

    protected var cardItem: CardItem? = null

    private var tag: String? = null

    protected val tracker = MerchEventTracker()

    /**
     * Makes the whole card clickable. A null link leaves the click doing nothing, while any other
     * string is parsed as a URI and opened with ACTION_VIEW.
     */
    private fun setTappableCard(linkAction: LinkAction) {
        binding.rootLayout.setOnClickListener {
            linkAction.link?.let { link ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
    }

    private fun setButtonCard(linkAction: LinkAction) {
        // The button parts are shown only when both label and link are non-blank; otherwise the
        // divider, chevron and button keep their layout visibility.
        if (!linkAction.label.isNullOrBlank() && !linkAction.link.isNullOrBlank()) {
            binding.viewDivider.visibility = View.VISIBLE
            val buttonText = linkAction.label.toString()
            binding.buttonText.text = buttonText
            binding.buttonChevron.visibility = View.VISIBLE
            binding.buttonBigCard.run {
                visibility = View.VISIBLE
                val link = linkAction.link
                setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
        }
    }

    /**
     * Only an imagePosition equal to "right" (case-sensitive) re-anchors the image. Any other
     * value takes the badge path instead, so the badge is set only for non-right layouts.
     * closeable then decides the close button in setCard.
     */
    internal fun setView(
        styleView: CardLayoutParams,
        itemCard: CardItem,
        tag: String?,
    ) {
        // Image on the right: the image and the description are re-anchored
        if (styleView.imagePosition == "right") {
            val cardImageConstraint = binding.merchRealestatesCardImageConstraint
            val iconShimmerLayout = binding.merchRealestatesCardImageShimmerLayout
            val constraintDescriptionCard =
                findViewById<ConstraintLayout>(R.id.constraintDescriptionCard)
            CardViewUtils.instance.applyCardConstraints(
                cardImageConstraint,
                iconShimmerLayout,
                constraintDescriptionCard,
            )
        } else {
            val cardBadge = binding.merchRealestatesBadgeCard
            CardViewUtils.instance.setBadge(itemCard, cardBadge)
        }

        setCard(itemCard, styleView.closeable, tag)
    }

    /**
     * Can be called directly, which skips the image-position and badge handling done in setView.
     */
    fun setCard(cardInfo: CardItem, hideCard: Boolean, tag: String?) {
        cardItem = cardInfo
        this.tag = tag

        binding.apply {
            merchRealestatesSubtitleCard.text = cardInfo.description
            CardViewUtils.instance.bindCardText(
                context,
                cardItem?.title,
                merchRealestatesCardImageShimmerLayout,
                merchRealestatesSubtitleCard,
                merchRealestatesTitleCard,
            )

            cardItem?.let { card ->
                card.action?.let {
                    setButtonCard(it)
                    setTappableCard(it)
                }
            }

            binding.cardCloseButton.run {
                // When closeable, a tap hides this whole card view (GONE); otherwise the close
                // button itself is removed from the layout.
                if (hideCard) {
                    setOnClickListener {
                        this@CardView2.visibility = View.GONE
                    }
                } else {
                    this.visibility = View.GONE
                }
            }

            cardItem?.let {
                // The shimmer placeholder is shown if either icon field is non-blank, but the
                // image load runs in both cases.
                if (!it.icon.isNullOrBlank() || !it.iconMobile.isNullOrBlank()) {
                    merchRealestatesCardImageShimmerLayout.visibility = View.VISIBLE
                }
                CardViewUtils.instance.loadCardImage(
                    context,
                    it,
                    merchRealestatesCardImage,
                    this@CardView2,
                )
            }

            // A view event is sent on every setCard call, so rebinding the same view reports
            // again; eventData is copied into a new mutable map.
            val viewEvent = ViewEvent(
                null,
                cardItem?.eventData?.toMutableMap(),
                cardItem?.experiments,
            )
            tracker.sendEvent(viewEvent, context)
        }
    }

    companion object {
        private const val defaultIndex: Int = 0
    }
}
