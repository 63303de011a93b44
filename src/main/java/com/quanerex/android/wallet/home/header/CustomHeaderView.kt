/*
 * Renders the wallet home header from a HeaderData value: either a loading skeleton or a motion
 * layout holding title, deep link, configuration buttons, avatar, paddings, bottom row,
 * hidden-balance button and search bar. bindHeader is the entry point; it compares each part with
 * headerState.lastData, redraws only the parts that differ, then stores the new data as the next
 * baseline. headerState also carries the tracker and source, which search bar tracking, navigation
 * and the bottom row read later. The hidden-balance button and search bar keep their own last-seen
 * values in separate fields, and the bottom row tag decides whether scroll-driven collapse and
 * expand transitions run.
 */
package com.quanerex.android.wallet.home.header

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.internal.mlkit_vision_common.j6
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.home.core.utils.odr.RenderCallback
import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar
import com.quanerex.android.singleplayer.billpayments.common.extensions.dpToPx
import com.quanerex.android.wallet.home.R
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableRelativeLayout
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.view.ActionNavigator
import com.quanerex.android.wallet.home.databinding.WalletHomeCustomToolbarBinding
import com.quanerex.android.wallet.home.loading.AvatarData
import com.quanerex.android.wallet.home.loading.BottomRowData
import com.quanerex.android.wallet.home.loading.Button
import com.quanerex.android.wallet.home.loading.HeaderButtonData
import com.quanerex.android.wallet.home.loading.HeaderData
import com.quanerex.android.wallet.home.loading.HeaderStyle
import com.quanerex.android.wallet.home.tracking.HomeTracker
import com.quanerex.android.wallet.home.tracking.TrackingHomeEvent
import com.quanerex.android.wallet.home.tracking.events.SearchBarEvent

/**
 * Implements HeaderContract for the avatar header type and RenderCallback with empty handlers;
 * every view it touches is reached through the binding created in init.
 */
class CustomHeaderView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_VALUE,
    ) : ActionableRelativeLayout(context, attrs, defStyleAttr),
        HeaderContract,
        RenderCallback {
        // Assigned in init right after inflation, so it exists before any other member runs.
        private val binding: WalletHomeCustomToolbarBinding
        // Shared with the bottom row through bind(bottomRow, headerState), in addition to holding
        // the last bound data, tracker and source.
        private val headerState = HeaderViewState()
        // Starts null, so the first non-null hidden button always installs its listeners.
        private var previousHiddenButton: HeaderButtonData? = null
        // setSearchBar returns early when the incoming bar equals this, so a null bar on the first
        // bind changes nothing and the inflated visibility stays.
        private var currentSearchBar: SearchBar? = null

        init {
            // Inflated without attaching and then added explicitly, so the binding can be built
            // from the returned root.
            val view = LayoutInflater.from(context).inflate(R.layout.wallet_home_custom_toolbar, this, false)
            addView(view)
            binding = WalletHomeCustomToolbarBinding.bind(view)
        }

        /**
        <h2>setHiddenButton</h2>
        <p>Show and format Hidden Balance button.</p>
         */
        private fun setHiddenButton(data: HeaderData?) {
            binding.walletHomeHeaderEyeBtn.apply {
                // Width is reset to zero on every bind; animateHiddenButton widens it to maxWidth
                // when the button slides in.
                layoutParams = layoutParams.apply { width = DEFAULT_VALUE }
                // animateHiddenButton does nothing while this is false, so data without a hidden
                // button also suppresses the animation.
                isEnabled = data?.hiddenButton != null
                // Listeners are reinstalled only on a change. Example: A then A installs once; A
                // then null disables the button and clears the stored value without touching
                // listeners; a later A installs again.
                if (data?.hiddenButton != previousHiddenButton) {
                    data?.hiddenButton?.also {
                        setHiddenButtonStateListener(it)
                        setOnClickListener(HiddenButtonClickListener(this@CustomHeaderView))
                    }
                    previousHiddenButton = data?.hiddenButton
                }
            }
        }

        // Both icons are computed first and one is applied depending on whether the banking
        // balance is currently visible.
        private fun setHiddenButtonStateListener(hideButton: HeaderButtonData?) {
            binding.walletHomeHeaderEyeBtn.apply {
                // Fallback names apply when the button or its alternate has no icon name.
                val onShowIcon = hideButton?.iconName ?: "wallet_home_opened_eye"
                val onHideIcon = hideButton?.alternate?.iconName ?: "wallet_home_closed_eye"
                // Both values are computed before the branch, so each call prepares two icons
                // while only one is shown.
                val onShowDrawable = context?.let { j6.g(it, onShowIcon) }
                val onHideDrawable = context?.let { j6.g(it, onHideIcon) }
                // The content description is replaced only when the chosen side supplies one;
                // otherwise the previous description stays.
                BankingBalanceState.ifBalanceVisible(
                    context,
                    doWhenTrue = {
                        setImageDrawable(onShowDrawable)
                        hideButton?.contentDescription?.also {
                            binding.walletHomeHeaderEyeBtn.contentDescription = it
                        }
                    },
                    doWhenFalse = {
                        setImageDrawable(onHideDrawable)
                        hideButton?.alternate?.contentDescription?.also {
                            binding.walletHomeHeaderEyeBtn.contentDescription = it
                        }
                    },
                )
            }
        }

        /**
         * Slides the hidden balance button in when [visible] is true, otherwise slides it out.
         */
        override fun animateHiddenButton(visible: Boolean) {
            // Enabled only when the last bound data carried a hidden button.
            if (binding.walletHomeHeaderEyeBtn.isEnabled) {
                when (visible) {
                    true -> binding.apply {
                        walletHomeTitlePrefix.visibility = View.GONE
                        walletHomeHeaderEyeBtn.apply {
                            translationY = 100f
                            // Width goes from zero to maxWidth so the button takes space before it
                            // slides up.
                            layoutParams = layoutParams.apply { width = binding.walletHomeHeaderEyeBtn.maxWidth }
                        }
                        // Slides from its own height down to zero offset over 300 ms.
                        ObjectAnimator.ofFloat(walletHomeHeaderEyeBtn, View.TRANSLATION_Y.name, walletHomeHeaderEyeBtn.height.toFloat(), 0f).apply {
                            duration = 300
                            start()
                        }
                    }

                    else -> binding.walletHomeHeaderEyeBtn.apply {
                        // Slides down by its own height over 300 ms; the listener is added after
                        // start() and still receives the later animation callbacks.
                        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y.name, 0f, height.toFloat()).apply {
                            duration = 300
                            start()
                            addListener(HeaderAnimatorListener(this@CustomHeaderView))
                        }
                    }
                }
            }
        }

        /**
         * Binds the given [headerData] to this header. Each part of the header is only
         * rendered again when it differs from the last bound data.
         *
         * @param headerData header description.
         * @param homeTracker tracker used for the header events.
         */
        override fun bindHeader(headerData: HeaderData, homeTracker: HomeTracker?) {
            // A loading bind leaves lastData untouched, so the next real bind compares against the
            // data bound before loading.
            if (headerData.isLoading) {
                binding.skeletonInclude.root.visibility = View.VISIBLE
                binding.headerMotionLayout.visibility = View.GONE
            } else {
                binding.skeletonInclude.root.visibility = View.GONE
                binding.headerMotionLayout.visibility = View.VISIBLE
                // Tracker and source are refreshed on every non-loading bind, even when nothing
                // else changes.
                headerState.tracker = homeTracker
                headerState.source = headerData.source
                // Update required fields
                val skipHeaderIfTheSameAsLast =
                    headerData.titleData == headerState.lastData?.titleData &&
                        headerData.title == headerState.lastData?.title &&
                        headerState.lastData != null
                // Skipped only when a previous bind exists and both title fields are equal; a
                // first bind always renders the title.
                if (!skipHeaderIfTheSameAsLast) {
                    // title decides the branch first, but setHeaderTitle prefers titleData.title
                    // for the text. Example: title "Hi" and titleData.title "Balance" enter this
                    // branch and show "Balance".
                    when {
                        headerData.title.isNullOrBlank().not() -> {
                            setHeaderTitle(headerData)
                        }

                        headerData.titleData?.title.isNullOrBlank().not() -> {
                            setHeaderTitle(headerData)
                        }

                        else -> hideTitleContainer()
                    }
                }
                // The null check makes the first bind apply the text even when it is null.
                if (headerData.accessibilityText != headerState.lastData?.accessibilityText || headerState.lastData == null) {
                    setAccessibilityText(headerData.accessibilityText)
                }
                // Re-applied when either the deep link or the search bar changed, because the deep
                // link view width depends on whether a search bar exists.
                if (!(headerData.deepLink == headerState.lastData?.deepLink && headerData.searchBar == headerState.lastData?.searchBar && headerState.lastData != null)) {
                    // Without a search bar the deep link view fills the width; with one it wraps
                    // its content.
                    val hasTrailingIcon = headerData.searchBar == null
                    when {
                        headerData.deepLink.isNullOrBlank() -> {
                            disableHeaderLink()
                        }

                        else -> setHeaderDeepLink(headerData.deepLink, hasTrailingIcon)
                    }
                }
                if (headerData.buttons != headerState.lastData?.buttons || headerState.lastData == null) {
                    when {
                        headerData.buttons == null -> hideConfigurationButtons()
                        else -> {
                            binding.configurationButtons.apply {
                                // Keep the first child and remove the buttons added after it
                                if (childCount > 1) {
                                    // Index 0 is kept; only children after it are removed before
                                    // new buttons are added.
                                    removeViews(1, childCount - 1)
                                }
                                // A button view is added only when a tracker was passed, and
                                // visibility is switched on per element, so an empty list removes
                                // old buttons without changing visibility.
                                headerData.buttons?.forEach {
                                    homeTracker?.also { tracker ->
                                        setConfigurationButton(it, tracker)
                                    }
                                    showConfigurationButtons()
                                }
                            }
                        }
                    }
                }
                // Runs on every non-loading bind regardless of changes.
                setCustomProperties()
                if (headerData.avatar != headerState.lastData?.avatar || headerState.lastData == null) {
                    when {
                        headerData.avatar == null -> hideAvatar()
                        else -> showAvatar(headerData.avatar)
                    }
                }
                // Applied on the first bind even when padding is null, so the defaults in
                // setHeaderPaddings take effect.
                if (headerState.lastData?.padding != headerData.padding || headerState.lastData == null) {
                    setHeaderPaddings(headerData.padding)
                }
                if (headerData.bottomRow != headerState.lastData?.bottomRow || headerState.lastData == null) {
                    when {
                        // showBottomRow sets the row tag, which enables scroll transitions;
                        // hideBottomRow clears it.
                        headerData.bottomRow != null -> showBottomRow(headerData.bottomRow!!)
                        else -> hideBottomRow()
                    }
                }
                // Stored before the hidden button and search bar steps, which compare against
                // their own fields instead of lastData.
                headerState.lastData = headerData
                setHiddenButton(headerData)
                setSearchBar(headerData)
            }
        }

        private fun setSearchBar(headerData: HeaderData?) {
            // Equality check; an unchanged bar keeps its listener and tag.
            if (headerData?.searchBar == currentSearchBar) return
            binding.searchBar.apply {
                val searchBar = headerData?.searchBar
                if (searchBar != null) {
                    setSearchBarContent(searchBar, "tap")
                    // On tap the hint and accessibility text go into extras, the event is tracked,
                    // and navigation opens the bar's link with its event data.
                    setOnTapAction {
                        val extras =
                            Bundle().apply {
                                putString(EXTRA_SEARCH_BAR_HINT, searchBar.hint)
                                putString(EXTRA_SEARCH_BAR_ACCESSIBILITY_TEXT, searchBar.accessibilityText)
                            }
                        trackSearchBarWidget(searchBar.eventData)
                        this@CustomHeaderView.context.navigateToSearch(searchBar.link, searchBar.eventData, extras)
                    }
                    // The tag is set only when an id exists; otherwise the previous tag remains.
                    searchBar.id?.let { searchBarId ->
                        tag = searchBarId
                    }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            currentSearchBar = headerData?.searchBar
        }

        private fun trackSearchBarWidget(properties: Map<String, Any>?) {
            // Nothing is sent without a tracker; with one, the event is both sent and handed to
            // tracker.track.
            headerState.tracker?.also { tracker ->
                val path = "/wallet_home"
                val searchBarEvent = SearchBarEvent(properties)
                TrackingHomeEvent(
                    path = path,
                    event = "searchbar/action",
                    data = searchBarEvent.data,
                    previousScreen = null,
                    type = "event",
                ).also {
                    it.send()
                    tracker.track(it)
                }
            }
        }

        // The suppression covers the cast below; as? yields null when there is no tracker or the
        // converted value is not a map.
        @Suppress("UNCHECKED_CAST")
        private fun Context.navigateToSearch(
            deeplink: String?,
            bundle: Map<String, Any>?,
            extras: Bundle,
        ) {
            ActionNavigator.open(
                context = this,
                deeplink = deeplink,
                homeTracker = null,
                data = headerState.tracker?.convertData(bundle) as? Map<String, Any>,
                extras = extras,
            )
        }

        // Adds the chevron at the end of the title and makes the deep link view clickable; a
        // missing chevron resource is logged and the rest still runs.
        override fun setHeaderDeepLink(
            headerDeepLink: String?,
            hasTrailingIcon: Boolean,
        ) {
            try {
                val chevronDrawable: Drawable? =
                    AppCompatResources.getDrawable(context, R.drawable.wallet_home_sections_banking_chevron_white_color)
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, chevronDrawable, null)
            } catch (exception: Resources.NotFoundException) {
                val canonicalName = CustomHeaderView::class.java.canonicalName
                AppMonitoring.instance.logError(Throwable("Header chevron resource not found in $canonicalName", exception))
            }

            binding.deepLinkView.apply {
                if (hasTrailingIcon) {
                    layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
                } else {
                    layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
                }
                // The listener receives this header, the deep link view and the link.
                setOnClickListener(DeepLinkClickListener(this@CustomHeaderView, this, headerDeepLink))
                isClickable = true
                isFocusable = true
            }
        }

        override fun setAccessibilityText(accesibilityText: String?) {
            binding.deepLinkView.apply {
                contentDescription = accesibilityText
            }
        }

        override fun onFetchFailure(view: View) {
            // Do nothing
        }

        override fun onFetchSuccess(view: View) {
            // Do nothing
        }

        override fun onRenderFailure(view: View?) {
            // Do nothing
        }

        override fun onRenderSuccess(view: View) {
            // Do nothing
        }

        // Null padding or null sides fall back to dp values converted to pixels. Example: null
        // padding gives 10, 6, 12, 6 dp for left, top, right, bottom.
        override fun setHeaderPaddings(padding: HeaderStyle?) {
            val leftPadding = (padding?.left() ?: 10).dpToPx()
            val topPadding = padding?.top()?.dpToPx() ?: 6.dpToPx()
            val rightPadding = (padding?.right() ?: 12).dpToPx()
            val bottomPadding = padding?.bottom()?.dpToPx() ?: 6.dpToPx()
            setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        }

        // titleData.title wins over title, and a missing prefix clears the prefix text.
        override fun setHeaderTitle(headerData: HeaderData?) {
            binding.walletHomeTitlePrefix.text = headerData?.titleData?.prefix
            binding.titleText.text = headerData?.titleData?.title ?: headerData?.title
            binding.walletHomeTitleContainerLl.visibility = View.VISIBLE
        }

        // This header always reports the AVATAR type.
        override fun type(): HeaderFactory.Type = HeaderFactory.Type.AVATAR

        override fun setCustomProperties() {
            // Do nothing
        }

        // Each call appends a new HeaderButtonView after the existing children.
        override fun setConfigurationButton(
            button: Button,
            homeTracker: HomeTracker,
        ) {
            val headerButtonView =
                HeaderButtonView(context).apply {
                    bind(button, homeTracker)
                }
            binding.configurationButtons.addView(headerButtonView)
        }

        // The row is visible in the expanded constraint set and INVISIBLE in the collapsed one;
        // the tag set here enables scroll transitions.
        private fun showBottomRow(bottomRow: BottomRowData) {
            binding.bottomRow.apply {
                bind(bottomRow, headerState)
                visibility = View.VISIBLE
                setBottomRowTag(bottomRow.tag)
            }
            binding.headerMotionLayout.apply {
                getConstraintSet(R.id.expanded)
                    .setVisibility(R.id.wallet_home_bottom_row, View.VISIBLE)
                getConstraintSet(R.id.collapsed)
                    .setVisibility(R.id.wallet_home_bottom_row, View.INVISIBLE)
            }
        }

        // GONE in both constraint sets, and the tag is cleared so scroll transitions stop.
        private fun hideBottomRow() {
            binding.bottomRow.visibility = View.GONE
            binding.headerMotionLayout.apply {
                getConstraintSet(R.id.expanded)
                    .setVisibility(R.id.wallet_home_bottom_row, View.GONE)
                getConstraintSet(R.id.collapsed)
                    .setVisibility(R.id.wallet_home_bottom_row, View.GONE)
            }
            setBottomRowTag(null)
        }

        // A null tag means no bottom row, so nothing moves. Scrolling up expands only from the
        // collapsed state, scrolling down collapses only from the expanded state, and any other
        // current state is left alone.
        override fun setBottomRowVisibilityOnScroll(isScrolledUp: Boolean) {
            when {
                binding.bottomRow.tag == null -> return
                isScrolledUp -> {
                    if (binding.headerMotionLayout.currentState == R.id.collapsed) {
                        binding.headerMotionLayout.transitionToState(R.id.expanded)
                    }
                }
                else -> {
                    if (binding.headerMotionLayout.currentState == R.id.expanded) {
                        binding.headerMotionLayout.transitionToState(R.id.collapsed)
                    }
                }
            }
        }

        private fun showAvatar(data: AvatarData) {
            binding.avatar.apply {
                visibility = View.VISIBLE
                bind(data)
            }
        }

        // The tag doubles as the flag read by setBottomRowVisibilityOnScroll.
        private fun setBottomRowTag(tag: String?) {
            binding.bottomRow.tag = tag
        }

        private fun hideAvatar() {
            binding.avatar.visibility = View.GONE
        }

        // The hidden-balance button shares visibility with the configuration buttons.
        private fun showConfigurationButtons() {
            binding.apply {
                walletHomeHeaderEyeBtn.visibility = View.VISIBLE
                configurationButtons.visibility = View.VISIBLE
            }
        }

        // Hides the hidden-balance button as well and drops every button after the first child.
        private fun hideConfigurationButtons() {
            binding.apply {
                walletHomeHeaderEyeBtn.visibility = View.GONE
                configurationButtons.visibility = View.GONE
                binding.configurationButtons.apply {
                    // Keep the first child and remove the buttons added after it
                    if (childCount > 1) {
                        removeViews(1, childCount - 1)
                    }
                }
            }
        }

        private fun hideTitleContainer() {
            binding.walletHomeTitleContainerLl.visibility = View.GONE
        }

        private fun disableHeaderLink() {
            // Resource id 0 means no drawable on any side, which removes the chevron.
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
            // These flags are set on the header view itself, not on the deep link view.
            isClickable = false
            isFocusable = false
        }

        private companion object {
            /**
             * Zero serves as the default style attribute, the reset button width and the
             * no-drawable resource id.
             */
            const val DEFAULT_VALUE = 0
            const val EXTRA_SEARCH_BAR_HINT: String = "EXTRA_SEARCH_BAR_HINT"
            const val EXTRA_SEARCH_BAR_ACCESSIBILITY_TEXT: String = "EXTRA_SEARCH_BAR_ACCESSIBILITY_TEXT"
        }
    }
