/*
 * Shows a congratulations screen built from a serialized response carried in the launching
 * intent's data. The view model exposes each part of the screen as LiveData, and this activity
 * observes each one and draws the matching view. In onCreate the observers are registered before
 * viewModel.init() posts the values. A tap on any button or card goes through onCardClicked, which
 * records a tracking event for the button id and then runs the button's action. The close button
 * drives both the toolbar navigation and back handling.
 */
package com.quanerex.android.singleplayer.billpayments.congrats

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgeDotDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.congrats.dto.GenericCongratsResponse
import com.quanerex.android.singleplayer.billpayments.homev2.NewHomeFlags
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

@StabilityInferred(parameters = 0)
class GenericCongratActivity : BaseActivity<GenericCongratViewModel>() {
    /**
     * Each view is looked up on first access and then cached, so none of these may be read before
     * the layout has been inflated.
     */
    val contentView: View by lazy { findViewById<View>(R.id.billpayments_container) }
    val titleView: TextView by lazy { findViewById<TextView>(R.id.billpayments_congrat_title) }
    val imageView: ImageView by lazy { findViewById<ImageView>(R.id.billpayments_congrat_image) }
    val badgeView: BadgeDotView by lazy { findViewById<BadgeDotView>(R.id.billpayments_congrat_badge) }
    val labelView: TextView by lazy { findViewById<TextView>(R.id.billpayments_congrat_label) }
    val descriptionView: TextView by lazy { findViewById<TextView>(R.id.billpayments_congrat_description) }
    val descriptionLineView: View by lazy { findViewById<View>(R.id.billpayments_congrat_description_line) }
    val primaryButtonView: AndesButton by lazy { findViewById<AndesButton>(R.id.billpayments_congrat_button_primary) }
    val secondaryButtonView: TextView by lazy { findViewById<TextView>(R.id.billpayments_congrat_button_secondary) }
    val tertiaryButtonView: TextView by lazy { findViewById<TextView>(R.id.billpayments_congrat_button_tertiary) }
    val cardsView: ViewPager by lazy { findViewById<ViewPager>(R.id.billpayments_congrat_cards) }
    val toolbarView: Toolbar by lazy { findViewById<Toolbar>(R.id.billpayments_congrat_toolbar) }
    private val andesMessage: AndesMessage by lazy { findViewById<AndesMessage>(R.id.billpayments_congrat_default_message) }

    companion object

    /**
     * The factory receives the response parsed from intent.data, and that response is the view
     * model's only source of screen content.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 =
        GenericCongratViewModel.Factory(
            viewTimeMeasure,
            tracker,
            parseSerializedData(intent.data, GenericCongratsResponse::class.java),
        )

    override fun getLayoutResourceId(): Int = R.layout.billpayments_generic_congrat

    /**
     * Retrying does nothing on this screen, since all content comes from the intent and none is
     * loaded.
     */
    override fun onRetry() = Unit

    /**
     * Tracking runs before the action, so the event is still recorded if the action leaves the
     * screen.
     */
    private fun onCardClicked(button: Button) {
        viewModel.clickButton(button.id)
        runButtonAction(button)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val statusColor = R.color.billpayments_green_dark
        window.statusBarColor = ContextCompat.getColor(applicationContext, statusColor)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, statusColor)))
        // Every observer is attached before init(), so each value that init posts has a view
        // waiting to receive it.
        viewModel.cards.observe(this, ::drawCards)
        viewModel.title.observe(this, ::drawTitle)
        viewModel.image.observe(this, ::drawImage)
        viewModel.badge.observe(this, ::drawBadge)
        viewModel.label.observe(this, ::drawLabel)
        viewModel.description.observe(this, ::drawDescription)
        viewModel.buttonPrimary.observe(this, ::drawPrimaryButton)
        viewModel.descriptionLine.observe(this, ::drawDescriptionLine)
        viewModel.buttonSecondary.observe(this, ::drawSecondaryButton)
        viewModel.buttonTertiary.observe(this, ::drawTertiaryButton)
        viewModel.message.observe(this, ::drawMessage)
        // buttonSecondary has a second observer, which does not draw the button itself but
        // rearranges the primary button beside it.
        viewModel.buttonSecondary.observe(this, ::drawPrimarySecondaryButton)
        viewModel.buttonClose.observe(this, ::drawClose)
        viewModel.launchDeeplink.observe(this, ::launchDeeplink)
        viewModel.init()

        // When the remote flag cannot be read it counts as false, and the shared NewHomeFlags
        // value is only ever switched on here, never off.
        if (FeatureFlagChecker.isFeatureEnabled(this, "sp_cdp_cache_loading", false)) {
            NewHomeFlags.cacheLoadingEnabled = true
        }
    }

    override fun onBackPressed() {
        // A close button with a deep link opens that link with true as its second argument, and
        // the normal back handling then still runs.
        viewModel.buttonClose.value?.deepLink?.let {
            openLink(it, true)
        }
        super.onBackPressed()
    }

    private fun drawCards(cards: ArrayList<SimpleScreen>) {
        // Each emission builds a new adapter, so the list passed in replaces any earlier cards
        // instead of being merged with them.
        val adapter = CongratsAdapter()
        cardsView.adapter = adapter
        adapter.setCongratsList(cards) {
            onCardClicked(it)
        }
        cardsView.adapter?.notifyDataSetChanged()
    }

    private fun drawTitle(title: String?) {
        titleView.text = title
    }

    private fun drawImage(image: Image?) {
        // A null image leaves the view unchanged, and the size from the response is applied only
        // once the download listener fires.
        if (image != null) {
            ImageDownloader(imageView, image.url, this).addListener {
                imageView.layoutParams = imageView.layoutParams.apply {
                    height = image.size
                    width = image.size
                }
            }.start()
        }
    }

    private fun drawBadge(badge: BadgeDotDTO?) {
        // A null badge clears both the text and the type.
        badgeView.text = badge?.text
        badgeView.typeTitle = badge?.type
    }

    private fun drawLabel(label: String?) {
        labelView.text = label
    }

    private fun drawDescription(description: String?) {
        descriptionView.apply {
            text = description
            // The view is hidden when the description is null or empty, so an empty string takes
            // up no space.
            visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun drawDescriptionLine(show: Boolean?) {
        // A null value counts as false, so the line stays hidden.
        descriptionLineView.visibility = if (show ?: false) View.VISIBLE else View.GONE
    }

    private fun drawPrimaryButton(button: Button?) {
        // The binding sets the text and style, and the listener runs the action of the button that
        // was bound at this point.
        bindButton(button, primaryButtonView)
        primaryButtonView.setOnClickListener {
            onCardClicked(button!!)
        }
    }

    private fun drawSecondaryButton(button: Button?) {
        bindTextButton(button, secondaryButtonView)
        secondaryButtonView.setOnClickListener {
            onCardClicked(button!!)
        }
    }

    private fun drawTertiaryButton(button: Button?) {
        bindTextButton(button, tertiaryButtonView)
        tertiaryButtonView.setOnClickListener {
            onCardClicked(button!!)
        }
    }

    private fun drawMessage(message: Message?) {
        if (message != null) {
            andesMessage.visibility = View.VISIBLE
            // A message with no text shows an empty body rather than being hidden, because
            // visibility depends only on the message itself being non-null.
            andesMessage.body = message.text.orEmpty()
            andesMessage.title = message.title
        } else {
            andesMessage.visibility = View.GONE
        }
    }

    private fun drawPrimarySecondaryButton(button: Button?) {
        // Integer division rounds down, so a dimension of 15px gives a half space of 7. When a
        // secondary button is present, both buttons get that start margin and the primary button's
        // end is tied to the secondary button's start. When there is none, the primary button ends
        // at the parent with no margin.
        val halfSpace = resources.getDimension(R.dimen.billpayments_space_100).toInt() / 2
        val marginStart = if(button != null) halfSpace else 0

        (primaryButtonView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Clearing endToEnd leaves endToStart as the only end constraint, so the two cannot
            // conflict.
            endToEnd = ConstraintSet.UNSET
            endToStart = if(button != null) {
                secondaryButtonView.id
            } else {
                ConstraintSet.PARENT_ID
            }
            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            setMargins(marginStart, 0, 0, 0)
        }

        secondaryButtonView.setMarginStart(marginStart)
    }

    private fun drawClose(button: Button?) {
        // With no close button in the response, the toolbar navigation simply closes the screen
        // without tracking.
        toolbarView.setNavigationOnClickListener {
            if (button != null) {
                onCardClicked(button)
            } else {
                finish()
            }
        }
    }

    private fun launchDeeplink(urlData: Pair<CharSequence?, Boolean>) {
        // Null or empty links are ignored. A usable link is opened with the flag from the pair,
        // and then the screen is closed.
        urlData.first?.takeIf {
            it.isNotEmpty()
        }?.let {
            openLink(it as String, urlData.second)
            finish()
        }
    }

    private fun bindButton(button: Button?, button1: AndesButton) {
        button1.text = button?.text
        // Only the style "secondary" changes the hierarchy, to LOUD. Any other style leaves the
        // button's current hierarchy as it is, so a later binding does not reset it.
        if (button?.style == "secondary") {
            button1.hierarchy = AndesButtonHierarchy.LOUD
        }
    }

    private fun bindTextButton(button: Button?, button1: TextView) {
        button1.text = button?.text
    }

    // Applies the margin on the side where the text starts, honouring the layout direction.
    private fun TextView.setMarginStart(marginStart: Int) {
        // Views whose layout params do not support margins are left unchanged.
        if (layoutParams is MarginLayoutParams) {
            val lp = layoutParams as MarginLayoutParams
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR) {
                lp.leftMargin = marginStart
            } else {
                lp.rightMargin = marginStart
            }
            // The margin is changed on the existing params object, so a layout request is needed
            // for it to take effect.
            requestLayout()
        }
    }
}
