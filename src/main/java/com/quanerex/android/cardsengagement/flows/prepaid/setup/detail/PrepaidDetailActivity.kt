/*
 * Shows a prepaid card's detail screen with the card's fields, a list of action links, an optional
 * real-estate slot and banner, and a freeze switch. onCreate sets the layout and builds the view
 * model through a factory that receives the "from" query parameter. It then observes the view
 * model's state and hands it the "event" query parameter. Each state emission goes through
 * setSwitchChecked, which updates the switch without reporting the change as a user toggle. A user
 * toggle goes to onEvent(SwitchEvent), which records it in two trackers and forwards it to
 * viewModel.switchToggled.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.detail

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.A4
import com.google.android.gms.internal.mlkit_vision_face.y4
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.flows.ColorIds
import com.quanerex.android.cardsengagement.flows.DrawableIds
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.cardsengagement.flows.MenuIds
import com.quanerex.android.cardsengagement.flows.ViewIds
import com.quanerex.android.cardsengagement.flows.prepaid.core.CreatorViewModelFactory
import com.quanerex.android.cardsengagement.flows.prepaid.core.MVVMAbstractActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PrepaidActions
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PrepaidDetail
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView

@Deprecated(message = "This class is deprecated and will be removed in future versions")
@SuppressLint("GoogleAppIndexingApiWarning")
internal class PrepaidDetailActivity : MVVMAbstractActivity() {

    /**
     * Assigned in onCreate; reading it before then, for example from a menu tap or an event,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PrepaidDetailViewModel

    /**
     * Swaps the two blur views for the card container; INVISIBLE keeps the hidden views' layout
     * space, unlike GONE.
     */
    fun showCardContainer() {
        findViewById<ImageView>(ViewIds.blurringViewContainer).visibility = View.INVISIBLE
        findViewById<View>(ViewIds.blurColorFilter).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(ViewIds.prepaidCardContainer).visibility = View.VISIBLE
    }

    /**
     * Fills the screen from one PrepaidDetail: the title goes to the action bar, the card fields
     * to text views and the actions to the list, then the optional real estate and banner are
     * applied.
     */
    fun bindDetail(prepaidDetail: PrepaidDetail) {

        supportActionBar?.run {
            title = prepaidDetail.title
        }

        // Destructuring binds by component position, not by name, so these three names follow the
        // order of the card's constructor properties; reordering them would silently swap the
        // texts.
        val (lastFourDigits, cardholderName, expiryDate) = prepaidDetail.card
        findViewById<TextView>(ViewIds.tvCardholderName).text = cardholderName
        findViewById<TextView>(ViewIds.tvCardExpiryDate).text = expiryDate
        findViewById<TextView>(ViewIds.tvLastFourDigits).text = lastFourDigits

        val actions = prepaidDetail.prepaidActions
        // Every call sets a new adapter and adds one more divider decoration, so binding twice
        // stacks two dividers between items.
        findViewById<RecyclerView>(ViewIds.cardPrepaidLinksRecyclerView).run {
            adapter = PrepaidLinksAdapter(actions)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // When the drawable lookup returns null, the decoration keeps its default divider.
            ContextCompat.getDrawable(
                this@PrepaidDetailActivity,
                DrawableIds.cards_engagement_flow_prepaid_item_decoration
            )
                ?.also { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)
        }

        prepaidDetail.run {

            freeze.pulseEffect

            // A null realestate leaves the real-estate view untouched.
            prepaidDetail.realestate?.let {
                val realState = findViewById<RealEstatesView>(ViewIds.realState)
                realState.setRealEstateId(it.id)
            }

            // The banner container becomes visible only when a banner exists and the container is
            // found; its title, image and url are each applied only when non-null.
            prepaidDetail.banner?.let { banner ->
                findViewById<FrameLayout>(ViewIds.containerPrepaidBanner) ?.let { containerView ->
                    banner.title?.let { containerView.findViewById<TextView>(ViewIds.titleLabel).text = it }
                    banner.image?.let {
                        val image = containerView.findViewById<ImageView>(ViewIds.imageLabel)
                        ViewUtils.loadOnDemandIcon(image, it, null)
                    }
                    // Without a url no click listener is set, so the banner is not clickable.
                    banner.url?.let { url ->
                        containerView.findViewById<FrameLayout>(ViewIds.containerPrepaidBanner)
                            .setOnClickListener { y4.b(this@PrepaidDetailActivity, url) }
                    }
                    containerView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Upper-case with a trailing slash, unlike the lower-case paths used in onCreate and onEvent.
     */
    override fun getTrackPath(): String = "/WALLET/CARDS/PREPAID/DETAIL/"

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // super runs first, then a builder carrying a single BACK action item is passed with the
        // collection to attachActionBarBehaviour.
        ActionBarBehaviour.Builder()
            .withActionItem(
                ActionBarType.of("BACK")
            )
            .also { ToStringAppender.attachActionBarBehaviour(it, behaviourCollection) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.cards_engagement_flow_prepaid_activity_detail)


        supportActionBar?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this@PrepaidDetailActivity,
                        ColorIds.cards_engagement_flow_prepaid_primary_light
                    )
                )
            )
            // Zero elevation removes the action bar's shadow, so the bar's colour runs into the
            // content.
            elevation = 0f
        }

        // `also` runs even when the data or the parameter is null, so a view model is always
        // created, with a null "from" in that case. After recreation ViewModelProvider returns the
        // stored instance and the factory lambda is not called again.
        intent.data?.getQueryParameter("from").also {
            val factory = CreatorViewModelFactory { PrepaidDetailViewModel(it) }
            viewModel = ViewModelProvider(this@PrepaidDetailActivity, factory)
                .get(PrepaidDetailViewModel::class.java)
        }

        // Tied to this activity's lifecycle; the observer receives the latest state once the
        // activity is started.
        viewModel.state.observe(this, stateObserver)

        intent.data?.run {
            // A missing event becomes an empty string, while referral may stay null.
            val event = this.getQueryParameter("event") ?: ""
            val referral = this.getQueryParameter("referral")
            viewModel.setEvent(event)
            A4.e(16, this@PrepaidDetailActivity, "/wallet/cards/prepaid/detail", referral)
        }


        findViewById<Switch>(ViewIds.switchPrepaidCard)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(MenuIds.cards_engagement_flow_prepaid_detail_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.action_help) {
            viewModel.helpMenuClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun addCardLayoutListener() {
        findViewById<ConstraintLayout>(ViewIds.prepaidCardContainer).run {
            viewTreeObserver.addOnGlobalLayoutListener(
                BlurOnLayoutListener(
                    this@PrepaidDetailActivity,
                    this
                )
            )
        }
    }

    data class SwitchEvent(val frozen: Boolean)
    data class PrepaidActionsClickedEvent(val link: PrepaidActions)

    /**
     * The `return` leaves setSwitchChecked itself, not just `apply`. For example, with isFrozen
     * true and the switch unchecked, the listener is removed, the switch is checked, and the
     * listener is attached again.
     */
    fun setSwitchChecked(frozen: Boolean) {
        findViewById<Switch>(ViewIds.switchPrepaidCard).apply {
            if (isChecked == frozen) {
                return
            }

            // Detach the listener so the programmatic change is not reported as a user toggle
            setOnCheckedChangeListener(null)
            isChecked = frozen
            setOnCheckedChangeListener { _, checked -> onEvent(SwitchEvent(checked)) }
        }
    }

    /**
     * Property initializers run when the activity is constructed, so this observer exists before
     * onCreate registers it, even though it is declared further down.
     */
    private val stateObserver = Observer<PrepaidDetailViewState> { prepaidDetailViewState ->
        setSwitchChecked(prepaidDetailViewState.isFrozen)
    }

    /**
     * For example, frozen true gives "freeze": a GA event with category prepaid_detail_freeze and
     * the current user id, a MeliData event at /wallet/cards/prepaid/detail/freeze, and then the
     * view model is told to switch state.
     */
    fun onEvent(event: SwitchEvent) {
        val action = if (event.frozen) "freeze" else "unfreeze"
        GATracker.trackEvent(PREPAID_DETAIL_FREEZE, action, "MP_PREPAID", null, null, AuthenticationFacade.getUserId(), this)
        MeliDataTracker.trackEvent("/wallet/cards/prepaid/detail/$action").send()
        viewModel.switchToggled(event.frozen)
    }

    fun onEvent(event: PrepaidActionsClickedEvent) {
        y4.b(this, event.link.url)
    }

    companion object {
        const val DEFAULT_MODE = 0x00
        private const val PREPAID_DETAIL_FREEZE = "prepaid_detail_freeze"
    }
}
