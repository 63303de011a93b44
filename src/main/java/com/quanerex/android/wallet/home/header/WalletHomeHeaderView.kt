/*
 * Renders a HeaderDomain model into an inflated wallet toolbar on top of a RelativeLayout.
 * setHeaderData is the entry point. It switches between a skeleton and the real MotionLayout, then
 * compares each part of the incoming header with the model stored in HeaderTrackingData and
 * rebinds only the parts that changed: title, accessibility text, deep link, buttons, avatar,
 * paddings and bottom row. The hide button and search bar keep their own last-seen values and are
 * refreshed after the model is stored. setLoadingState and setBottomRowVisibilityOnScroll animate
 * the eye button and the bottom row once data is bound.
 */
package com.quanerex.android.wallet.home.header

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.updateLayoutParams
import com.quanerex.android.wallet.home.api.utils.localDrawable
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.detail.ActionClickListener
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ActionDispatcher
import com.quanerex.android.wallet.home.R
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableRelativeLayout
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.databinding.WalletHomeCustomToolbarBinding
import com.quanerex.android.wallet.home.loading.Button
import com.quanerex.android.wallet.home.loading.HeaderDomain
import com.quanerex.android.wallet.home.loading.HeaderStyle
import com.quanerex.android.wallet.home.loading.HideButtonDomain
import com.quanerex.android.wallet.home.sections.R as SectionsR
import com.quanerex.android.wallet.home.tracking.TrackingDispatcher

class WalletHomeHeaderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ActionableRelativeLayout(context, attrs, defStyleAttr), HeaderView, OdrViewCallback {

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so the binding points
     * at a child that is already attached before any other member uses it.
     */
    val binding = WalletHomeCustomToolbarBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.wallet_home_custom_toolbar, this, false).also {
            addView(it)
        }
    )
    /**
     * Holds the hide-button model last seen by setHiddenButton. Because it starts null, a first
     * header without a hide button registers no listener.
     */
    private var lastHiddenButtonState: HideButtonDomain? = null
    /**
     * Holds the search bar last seen by setSearchBar. Because it starts null, a first header
     * without a search bar returns early and leaves the search bar at its layout default.
     */
    private var lastSearchBar: SearchBar? = null
    /**
     * Keeps the tracker, the event data and the last bound header (model), which every diff in
     * setHeaderData compares against.
     */
    private val viewState = HeaderTrackingData()

    /**
     * A missing chevron resource is reported to monitoring instead of being thrown, so the width
     * and click setup below still run.
     */
    override fun setHeaderDeepLink(deepLink: String?, isSearchModuleEnabled: Boolean) {
        try {
            val chevronDrawable = AppCompatResources.getDrawable(context, SectionsR.drawable.wallet_home_sections_banking_chevron_white_color)
            binding.userName.setCompoundDrawablesWithIntrinsicBounds(null, null, chevronDrawable, null)
        } catch (e: Resources.NotFoundException) {
            AppMonitoring.errorTracking.addCustomError(Throwable("Header chevron resource not found in ${WalletHomeHeaderView::class.java.canonicalName}", e))
        }
        binding.walletHomeHeaderContainer.let { headerContainer ->
            if (isSearchModuleEnabled) {
                headerContainer.layoutParams = headerContainer.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            } else {
                headerContainer.layoutParams = headerContainer.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
            }
            // The listener is rebuilt on every call, so the container always dispatches the latest
            // deepLink.
            headerContainer.setOnClickListener(DispatchingClickListener(18, this, headerContainer, deepLink))
            headerContainer.isClickable = true
            headerContainer.isFocusable = true
        }
    }

    override fun setHeaderData(header: HeaderDomain?, tracker: TrackingDispatcher?) {
        binding.apply {
            // A null header counts as no skeleton, so the motion layout is shown before the whole
            // view is hidden below.
            skeletonToolbar.root.visibility = if (header?.hasSkeleton == true) View.VISIBLE else View.GONE
            headerMotionLayout.visibility = if (header?.hasSkeleton == true) View.GONE else View.VISIBLE
            if (header?.hasSkeleton != true) {
                viewState.run {
                    if (header == null) {
                        // return@run leaves only the run block. setHiddenButton and setSearchBar
                        // below still run with a null header.
                        this@WalletHomeHeaderView.visibility = View.GONE
                        return@run
                    }
                    this.tracker = tracker
                    this.eventData = header.eventData
                    // On the first call previousHeader is null, which forces every section below
                    // to bind.
                    val previousHeader = this.model
                    if (header.titleComponents != previousHeader?.titleComponents || header.title != previousHeader?.title || previousHeader == null) {
                        // The title row is hidden only when both texts are blank. For example,
                        // title "Hi" with null titleComponents still goes to setHeaderTitle.
                        if (header.title.isNullOrBlank() && header.titleComponents?.text.isNullOrBlank()) {
                            walletHomeTitleContainerLl.visibility = View.GONE
                        } else {
                            setHeaderTitle(header)
                        }
                    }
                    if (header.accessibilityText != previousHeader?.accessibilityText || previousHeader == null) {
                        setAccessibilityText(header.accessibilityText)
                    }
                    if (header.link != previousHeader?.link || header.searchBar != previousHeader?.searchBar || previousHeader == null) {
                        val isSearchModuleEnabled = header.searchBar == null
                        if (!header.link.isNullOrBlank()) {
                            setHeaderDeepLink(header.link, isSearchModuleEnabled)
                        } else {
                            // A blank link removes the chevron and marks this root view, not the
                            // container, as non-clickable and non-focusable.
                            userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            this@WalletHomeHeaderView.isClickable = false
                            this@WalletHomeHeaderView.isFocusable = false
                        }
                    }
                    if (header.buttons != previousHeader?.buttons || previousHeader == null) {
                        //Setting Buttons
                        if (header.buttons == null) {
                            walletHomeHeaderEyeBtn.visibility = View.GONE
                            buttonsContainer.visibility = View.GONE
                            // Child 0 of the container is kept and every view after it is removed,
                            // so rebinding does not stack duplicate configuration buttons.
                            if (buttonsContainer.childCount > 1) {
                                buttonsContainer.removeViews(1, buttonsContainer.childCount - 1)
                            }
                        } else {
                            if (buttonsContainer.childCount > 1) {
                                buttonsContainer.removeViews(1, buttonsContainer.childCount - 1)
                            }
                            // A button view is added only when a tracker exists, but any non-empty
                            // list still shows the eye button and the container. An empty list
                            // leaves their visibility as it was.
                            header.buttons?.forEach { button ->
                                tracker?.let {
                                    setConfigurationButton(button, it)
                                }
                                walletHomeHeaderEyeBtn.visibility = View.VISIBLE
                                buttonsContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Runs on every bind, whether or not anything changed; the body is empty in
                    // this class.
                    setCustomProperties()
                    if (header.avatar != previousHeader?.avatar || previousHeader == null || header.avatars != previousHeader.avatars) {
                        val avatarView = avatarView
                        val currentAvatar = header.avatar
                        // Null avatars are treated as an empty list, so the avatar is hidden only
                        // when both the single avatar and the list are absent.
                        val currentAvatars = header.avatars.orEmpty()
                        if (currentAvatar == null && currentAvatars.isEmpty()) {
                            avatarView.visibility = View.GONE
                        } else {
                            avatarView.visibility = View.VISIBLE
                            avatarView.updateAvatar(
                                singleAvatar = currentAvatar,
                                avatars = currentAvatars
                            )
                        }
                    }
                    if (header.headerStyle != previousHeader?.headerStyle || previousHeader == null) {
                        setHeaderPaddings(header.headerStyle)
                    }
                    if (header.bottomRow != previousHeader?.bottomRow || previousHeader == null) {
                        if (header.bottomRow != null) {
                            // With a bottom row, the expanded constraint set shows it and the
                            // collapsed set makes it INVISIBLE. The tag holds its componentId,
                            // which setBottomRowVisibilityOnScroll checks.
                            bottomRow.bind(header.bottomRow, this)
                            bottomRow.visibility = View.VISIBLE
                            this@WalletHomeHeaderView.setBottomRowTag(header.bottomRow?.componentId)
                            headerMotionLayout.apply {
                                getConstraintSet(R.id.expanded).setVisibility(R.id.wallet_home_bottom_row, View.VISIBLE)
                                getConstraintSet(R.id.collapsed).setVisibility(R.id.wallet_home_bottom_row, View.INVISIBLE)
                            }
                        } else {
                            // Without a bottom row, it is GONE in both constraint sets and the tag
                            // is cleared, so scroll calls do nothing.
                            bottomRow.visibility = View.GONE
                            headerMotionLayout.apply {
                                getConstraintSet(R.id.expanded).setVisibility(R.id.wallet_home_bottom_row, View.GONE)
                                getConstraintSet(R.id.collapsed).setVisibility(R.id.wallet_home_bottom_row, View.GONE)
                            }
                            this@WalletHomeHeaderView.setBottomRowTag(null)
                        }
                    }
                    // The model is stored only after all the diffs, so the next call compares
                    // against this header.
                    viewState.model = header
                }
                setHiddenButton(header)
                setSearchBar(header)
            }
        }
    }

    private fun setBottomRowTag(tag: String?) {
        binding.bottomRow.tag = tag
    }

    private fun setHiddenButton(header: HeaderDomain?) {
        binding.walletHomeHeaderEyeBtn.apply {
            // Width 0 collapses the eye button until setLoadingState widens it to maxWidth.
            updateLayoutParams { width = 0 }
            // isEnabled doubles as the gate in setLoadingState, so the eye button only animates
            // when a hide button exists.
            isEnabled = header?.hideButton != null
            // Listeners are re-registered only when the hide-button model changes, and only for a
            // non-null one. A change to null stores null without removing the listeners.
            if (header?.hideButton != lastHiddenButtonState) {
                if (header?.hideButton != null) {
                    setHiddenButtonStateListener(header.hideButton)
                    setOnClickListener(ActionClickListener(this@WalletHomeHeaderView, 26))
                }
                lastHiddenButtonState = header?.hideButton
            }
        }
    }

    private fun setHiddenButtonStateListener(hideButton: HideButtonDomain?) {
        binding.walletHomeHeaderEyeBtn.run {
            // Icon names fall back to the eye drawables when the model gives none. The first
            // setter gets the visible icon and the second gets the hidden one.
            val defaultVisibleIconId = hideButton?.icon ?: "wallet_home_opened_eye"
            val defaultInvisibleIconId = hideButton?.hidden?.icon ?: "wallet_home_closed_eye"
            val defaultVisibleIcon: Drawable? = context?.let { localDrawable(it, defaultVisibleIconId) }
            val defaultInvisibleIcon: Drawable? = context?.let { localDrawable(it, defaultInvisibleIconId) }
            BankingBalanceState.observeVisibility(
                context,
                HeaderContentDescriptionSetter(this, defaultVisibleIcon, this@WalletHomeHeaderView, hideButton, 0),
                HeaderContentDescriptionSetter(this, defaultInvisibleIcon, this@WalletHomeHeaderView, hideButton, 1)
            )
        }
    }

    private fun setSearchBar(header: HeaderDomain?) {
        (header?.searchBar == lastSearchBar).let {
            if (it) return
        }
        binding.searchBar.apply {
            header?.searchBar?.run {
                setSearchBarContent(this, "tap")
                setOnTapAction(ActionDispatcher(this@WalletHomeHeaderView, this, 12))
                // The view tag is set only when the search bar has an id. Otherwise the previous
                // tag stays.
                id?.let { searchBarId -> this@apply.tag = searchBarId }

                this@apply.visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
        lastSearchBar = header?.searchBar
    }

    /**
     * These callbacks defer to the interface defaults, except render failure, which deliberately
     * does nothing.
     */
    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onRenderFailure(view: View) {
        //No-op
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    override fun setHeaderPaddings(headerStyle: HeaderStyle?) {
        // With a null style, the padding comes from 10, 6, 12 and 6 converted from dp to pixels.
        var marginLeft: Int = headerStyle?.paddingLeft ?: 10
        var marginTop: Int = headerStyle?.paddingTop ?: 6
        var marginRight: Int = headerStyle?.paddingRight ?: 12
        var marginBottom: Int = headerStyle?.paddingBottom ?: 6
        // The scaling uses the system display density and truncates. For example, paddingTop 6 at
        // density 2.75 gives 16.5, which becomes 16 px.
        marginLeft = (marginLeft * Resources.getSystem().displayMetrics.density).toInt()
        marginTop = (marginTop * Resources.getSystem().displayMetrics.density).toInt()
        marginRight = (marginRight * Resources.getSystem().displayMetrics.density).toInt()
        marginBottom = (marginBottom * Resources.getSystem().displayMetrics.density).toInt()
        this@WalletHomeHeaderView.setPadding(marginLeft, marginTop, marginRight, marginBottom)
    }

    override fun setAccessibilityText(text: String?) {
        binding.walletHomeHeaderContainer.contentDescription = text
    }

    override fun setLoadingState(isLoading: Boolean) {
        // Runs only when the eye button is enabled, meaning the current header has a hide button.
        binding.takeIf { it.walletHomeHeaderEyeBtn.isEnabled }?.run {
            walletHomeHeaderEyeBtn.apply {
                if (isLoading) {
                    walletHomeTitlePrefix.visibility = View.GONE
                    this.translationY = 100.0f
                    // While loading, the title prefix is hidden, the button widens to maxWidth and
                    // slides from its own height to 0 over 300 ms; the animator's start value
                    // replaces the 100f set just before.
                    updateLayoutParams { width = maxWidth }
                    ObjectAnimator.ofFloat(this, RelativeLayout.TRANSLATION_Y.name, this.height.toFloat(), 0.0f).apply {
                        duration = 300
                        start()
                    }
                } else {
                    // When loading ends, the button slides from 0 down to its height, and
                    // HeaderAnimationListener receives the animation's events.
                    ObjectAnimator.ofFloat(this, RelativeLayout.TRANSLATION_Y.name, ZERO_VALUE.toFloat(), this.height.toFloat()).apply {
                        duration = 300
                        start()
                        addListener(HeaderAnimationListener(this@WalletHomeHeaderView))
                    }
                }
            }
        }
    }

    override fun setCustomProperties() {
    }

    // Configuration button is added to the buttons container
    override fun setConfigurationButton(button: Button, tracker: TrackingDispatcher) {
        // A new ConfigurationButton is created on every call. setHeaderData clears the earlier
        // ones before calling this.
        val configurationButton = ConfigurationButton(context).apply {
            bindButton(button, tracker)
        }
        binding.buttonsContainer.addView(configurationButton)
    }

    override fun setHeaderTitle(header: HeaderDomain?) {
        binding.apply {
            walletHomeTitlePrefix.text = header?.titleComponents?.prefix
            // titleComponents.text wins over title, and a null prefix clears the prefix text.
            userName.text = header?.titleComponents?.text ?: header?.title
            walletHomeTitleContainerLl.visibility = View.VISIBLE
        }
    }

    override fun setBottomRowVisibilityOnScroll(isVisible: Boolean) {
        // A null tag means no bottom row is bound, so the motion layout is left alone.
        if (binding.bottomRow.tag == null) return
        binding.headerMotionLayout.run {
            when {
                // Transitions start only from the opposite settled state. A call made
                // mid-transition, or one that matches the current state, does nothing.
                isVisible && currentState == R.id.collapsed -> transitionToState(R.id.expanded)
                !isVisible && currentState == R.id.expanded -> transitionToState(R.id.collapsed)
            }
        }
    }

    /**
     * Identifies this header as the AVATAR type to HeaderFactory.
     */
    override fun type() = HeaderFactory.Type.AVATAR

    companion object {
        /**
         * Used as the start offset of the slide-out animation in setLoadingState.
         */
        const val ZERO_VALUE = 0
    }
}
