/*
 * Shows a prepaid card's detail screen, driven by the states a PrepaidDetailViewModel emits on its
 * state LiveData. Each state becomes UI work: binding card text and action links, toggling the
 * loading overlay, showing snackbars or a retry dialog, navigating, or switching between frozen
 * and active styling. When the user flips the switch, a SwitchEvent is posted on the default
 * EventBus; onEvent tracks it and asks the view model to toggle the freeze. The view model answers
 * with Frozen, Active or SetFrozen states. Code that sets the switch detaches its listener first,
 * so these updates do not post new events. onCreate must assign the view model before
 * handleIntentData and initAnimationListeners run, because both use it.
 */
package com.quanerex.android.melicards.prepaid.setup.detail

import android.animation.Animator
import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.imagepipeline.request.Postprocessor
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.eventbus.EventBus
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.commons.animations.CardPostprocessor
import com.quanerex.android.melicards.prepaid.commons.extensions.navigateTo
import com.quanerex.android.melicards.prepaid.commons.extensions.startTextAnimation
import com.quanerex.android.melicards.prepaid.commons.extensions.stopTextAnimation
import com.quanerex.android.melicards.prepaid.commons.extensions.trackAnalyticsEvent
import com.quanerex.android.melicards.prepaid.commons.extensions.trackEvent
import com.quanerex.android.melicards.prepaid.commons.extensions.trackView
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity
import com.quanerex.android.melicards.prepaid.core.ViewModelFactory
import com.quanerex.android.melicards.prepaid.core.di.ServiceLocator
import com.quanerex.android.melicards.prepaid.setup.model.PrepaidActions
import com.quanerex.android.melicards.prepaid.setup.model.PrepaidCard
import com.quanerex.android.melicards.prepaid.setup.model.PrepaidDetail
import com.quanerex.android.ui.widgets.MeliSnackbar
import kotlinx.android.synthetic.main.melicards_activity_prepaid_detail.*

@SuppressLint("GoogleAppIndexingApiWarning") // quiet googleAppIndex Warning
class PrepaidDetailActivity : PrepaidBaseActivity() {

    // Assigned in onCreate; reading it earlier, for example from an onEvent call, throws
    // UninitializedPropertyAccessException.
    lateinit var viewModel: PrepaidDetailViewModel

    // BindDetail hides the loading overlay right after binding. ShowDetailWithMessage leaves
    // hiding to the animator listener that showDetail adds, so the overlay stays until the freeze
    // animation ends.
    private val stateObserver = Observer<PrepaidDetailState> { state ->
        when (state) {
            is PrepaidDetailState.ShowLoading -> setLoadingVisible(state.isLoading)
            is PrepaidDetailState.ShowError -> showRetryError(state.code)
            is PrepaidDetailState.SetFrozen -> updateFreezeState(state.frozen)

            is PrepaidDetailState.BindDetail -> {
                bindDetail(state.detail)
                setLoadingVisible(false)
            }

            is PrepaidDetailState.ShowMessage -> showSnackbarMessage(state.message)

            is PrepaidDetailState.ShowDetailWithMessage -> {
                showDetail(state.detail)
                showErrorMessage(state.message)
            }

            is PrepaidDetailState.Frozen -> {
                // Frozen and Active set the switch without posting a SwitchEvent, so the view
                // model's answer does not come back to it as a new toggle request.
                setSwitchCheckedSilently(true)
                applyFrozenStyle()
            }

            is PrepaidDetailState.Active -> {
                setSwitchCheckedSilently(false)
                applyActiveStyle()
            }

            is PrepaidDetailState.Navigate -> navigateTo(state.url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_prepaid_detail)

        setupActionBar()

        // ViewModelProviders keeps the same view model for this activity across configuration
        // changes, and observe with this lifecycle owner re-delivers its latest state.
        viewModel = ViewModelProviders.of(this, createViewModelFactory()).get(PrepaidDetailViewModel::class.java)
        viewModel.state.observe(this, stateObserver)

        // Runs after the view model exists, because it calls setPin on it.
        handleIntentData()
        initAnimationListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.melicards_prepaid_detail_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_help -> {
                // The view model decides what to show; this screen navigates only when a Navigate
                // state arrives.
                viewModel.showHelpLink()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.melicards_primary_light)))
            it.elevation = 0f
        }
    }

    private fun handleIntentData() {
        // Without a data Uri, no pin is set and no view is tracked.
        intent.data?.let {
            // A missing event parameter becomes an empty pin, while a missing referral stays null
            // and goes to trackView as is.
            val pin = it.getQueryParameter(getString(R.string.melicards_query_param_event)).orEmpty()
            val originId = it.getQueryParameter(getString(R.string.melicards_query_param_referral))
            viewModel.setPin(pin)
            trackView("/wallet/cards/prepaid/detail", null, null, originId)
        }
    }

    // The frozen styling plays the freeze-on animation. The listener added here hides the loading
    // overlay when that animation ends.
    private fun showDetail(prepaidDetail: PrepaidDetail) {
        bindDetail(prepaidDetail)
        setFreezeAnimation(true)
        applyFrozenStyle()

        lottieFreeze.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                setLoadingVisible(false)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun bindDetail(prepaidDetail: PrepaidDetail) {
        supportActionBar?.title = prepaidDetail.title

        bindCard(prepaidDetail.card)
        bindActionLinks(prepaidDetail.prepaidActions)
    }

    private fun bindCard(card: PrepaidCard) {
        // Destructuring depends on PrepaidCard's component order: last four digits, then
        // cardholder, then expiry date.
        val (last4digits, cardholder, expiryDate) = card
        tvCardholderName.text = cardholder
        tvCardExpiryDate.text = expiryDate
        tvLastFourDigits.text = last4digits
    }

    private fun bindActionLinks(actionLinks: List<Any>) {
        cardPrepaidLinksRecyclerView.adapter = PrepaidLinksAdapter(actionLinks)
        with(DividerItemDecoration(cardPrepaidLinksRecyclerView.context, DividerItemDecoration.VERTICAL)) {
            // If the decoration drawable cannot be loaded, the divider keeps its default drawable.
            ContextCompat.getDrawable(this@PrepaidDetailActivity, R.drawable.melicards_item_decoration)?.let {
                setDrawable(it)
            }
            cardPrepaidLinksRecyclerView.addItemDecoration(this)
        }
    }

    // The listener disables clicks on the switch and the animation view while an animation plays,
    // so no toggle can start mid-animation. When it ends, clicks come back and the view model is
    // asked to emit any message it held back.
    fun initAnimationListeners(){
        lottieFreeze.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator?) {
                switchPrepaidCard?.isClickable = false
                lottieFreeze?.isClickable = false
            }

            override fun onAnimationEnd(animation: Animator?) {
                switchPrepaidCard?.isClickable = true
                lottieFreeze?.isClickable = true
                viewModel.emitPendingMessage()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationRepeat(animation: Animator?) {}
        })
        lottieFreeze.setOnClickListener {
            // Tapping the animation view only asks the view model; the view model decides whether
            // to unfreeze.
            viewModel.unfreezeIfPaused()
        }
    }

    // Reloads the card drawable through CardPostprocessor, tints it with a translucent light blue
    // using SRC_ATOP, starts the text animations and turns the card texts medium blue;
    // applyActiveStyle reverses each of these steps.
    private fun applyFrozenStyle() {
        //Animate freeze
        setFreezeAnimation(true)

        loadCardImage(CardPostprocessor(3, 6, 1))

        //Tint
        val color = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.melicards_prepaid_light_blue_alpha), PorterDuff.Mode.SRC_ATOP)
        ivPrepaidCard.setColorFilter(color)

        //Animate texts
        tvCardholderName.startTextAnimation()
        tvCardExpiryDate.startTextAnimation()
        tvLastFourDigits.startTextAnimation()

        ContextCompat.getColor(this, R.color.melicards_prepaid_medium_blue).let {
            tvCardholderName.setTextColor(it)
            tvCardExpiryDate.setTextColor(it)
            tvLastFourDigits.setTextColor(it)
        }
    }

    private fun applyActiveStyle() {
        //Animate freeze
        setFreezeAnimation(false)

        // A null postprocessor loads the plain card drawable without the frozen effect.
        loadCardImage(null)

        //Remove tint
        ivPrepaidCard.clearColorFilter()

        //Remove text animations
        tvCardholderName.stopTextAnimation()
        tvCardExpiryDate.stopTextAnimation()
        tvLastFourDigits.stopTextAnimation()

        ContextCompat.getColor(this, R.color.melicards_prepaid_blue).let {
            tvCardholderName.setTextColor(it)
            tvCardExpiryDate.setTextColor(it)
            tvLastFourDigits.setTextColor(it)
        }
    }

    private fun setSwitchCheckedSilently(isChecked: Boolean){
        // Returns early when the switch already shows the wanted value. Otherwise the listener is
        // removed so setChecked posts no SwitchEvent, then put back so that later user changes are
        // posted.
        if (switchPrepaidCard.isChecked == isChecked) return
        switchPrepaidCard?.setOnCheckedChangeListener(null)
        switchPrepaidCard?.setChecked(isChecked)
        switchPrepaidCard?.setOnCheckedChangeListener { _, isChecked -> EventBus.getDefault().post(SwitchEvent(isChecked)) }
    }

    private fun loadCardImage(postprocessor: Postprocessor?) {
        val imageRequest = ImageRequestBuilder
            .newBuilderWithResourceId(R.drawable.melicards_prepaid_card)
            .setPostprocessor(postprocessor)
            .build()
        // Passing the current controller as the old one lets Fresco reuse it while the image
        // reloads.
        Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setOldController(ivPrepaidCard.controller)
            .build()
            .let { ivPrepaidCard.controller = it }
    }

    private fun setFreezeAnimation(isFreeze: Boolean) {
        // Made visible on each call, because the view may start hidden.
        lottieFreeze.visibility = View.VISIBLE
        // true picks the freeze-on animation and false the freeze-off one; playback starts at
        // once.
        val animationFileId = if (isFreeze) R.raw.melicards_freeze_card_on else R.raw.melicards_freeze_card_off
        lottieFreeze.setAnimation(animationFileId)
        lottieFreeze.playAnimation()
    }

    @SuppressLint("Range")
    fun showSnackbarMessage(message: String) {
        // Blank or whitespace-only messages show nothing, unlike showErrorMessage, which shows any
        // text it is given.
        if (message.isNotBlank()) {
            MeliSnackbar.make(
                constraintLayoutBackground,
                message,
                Snackbar.LENGTH_LONG,
                1
            ).show()
        }
    }

    // Unlike setSwitchCheckedSilently, this restyles the card and resets the switch listener even
    // when the switch already matches isFrozen.
    private fun updateFreezeState(isFrozen: Boolean) {
        if (isFrozen) {
            applyFrozenStyle()
        } else {
            applyActiveStyle()
        }

        switchPrepaidCard.setOnCheckedChangeListener(null)
        switchPrepaidCard.setChecked(isFrozen)
        switchPrepaidCard.setOnCheckedChangeListener { _, isChecked -> EventBus.getDefault().post(SwitchEvent(isChecked)) }
    }

    @SuppressLint("Range")
    fun showErrorMessage(message: String) {
        MeliSnackbar.make(
            constraintLayoutBackground,
            message,
            Snackbar.LENGTH_LONG,
            2
        ).show()
    }

    fun setLoadingVisible(isVisible: Boolean) {
        frameLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showRetryError(code: Int?) {
        // The loading overlay is shown because DialogUtils uses it as the container for the error;
        // retrying asks the view model to load the detail again.
        frameLoading.visibility = View.VISIBLE
        DialogUtils.showError(code, frameLoading, object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                viewModel.loadDetail()
            }
        })
    }

    fun onEvent(event: PrepaidActionsClickedEvent) {
        navigateTo(event.link.url)
    }

    fun onEvent(event: SwitchEvent) {
        // A checked switch means freeze: the label goes to both trackers before the view model
        // starts the toggle.
        val label = if(event.isChecked) "freeze" else "unfreeze"
        trackAnalyticsEvent("prepaid_detail_freeze", label, "MP_PREPAID")
        trackEvent("/wallet/cards/prepaid/detail", label)
        viewModel.startFreezeToggle(event.isChecked)
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        // Adds a back action to the action bar on top of the behaviours the base class sets up.
        behaviours.add(ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")).build())
    }

    // The factory builds the view model from the repository and schedulers held by ServiceLocator.
    private fun createViewModelFactory() = ViewModelFactory {
        PrepaidDetailViewModel(
            ServiceLocator.holder.repository,
            ServiceLocator.holder.schedulers
        )
    }

    override fun getScreenPath(): String {
        return "/WALLET/CARDS/PREPAID/DETAIL/"
    }

    // Returns no screen name; screens are identified by getScreenPath.
    override fun getScreenName(): String? {
        return null
    }

    // Carries the switch's new checked state as a read-only value.
    class SwitchEvent(private val checked: Boolean) {
        val isChecked get() = checked
    }

    class PrepaidActionsClickedEvent(val link: PrepaidActions)

    companion object
}
