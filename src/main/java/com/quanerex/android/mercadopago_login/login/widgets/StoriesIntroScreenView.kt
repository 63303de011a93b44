/*
 * Shows a series of intro screens in a pager, with two action buttons, a brand logo, a shimmer
 * skeleton and a stories stepper on top. setScreens fills both the local list and the adapter,
 * sets button labels and click routing, shows the first screen's logo, and then setupScreens turns
 * on the stepper when there is more than one screen. The stepper either runs timed stories with a
 * tap controller, or runs in an accessibility form without them. currentIndex is shared by the
 * click handlers, tracking and reset, and selectStepper updates it from the shared ViewModel's
 * selectedIndex once the view is attached. Window focus pauses and resumes story progress only
 * after storiesReady is set.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.login.LoginAttrIds
import com.quanerex.android.login.LoginResourceIds
import com.quanerex.android.mercadopago_login.login.LoginColorIds
import com.quanerex.android.mercadopago_login.login.LoginDimenIds
import com.quanerex.android.mercadopago_login.login.LoginDrawableIds
import com.quanerex.android.mercadopago_login.login.LoginLayoutResources
import com.quanerex.android.mercadopago_login.login.databinding.IntroScreenPagerBinding
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import com.quanerex.android.mercadopago_login.login.widgets.adapters.ScreenAdapter
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginStateListener
import com.quanerex.android.mercadopago_login.login.widgets.utils.AccessibilityUtils
import com.quanerex.android.mercadopago_login.login.widgets.viewmodels.StoriesManagerViewModel
import com.quanerex.android.mercadopago_login.login.widgets.viewmodels.StoriesManagerViewModelFactory
import com.quanerex.android.navigation.DimensionUtils

/**
 * Implements LoginStateListener, so it passes itself to the page-change callbacks, the tap adapter
 * and the stepper as their listener.
 */
class StoriesIntroScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LoginStateListener {

    private val screenAdapter = ScreenAdapter()
    /**
     * Index into screens of the page in view; selectStepper and resetToFirstScreen move it, and
     * click handlers and tracking read it when they run.
     */
    private var currentIndex = 0
    /**
     * Holds the same items, in the same order, as screenAdapter.screens; setScreens keeps the two
     * lists in step.
     */
    private val screens = mutableListOf<ScreenModel>()
    private var clickListener: LoginActionListener? = null
    private var pendingState: Any? = null
    /**
     * Set to true only by setupStories or setupStoriesAccessibility, so it stays false with zero
     * or one screen; focus handling and resetToFirstScreen check it.
     */
    private var storiesReady = false
    private val viewModelFactory = StoriesManagerViewModelFactory()

    private val binding: IntroScreenPagerBinding

    /**
     * Resolved on first access, which happens in onAttachedToWindow; the result is cached for the
     * life of the view, including null when no owner is found.
     */
    private val storiesManagerViewModel: StoriesManagerViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.let { owner ->
            ViewModelProvider(owner, viewModelFactory)[StoriesManagerViewModel::class.java]
        }
    }

    init {
        // The layout must be inflated into this view before bind can find its children.
        inflate(context, LoginLayoutResources.mercadopago_login_login_stories_intro_screen, this)
        binding = IntroScreenPagerBinding.bind(this)
        binding.setupViewPager()
        binding.setupButtons()
    }

    private fun IntroScreenPagerBinding.setupViewPager() {
        screensViewPager.apply {
            adapter = screenAdapter
            // Accessibility is checked once, at construction, so the callback registered here does
            // not change if the setting changes later.
            val isAccessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(context)

            if (isAccessibilityEnabled) {
                registerOnPageChangeCallback(StoriesPageChangeTracker(this@StoriesIntroScreenView))
            } else {
                registerOnPageChangeCallback(StoriesPageChangeListener(this@StoriesIntroScreenView))
            }
        }
    }

    private fun IntroScreenPagerBinding.setupButtons() {
        val buttonSecond = this.mercadopagoLoginLoginBtnSecondIntroscreen
        val buttonSecondText = buttonSecond.findViewById<TextView>(LoginResourceIds.andes_button_text)

        buttonSecond.setBackgroundColor(
            ColorTokenResolver.getThemeAttributeData(
                context,
                LoginAttrIds.andesColorTransparent
            )
        )

        buttonSecondText.setTextColor(
            androidx.core.content.a.d(
                context,
                LoginColorIds.mercadopago_login_login_button_text_color_selector
            )
        )

        // Default routing; setScreens replaces these listeners when a screen's firstButton is
        // "login" or "registration".
        this.mercadopagoLoginLoginBtnPrimaryIntroscreen.setOnClickListener {
            clickListener?.onClick(
                text = screens[currentIndex].labelFirstButton,
                buttonOrder = ButtonOrder.FIRST,
                id = currentIndex
            )
        }

        this.mercadopagoLoginLoginBtnSecondIntroscreen.setOnClickListener {
            clickListener?.onClick(
                text = screens[currentIndex].labelSecondButton,
                buttonOrder = ButtonOrder.SECOND,
                id = currentIndex
            )
        }

        // Adds the bottom system inset to both margins. For example, a 24 px heading dimension
        // with a 48 px inset gives the adapter a 72 px margin. The insets are returned unconsumed.
        this.mercadopagoLoginLoginBtnSecondIntroscreen.setOnApplyWindowInsetsListener { _, insets ->
            val navigationSpace = insets.systemWindowInsetBottom

            val topMargin = resources.getDimension(LoginDimenIds.mercadopago_login_login_stories_heading_margin_bottom).toInt() + navigationSpace
            val bottomMargin = resources.getDimension(LoginDimenIds.mercadopago_login_login_stories_btn_login_margin_bottom).toInt() + navigationSpace

            setContainerHeadingBottomMargin(topMargin)
            setLoginBottomMargin(bottomMargin)

            insets
        }
    }

    /**
     * Expects screenSize > 1, which setupScreens ensures, because it starts progress on
     * stories[0].
     */
    private fun IntroScreenPagerBinding.setupStories(screenSize: Int) {
        screensViewPager.apply {
            // Turning off swiping leaves the tap controller and the stepper as the only ways to
            // change page.
            isUserInputEnabled = false
            animation = null
        }

        mercadopagoLoginLoginTapController.onTouchTap = StoriesIntroCallbackAdapter(this@StoriesIntroScreenView)

        storiesStepper.apply {
            storiesListener = this@StoriesIntroScreenView
            this.storiesCount = screenSize
            // Each story runs for 7000 ms before the stepper moves on.
            this.storyDuration = 7000L
            visibility = View.VISIBLE
            stories[0].startProgress()
        }

        mercadopagoLoginLoginTapController.visibility = View.VISIBLE
        storiesReady = true
    }

    /**
     * Verifica se a string recebida corresponde a um dos esquemas válidos
     * para o parâmetro firstButton
     */
    private fun getCurrentScreenButtonOrder(): String {
        // getOrNull makes an empty list or an out-of-range index fall back to the default order.
        val currentScreen: ScreenModel? =  screens.getOrNull(currentIndex)

        // "registration" gives "register,login"; "login", any other value or a missing screen
        // gives "login,register".
        val buttonOrderString = when(currentScreen?.firstButton) {
            "login" -> "login,register"
            "registration" -> "register,login"
            else -> "login,register"
        }

        return buttonOrderString;
    }

    private fun setupScreens(screenSize: Int) {
        // A single screen gets no stepper, and storiesReady stays false.
        if (screenSize > 1) {
            val isAccessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(context)

            if (isAccessibilityEnabled) {
                binding.setupStoriesAccessibility(screenSize)
            } else {
                binding.setupStories(screenSize)
            }
        }
    }

    /**
     * Shows the stepper and marks the first story visible, but sets no duration, starts no
     * progress, adds no tap controller and leaves swiping on.
     */
    private fun IntroScreenPagerBinding.setupStoriesAccessibility(screenSize: Int) {
        storiesStepper.apply {
            storiesCount = screenSize
            visibility = View.VISIBLE
            setCurrentVisibleStory(0)
        }
        storiesReady = true
    }

    /**
     * On regaining focus, resumes the paused animation of the stepper's current story, if its
     * index is non-negative; on losing focus, pauses the current one.
     */
    private fun IntroScreenPagerBinding.setupAnimationOnFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            // Resume the animation of the story currently shown
            val index = storiesStepper.currentIndex
            if (index >= 0) {
                storiesStepper.stories[index].progressAnimation?.isPaused = false
            }
        } else {
            storiesStepper.pauseCurrent()
        }
    }

    /**
     * Does nothing before the stepper is set up or with one screen. In accessibility mode only the
     * stepper is moved. Otherwise every progress bar is reset, the first one is restarted and the
     * pager scrolls back to page 0.
     */
    fun resetToFirstScreen() {
        if (!storiesReady || screens.size <= 1) return

        with(binding) {
            val isAccessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(storiesStepper.context)
            if (isAccessibilityEnabled) {
                storiesStepper.setCurrentVisibleStory(0)
            } else {
                storiesStepper.apply {
                    currentIndex = 0
                    stories.forEach {
                        it.resetProgress()
                    }
                    if (stories.isNotEmpty()) {
                        stories[0].startProgress()
                    }
                }
                screensViewPager.setCurrentItem(0)
            }
        }

        currentIndex = 0
        // Restores the first screen's logo, since it may differ from the page just left.
        val firstScreen = screens.firstOrNull()
        firstScreen?.setImageBrand()
    }

    private fun IntroScreenPagerBinding.setShimmerVisible(visible: Boolean) {
        if (visible) {
            skeleton.visibility = View.VISIBLE
            shimmerContainer.showShimmer()
        } else {
            skeleton.visibility = View.GONE
            shimmerContainer.hideShimmer()
        }
    }

    /**
     * Clears the old image first. Without a logo URL or a loaded bitmap, it uses the bundled
     * yellow logo at detectSize(132) by detectSize(50); otherwise it shows the bitmap at
     * detectSize(212) by detectSize(50), fitted to centre.
     */
    private fun ScreenModel.setImageBrand() {
        binding.run {
            logo.setImageDrawable(null)
            if (logoUrl.isNullOrEmpty() || !hasLogoBitmap) {
                logo.setImageResource(LoginDrawableIds.mercadopago_login_login_mp_logo_yellow)
                logo.layoutParams = (logo.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = DimensionUtils.detectSize(132)
                    height = DimensionUtils.detectSize(50)
                }
            } else {
                logo.setImageBitmap(this@setImageBrand.logoBitmap)
                logo.layoutParams = (logo.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = DimensionUtils.detectSize(212)
                    height = DimensionUtils.detectSize(50)
                }
                logo.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }
    }

    private fun setContainerHeadingBottomMargin(marginBottom: Int) {
        screenAdapter.bottomMargin = marginBottom
    }

    private fun setLoginBottomMargin(marginBottom: Int) {
        // Assigning layoutParams back makes the button lay out again with the new margin.
        val layoutParams = binding.mercadopagoLoginLoginBtnSecondIntroscreen.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = marginBottom
        binding.mercadopagoLoginLoginBtnSecondIntroscreen.layoutParams = layoutParams
    }

    /**
     * Called by the selectedIndex observer. It jumps without animation and updates currentIndex
     * first, so clicks and tracking use the new page. The logo is not changed here.
     */
    private fun selectStepper(index: Int) {
        currentIndex = index
        binding.screensViewPager.setCurrentItem(index, false)
    }

    fun setShimmerVisible(isVisible: Boolean) = binding.setShimmerVisible(isVisible)

    /**
     * Copies the current screen's tracking map and adds component_order, source and button_order.
     * For example, index 1 with an empty imageSource gives component_order 1 and source "none". It
     * returns an empty map when there is no screen at the index or no tracking data.
     */
    fun getCurrentDataTracking(): Map<String, Any?> = screens.getOrNull(currentIndex)?.tracking?.toMutableMap()?.also {
        it["component_order"] = currentIndex
        it["source"] = screens.getOrNull(currentIndex)?.imageSource?.takeIf { source -> source.isNotEmpty() } ?: "none"
        it["button_order"] = getCurrentScreenButtonOrder()
    } ?: emptyMap()

    val size get() = screens.size

    /**
     * Sync with the ViewModel happens only when both a lifecycle owner and a ViewModel store owner
     * are found up the view tree.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            storiesManagerViewModel?.selectedIndex?.observe(lifecycleOwner, ::selectStepper)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (storiesReady) binding.setupAnimationOnFocusChange(hasWindowFocus)
    }

    /*
     * Callback a ser chamado quando os Botões da View forem clicados.
     * */
    fun setOnClickButtons(onClickCallback: LoginActionListener) {
        this.clickListener = onClickCallback
    }

    /**
     * Forwarded to the adapter; passing null clears it.
     */
    fun setOnOpenUrlCallback(callback: ((url: String) -> Unit)?) {
        screenAdapter.clickListener = callback
    }

    /**
     * Replaces any earlier screens, then appends the new ones in order.
     */
    fun setScreens(introScreens: List<ScreenModel>, resolution: Resolution) {
        val sizeScreens = screenAdapter.screens.size
        if (sizeScreens > 0) {
            screens.clear()
            screenAdapter.screens.clear()
            screenAdapter.notifyItemRangeRemoved(
                0,
                screenAdapter.screens.size
            )
        }

        introScreens.forEach { params ->
            screens.add(params)
            screenAdapter.screens.add(params)
            // Set on every pass, but with the same value each time.
            screenAdapter.resolution = resolution
            screenAdapter.notifyItemChanged(screenAdapter.screens.size)

            with(binding) {
                // Each pass overwrites the labels and listeners, so the last screen decides the
                // button text and the routing; the listeners still read screens[currentIndex] when
                // clicked.
                mercadopagoLoginLoginBtnPrimaryIntroscreen.text = params.labelFirstButton
                mercadopagoLoginLoginBtnSecondIntroscreen.text = params.labelSecondButton

                // Any value other than "login" or "registration" keeps whichever listeners were
                // set before.
                when (params.firstButton) {
                    "login" -> {
                        this.mercadopagoLoginLoginBtnPrimaryIntroscreen.setOnClickListener {
                            clickListener?.onClick(
                                text = screens[currentIndex].labelFirstButton,
                                buttonOrder = ButtonOrder.FIRST,
                                id = currentIndex
                            )
                        }

                        this.mercadopagoLoginLoginBtnSecondIntroscreen.setOnClickListener {
                            clickListener?.onClick(
                                text = screens[currentIndex].labelSecondButton,
                                buttonOrder = ButtonOrder.SECOND,
                                id = currentIndex
                            )
                        }
                    }

                    "registration" -> {
                        // Routing is swapped: the primary button reports the second label with
                        // ButtonOrder.SECOND, and the second button reports the first label with
                        // ButtonOrder.FIRST.
                        this.mercadopagoLoginLoginBtnPrimaryIntroscreen.setOnClickListener {
                            clickListener?.onClick(
                                text = screens[currentIndex].labelSecondButton,
                                buttonOrder = ButtonOrder.SECOND,
                                id = currentIndex
                            )
                        }

                        this.mercadopagoLoginLoginBtnSecondIntroscreen.setOnClickListener {
                            clickListener?.onClick(
                                text = screens[currentIndex].labelFirstButton,
                                buttonOrder = ButtonOrder.FIRST,
                                id = currentIndex
                            )
                        }
                    }
                }
            }
        }

        if (introScreens.isNotEmpty()) {
            introScreens.first().setImageBrand()
        }

        // Called with the new count, so stories start only when at least two screens were given.
        setupScreens(screens.size)
    }

    companion object {
        const val initialIndex = 0
    }
}
