/*
 * Header used for the DEFAULT type. It inflates its layout in the constructor and styles the
 * title. setHeaderData keeps the tracking dispatcher and then fills the title, accessibility text,
 * buttons and paddings from a HeaderDomain2, skipping each field that is null. Each button model
 * becomes a new ConfigurationButton added to the buttons container. Loading state, deep link,
 * header paddings and scroll visibility calls have no effect here.
 */
package com.quanerex.android.wallet.home.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.content.res.Resources
import com.quanerex.android.wallet.home.WalletHomeLayouts
import com.quanerex.android.wallet.home.WalletHomeStyles
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableRelativeLayout
import com.quanerex.android.wallet.home.databinding.WalletHomeDefaultBinding
import com.quanerex.android.wallet.home.loading.Button
import com.quanerex.android.wallet.home.loading.HeaderDomain2
import com.quanerex.android.wallet.home.loading.HeaderStyle
import com.quanerex.android.wallet.home.tracking.TrackingDispatcher

class DefaultHeaderView(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ActionableRelativeLayout(context, attrs, defStyle), HeaderView2 {

    /**
     * Set by setHeaderData and read by setButtons. Buttons are only built when it is non-null.
     */
    private var tracker: TrackingDispatcher? = null

    private val binding: WalletHomeDefaultBinding

    /**
     * The binding must exist before setCustomProperties runs, so inflating and binding come first.
     */
    init {
        LayoutInflater.from(context).inflate(WalletHomeLayouts.wallet_home_default_toolbar, this)
        binding = WalletHomeDefaultBinding.bind(this)
        setCustomProperties()
    }

    override fun setLoadingState(isLoading: Boolean) {}

    override fun type(): HeaderFactory.Type {
        return HeaderFactory.Type.DEFAULT
    }

    override fun setHeaderDeepLink(s: String?, b: Boolean) {}

    override fun setHeaderData(
        headerModel: HeaderDomain2?,
        trackingDispatcher: TrackingDispatcher?
    ) {
        // The tracker is stored before the null check, so it is updated even when the model is
        // null.
        this.tracker = trackingDispatcher

        // A null model leaves everything else on screen unchanged.
        headerModel ?: return

        headerModel.title?.let {
            setHeaderTitle(headerModel)
        }

        headerModel.accessibilityText?.let {
            setAccessibilityText(it)
        }

        headerModel.buttons?.let {
            setButtons(it)
        }

        // Paddings change only when the model has a header style.
        headerModel.headerStyle?.let (this::setPaddings)
    }

    override fun setAccessibilityText(accessibilityText: String?) {
        binding.defaultTitle.apply {
            contentDescription = accessibilityText
            // Marks the title as an accessibility heading as well as setting its description.
            ViewCompat.setAccessibilityHeading(this, true)
        }
    }

    fun setButtons(buttons: List<Button>?) {

        // A non-null list always clears the container. Without a tracker it stays empty and keeps
        // its previous visibility. An empty list with a tracker leaves an empty, visible
        // container. A null list clears and hides it.
        buttons?.let {
            binding.defaultButtonsContainer.removeAllViews()
            tracker?.let { trackingDispatcher ->
                it.forEach { button ->
                    setConfigurationButton(button, trackingDispatcher)
                }
                binding.defaultButtonsContainer.visibility = View.VISIBLE
            }
        } ?: binding.defaultButtonsContainer.apply {
            removeAllViews()
            visibility = View.GONE
        }
    }

    override fun setConfigurationButton(
        button: Button,
        homeTracker: TrackingDispatcher
    ) {
        // Every call creates a fresh button and appends it, so buttons appear in list order.
        ConfigurationButton(context).apply {
            bindButton(button, homeTracker)
            this@DefaultHeaderView.binding.defaultButtonsContainer.addView(this)
        }
    }

    override fun setCustomProperties() {
        binding.defaultTitle.setTextAppearance(WalletHomeStyles.wallet_home_default_toolbar_title)
    }

    override fun setHeaderTitle(headerModel: HeaderDomain2?) {
        binding.defaultTitle.text = headerModel?.title.orEmpty()
    }

    override fun setHeaderPaddings(defaultPaddings: HeaderStyle?) = Unit

    override fun setBottomRowVisibilityOnScroll(isVisible: Boolean) = Unit

    /**
     * Only the title's start padding and the container's end padding change. The other sides reuse
     * this header's own padding. Missing values fall back to 12 dp in pixels for the title and 8 dp in pixels
     * for the buttons.
     */
    private fun setPaddings(paddings: HeaderStyle?) {
        // Returns without changes when there is no context or resources.
        if (context?.resources == null) return

        // Values are treated as dp and scaled by the system display density. With density 3.0, a
        // left value of 4 gives 12 px and a null value gives 36 px.
        binding.defaultTitle.setPadding(
            paddings?.paddingLeft?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: (12 * Resources.getSystem().displayMetrics.density).toInt(),
            paddingTop,
            paddingRight,
            paddingBottom
        )

        binding.defaultButtonsContainer.setPadding(
            paddingLeft,
            paddingTop,
            paddings?.paddingRight?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: (8 * Resources.getSystem().displayMetrics.density).toInt(),
            paddingBottom
        )
    }
}
