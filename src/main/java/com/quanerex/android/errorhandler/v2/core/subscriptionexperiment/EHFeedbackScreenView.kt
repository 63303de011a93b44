/*
 * Builds a full-screen, scrollable feedback screen with an error-code header, an optional body and
 * a bottom row of actions, all inside a ConstraintLayout inflated into this ScrollView. Every
 * change goes the same way: buildConfiguration turns the inputs into a ScreenConfiguration, and
 * the setup and constraint methods push that configuration onto the bound views. Public setters
 * first reuse the current body (only while it is visible), actions, type and header, replacing
 * just one of them, and then rerun only the steps that input affects. The current header view,
 * body view and scroll callback are kept in fields that all later rebuilds and scroll events read.
 */
package com.quanerex.android.errorhandler.v2.core.subscriptionexperiment

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.google.android.gms.internal.mlkit_vision_common.u6
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.databinding.AndesLayoutFeedbackScreenBinding
import com.quanerex.android.andesui.feedback.screen.actions.a
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.configuration.BodyConfiguration
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.configuration.ButtonGroupConfiguration
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.configuration.CloseConfiguration
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.configuration.ScreenConfiguration
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.configuration.SimpleButtonConfiguration
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.type.ErrorCodeType
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.type.FeedbackScreenType
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.type.FeedbackTypeDefault
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.view.FeedbackAssetConfig
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.view.FeedbackAssetView
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.view.FeedbackContentView
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.view.FeedbackHeaderConfig

import androidx.core.view.o1

/**
 * Each constructor assigns configuration before calling setupComponents, which is why that field
 * needs no initializer.
 */
class EHFeedbackScreenView : ScrollView {

    /**
     * The layout is inflated directly into this view on first access, then bound; setupComponents
     * is the first code to reach it, so inflation happens during construction.
     */
    private val binding: AndesLayoutFeedbackScreenBinding by lazy {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.andes_layout_feedback_screen, this)
        AndesLayoutFeedbackScreenBinding.bind(this)
    }
    /**
     * Taken once from the Activity's content view and then cached by lazy; any context that is not
     * an Activity yields 0. The first read happens inside a posted scroll action, after layout, so
     * the content view has a measured height by then.
     */
    private val screenHeight: Int by lazy {
        val context = context
        if (context is Activity) {
            context.window.findViewById<View>(android.R.id.content).height
        } else {
            0
        }
    }

    /**
     * Starts as a detached placeholder, so the first removeView in setupFeedbackBody has nothing
     * to remove; afterwards it always holds the view currently in the content layout.
     */
    private var bodyView: View = View(context)
    private var headerView: View = View(context)
    /**
     * Non-null only while the button group is fixed; onScrollChanged passes each new vertical
     * scroll offset to it.
     */
    private var scrollAction: ((Int) -> Unit)? = null
    /**
     * Latest configuration; the setters read actions, type, header and body from it when
     * rebuilding.
     */
    private var configuration: ScreenConfiguration

    /**
     * Generates the Feedback Screen View with Error Code style.
     * @param context Activity Context
     * @param type [FeedbackScreenType] of the screen
     * @param header [FeedbackHeaderConfig] with the texts and the asset of the header
     * @param body Custom content to be added to the body
     * @param actions Actions that contain the Close and other action buttons
     */
    constructor(
        context: Context,
        type: FeedbackScreenType = FeedbackTypeDefault("", null),
        header: FeedbackHeaderConfig,
        body: View? = null,
        actions: a? = null
    ) : super(u6.A(context)) {
        configuration = buildConfiguration(body, actions, type, header)
        setupComponents(configuration)
    }

    /**
     * Generates the Feedback Screen View without a body.
     * @param context Activity Context
     * @param type [FeedbackScreenType] of the screen
     * @param header [FeedbackHeaderConfig] with the texts and the asset of the header
     * @param actions Actions that contain the Close and other action buttons
     * @param customSettings : invoked once the components are set up
     */
    constructor(
        context: Context,
        type: FeedbackScreenType,
        header: FeedbackHeaderConfig,
        actions: a? = null,
        customSettings: (() -> Unit)? = null
    ) : super(u6.A(context)) {
        configuration = buildConfiguration(
            body = null,
            actions = actions,
            type = type,
            headerConfig = header
        )
        setupComponents(configuration)
        // Runs last, so it sees components that are already set up and constrained.
        customSettings?.invoke()
    }

    /**
     * Rebuilds the configuration with the button group fixed or not at the bottom of the screen.
     * @param isButtonGroupFixed: Boolean that indicates if buttonGroup is placed at the bottom of the screen.
     */
    fun setButtonGroupFixed(isButtonGroupFixed: Boolean) {
        // A hidden body is the placeholder created for a null body, so passing null keeps the
        // rebuilt configuration body-less rather than treating the placeholder as content.
        val bodyView = if (bodyView.visibility == View.VISIBLE) {
            bodyView
        } else {
            null
        }

        // The views inside the view bound as f are not rebuilt here; only constraints, scroll
        // behavior and background pick up the new fixed flag. The header view built inside the new
        // configuration is not attached either, so the current header stays on screen.
        val configurationNoBody = buildConfiguration(
            body = bodyView,
            actions = configuration.actions?.let { a.a(it, isButtonGroupFixed) },
            type = configuration.type,
            headerConfig = configuration.headerConfig
        )
        configuration = configurationNoBody
        setContainerConstraints(configuration)
        setupScrollActions(configuration)
        setupButtonGroupBackground(configuration)
    }

    /**
     * Sets the body of the view and adds it to the body container.
     * @param body View
     */
    fun setFeedbackBody(body: View?) {
        // Unlike the other setters, the body argument is used as given, so passing null hides the
        // body and switches the header height value from DEFAULT_HEADER_HEIGHT to
        // HEADER_HEIGHT_MAX.
        val configurationWithNoBody = buildConfiguration(
            body = body,
            actions = configuration.actions,
            type = configuration.type,
            headerConfig = configuration.headerConfig
        )
        configuration = configurationWithNoBody
        setupFeedbackBody(configuration.body)
        setContainerConstraints(configuration)
        setupFeedbackContainerBackground(configuration)
        setupScrollActions(configuration)
        setupButtonGroupBackground(configuration)
    }

    /**
     * Updates the configuration with new actions.
     * @param actions New actions configuration
     */
    fun setFeedbackScreenActions(actions: a) {
        // Close, simple button and button group are rebuilt from the new actions; the header and
        // body stay as they are.
        val bodyView = if (bodyView.visibility == View.VISIBLE) {
            bodyView
        } else {
            null
        }

        val configurationWithNewActions = buildConfiguration(
            body = bodyView,
            actions = actions,
            type = configuration.type,
            headerConfig = configuration.headerConfig
        )
        configuration = configurationWithNewActions
        setupClose(configuration.close)
        setupFeedbackSimpleButtonGroup(configuration.simpleButton)
        setupAndesButtonGroup(configuration)
        setupScrollActions(configuration)
        setupButtonGroupBackground(configuration)
    }

    /**
     * Update the Feedback Screen's Asset.
     * @param newAsset New [FeedbackAssetConfig] to be displayed.
     */
    fun setFeedbackScreenAsset(newAsset: FeedbackAssetConfig?) {
        // Does nothing unless the current header view is a FeedbackAssetView and newAsset is
        // non-null. The configuration is not rebuilt, so a later rebuild reverts to the asset in
        // configuration.headerConfig.
        val headerAsset = headerView as? FeedbackAssetView
        headerAsset?.let {
            newAsset?.let {
                headerAsset.setupAssetComponent(
                    newAsset,
                    configuration.feedbackScreenType,
                    configuration.body.body != null
                )
            }
        }
    }

    /**
     * Update the header with new properties.
     * @param header New [FeedbackHeaderConfig] configuration
     */
    fun setFeedbackScreenHeader(header: FeedbackHeaderConfig) {
        val bodyView = if (bodyView.visibility == View.VISIBLE) {
            bodyView
        } else {
            null
        }

        // Only here, in the constructors and in setupComponents is the freshly built header view
        // actually swapped into the layout; the constraints are then reapplied so they point at
        // the new header's id.
        val configurationWithNewHeader = buildConfiguration(
            body = bodyView,
            actions = configuration.actions,
            type = configuration.type,
            headerConfig = header
        )
        configuration = configurationWithNewHeader
        setupFeedbackHeader(configuration)
        setContainerConstraints(configuration)
        setupScrollActions(configuration)
        setupButtonGroupBackground(configuration)
    }

    /**
     * Changes the [FeedbackScreenType] for the Feedback View
     */
    fun setFeedbackScreenType(type: FeedbackScreenType) {
        val bodyView = if (bodyView.visibility == View.VISIBLE) {
            bodyView
        } else {
            null
        }

        // The header view built for the new type is not attached, so an error code or badge change
        // shows up only after a later header rebuild. Only the container, background, scroll
        // behavior and button group background are refreshed.
        val configurationWithNewType = buildConfiguration(
            body = bodyView,
            actions = configuration.actions,
            type = type,
            headerConfig = configuration.headerConfig
        )
        configuration = configurationWithNewType
        setupFeedbackContainer(configuration)
        setupFeedbackContainerBackground(configuration)
        setupScrollActions(configuration)
        setupButtonGroupBackground(configuration)
    }

    /**
     * Anchors the body between the header's bottom and the top of the view bound as f, and between
     * the content layout's start and end, with horizontal and bottom margins taken from dimension
     * resources.
     */
    private fun setBodyConstraints(constraintSet: ConstraintSet): Unit = constraintSet.run {
        setMargin(
            bodyView.id,
            ConstraintSet.START,
            resources.getDimensionPixelSize(R.dimen.andes_feedbackscreen_content_horizontal_margin)
        )
        setMargin(
            bodyView.id,
            ConstraintSet.END,
            resources.getDimensionPixelSize(R.dimen.andes_feedbackscreen_content_horizontal_margin)
        )
        setMargin(
            bodyView.id,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelSize(R.dimen.andes_feedbackscreen_body_margin_bottom)
        )
        // While the view bound as f is GONE, the body's bottom margin drops to 0 instead of the
        // usual bottom margin.
        setGoneMargin(
            bodyView.id,
            ConstraintSet.BOTTOM,
            DEFAULT_MARGIN_VALUE
        )
        connect(
            bodyView.id,
            ConstraintSet.BOTTOM,
            binding.f.id,
            ConstraintSet.TOP
        )
        connect(bodyView.id, ConstraintSet.TOP, headerView.id, ConstraintSet.BOTTOM)
        connect(
            bodyView.id,
            ConstraintSet.START,
            binding.andesFeedbackContentConstraintLayout.id,
            ConstraintSet.START
        )
        connect(bodyView.id, ConstraintSet.END, binding.andesFeedbackContentConstraintLayout.id, ConstraintSet.END)
        // Constrained width and height make a WRAP_CONTENT body still obey its constraints, so a
        // long body cannot push past the header or the bottom views.
        constrainedWidth(bodyView.id, true)
        constrainedHeight(bodyView.id, true)
        getConstraint(bodyView.id).layout.X = 2
    }

    /**
     * Rebuilds the constraints of the whole content layout; setupFeedbackHeader and
     * setupFeedbackBody must already have added headerView and bodyView, because the constraints
     * refer to their ids.
     */
    private fun setContainerConstraints(configuration: ScreenConfiguration) {
        val container = binding.andesFeedbackContentConstraintLayout
        val constraintSet = ConstraintSet()
        // Cloning first keeps the constraints of children not touched below, such as the views
        // bound as e and g_2.
        constraintSet.clone(container)
        applyHeaderConstraints(constraintSet, configuration)
        setBodyConstraints(constraintSet)
        applyButtonGroupConstraints(constraintSet, configuration)
        constraintSet.applyTo(container)
    }

    /**
     * The margin and padding values come from buildConfiguration. Start and end both use
     * marginEnd, and top and bottom padding both use paddingTop. Example: not fixed gives
     * horizontal margins and zero padding; fixed with a button group view gives zero margins and
     * horizontal/vertical padding.
     */
    private fun applyButtonGroupConstraints(
        constraintSet: ConstraintSet,
        configuration: ScreenConfiguration
    ): Unit = constraintSet.run {
        setMargin(
            binding.f.id,
            ConstraintSet.START,
            configuration.buttonGroup.marginEnd
        )
        setMargin(
            binding.f.id,
            ConstraintSet.END,
            configuration.buttonGroup.marginEnd
        )
        binding.f.setPadding(
            configuration.buttonGroup.paddingStart,
            configuration.buttonGroup.paddingTop,
            configuration.buttonGroup.paddingStart,
            configuration.buttonGroup.paddingTop
        )
        // Only the bottom padding varies; it is 0 when a fixed button group view exists and the
        // content bottom margin dimension otherwise.
        binding.andesFeedbackContentConstraintLayout.setPadding(
            DEFAULT_PADDING,
            DEFAULT_PADDING,
            DEFAULT_PADDING,
            configuration.bottomMargin
        )
    }

    /**
     * Pins the header to the top of the content layout, with top margin from
     * configuration.headerMarginTop and start/end/bottom margins from dimension resources.
     */
    private fun applyHeaderConstraints(
        constraintSet: ConstraintSet,
        configuration: ScreenConfiguration
    ) {
        constraintSet.run {
            connect(
                headerView.id,
                ConstraintSet.TOP,
                binding.andesFeedbackContentConstraintLayout.id,
                ConstraintSet.TOP
            )
            // Header and body are connected to each other in both directions, which in
            // ConstraintLayout forms a vertical chain; the body then ends at the top of the view
            // bound as f.
            connect(bodyView.id, ConstraintSet.TOP, headerView.id, ConstraintSet.BOTTOM)
            connect(headerView.id, ConstraintSet.BOTTOM, bodyView.id, ConstraintSet.TOP)
            connect(bodyView.id, ConstraintSet.BOTTOM, binding.f.id, ConstraintSet.TOP)
            setMargin(
                headerView.id,
                ConstraintSet.START,
                resources.getDimensionPixelSize(R.dimen.andes_feedbackscreen_content_horizontal_margin)
            )
            setMargin(
                headerView.id,
                ConstraintSet.TOP,
                configuration.headerMarginTop
            )
            setMargin(
                headerView.id,
                ConstraintSet.END,
                resources.getDimensionPixelSize(R.dimen.andes_feedbackscreen_content_horizontal_margin)
            )
            setMargin(
                headerView.id,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.andes_feedbackscreen_header_margin_bottom)
            )
            getConstraint(headerView.id).layout.X = 2
            B(configuration.headerHeightPercentage, headerView.id)
        }
    }

    /**
     * Pure derivation: nothing here touches the bound layout, so it can run before inflation, as
     * the constructors require. type.screenType must be an ErrorCodeType or the cast below throws
     * ClassCastException.
     */
    fun buildConfiguration(
        body: View?,
        actions: a?,
        type: FeedbackScreenType,
        headerConfig: FeedbackHeaderConfig
    ): ScreenConfiguration = context.run {
        val hasBody = body != null
        val feedbackScreenType = type.screenType
        // Width falls back to MATCH_PARENT when the body has no layout params or uses
        // WRAP_CONTENT; height keeps the body's value or defaults to WRAP_CONTENT. Example: a body
        // with (WRAP_CONTENT, 200) gets (MATCH_PARENT, 200).
        val body = BodyConfiguration(
            body = body,
            visibility = if (hasBody) View.VISIBLE else View.GONE,
            layoutParams = ViewGroup.LayoutParams(
                body?.layoutParams?.width?.takeIf { it != ViewGroup.LayoutParams.WRAP_CONTENT }
                    ?: ViewGroup.LayoutParams.MATCH_PARENT,
                body?.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        val feedbackErrorType = feedbackScreenType as ErrorCodeType
        val backgroundColor = ContextCompat.getColor(context, R.color.andes_bg_color_secondary)

        // Example: with a body the value is 0.0f; with no body it is 0.5f.
        val headerHeightPercentage = if (hasBody) {
            DEFAULT_HEADER_HEIGHT
        } else {
            HEADER_HEIGHT_MAX
        }

        // Visible only when actions.b is non-null, which is also the click listener. The color is
        // a resolved color int, not a resource id.
        val close = actions?.b.let {
            CloseConfiguration(
                visibility = if (actions?.b == null) View.GONE else View.VISIBLE,
                onClick = it,
                colorRes = ContextCompat.getColor(context, R.color.andes_gray_550)
            )
        }

        // Visible only when actions.a is non-null; its text and click listener are read from that
        // same value.
        val simpleBtn = actions?.a.let {
            SimpleButtonConfiguration(
                text = actions?.a?.a,
                visibility = if (actions?.a == null) View.GONE else View.VISIBLE,
                onClick = it?.b,
                hierarchy = AndesButtonHierarchy.TRANSPARENT
            )
        }

        val textConfig = headerConfig.textConfig

        // A new header view is created on every call, so each rebuild produces a detached
        // FeedbackContentView whether or not the caller attaches it.
        val headerView = FeedbackContentView(context).apply {
            setErrorCodeConfiguration(
                feedbackErrorType.errorCode,
                feedbackErrorType.errorCodeConfig
            )
            setupTextComponents(
                headerConfig.textConfig,
                feedbackErrorType.badgeIcon,
                hasBody
            )
            headerConfig.asset?.let {
                setupAssetComponent(
                    it,
                    feedbackScreenType,
                    hasBody
                )
            }
        }

        val headerMarginTop = context.resources
            .getDimensionPixelSize(R.dimen.andes_feedbackscreen_simple_header_margin_top)

        // A null actions object counts as not fixed.
        val fixedButtonGroup = actions?.d ?: false

        val buttonGroupPaddingStart = if (fixedButtonGroup) {
            resources.getDimension(R.dimen.andes_feedbackscreen_content_horizontal_padding).toInt()
        } else {
            DEFAULT_PADDING
        }

        // Vertical padding is added only when the group is fixed and a button group view
        // (actions.c) exists.
        val buttonGroupPaddingTop = if (fixedButtonGroup && actions?.c != null) {
            resources.getDimension(R.dimen.andes_feedbackscreen_content_vertical_padding).toInt()
        } else {
            DEFAULT_PADDING
        }

        // Horizontal margin and padding swap with the fixed flag: fixed uses padding with zero
        // margin, not fixed uses margin with zero padding.
        val buttonGroupMarginEnd = if (!fixedButtonGroup) {
            resources.getDimension(R.dimen.andes_feedbackscreen_content_horizontal_margin).toInt()
        } else {
            DEFAULT_MARGIN_VALUE
        }

        // Fixed groups get a white background; non-fixed groups stay transparent.
        val buttonGroupBackground = if (fixedButtonGroup) {
            ColorDrawable(getColor(R.color.andes_white))
        } else {
            ColorDrawable(getColor(R.color.andes_transparent))
        }

        val buttonGroupView = actions?.c

        val buttonGroupVisibility = if (actions?.c == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val buttonGroup = ButtonGroupConfiguration(
            fixedButtonGroupConfig = buttonGroupView,
            visibility = buttonGroupVisibility,
            isFixed = fixedButtonGroup,
            marginEnd = buttonGroupMarginEnd,
            paddingStart = buttonGroupPaddingStart,
            paddingTop = buttonGroupPaddingTop,
            background = buttonGroupBackground
        )

        // Example: fixed with a button group view gives 0; fixed without one, or not fixed, gives
        // the content bottom margin dimension.
        val feedbackBottomMargin = if (fixedButtonGroup && actions?.c != null) {
            DEFAULT_MARGIN_VALUE
        } else {
            resources.getDimension(R.dimen.andes_feedbackscreen_content_bottom_margin).toInt()
        }

        ScreenConfiguration(
            body,
            backgroundColor,
            headerHeightPercentage,
            close,
            simpleBtn,
            textConfig,
            feedbackScreenType,
            headerView,
            View.GONE,
            headerMarginTop,
            null,
            actions,
            type,
            headerConfig,
            buttonGroup,
            feedbackBottomMargin
        )
    }

    /**
     * Runs after setupFeedbackSimpleButtonGroup; when the simple button is GONE it replaces that
     * single-button group with the view from actions.c. If that view is also null, the view bound
     * as f ends up empty.
     */
    private fun setupAndesButtonGroup(configuration: ScreenConfiguration) {
        if (configuration.simpleButton.visibility == View.GONE) {
            // Clearing first keeps views from stacking up when actions are set more than once.
            binding.f.removeAllViews()
            configuration.buttonGroup.fixedButtonGroupConfig?.let {
                it.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding.f.addView(it)
            }
        }
    }

    /**
     * The white or transparent drawable chosen in buildConfiguration for the fixed flag.
     */
    private fun setupButtonGroupBackground(configuration: ScreenConfiguration) {
        binding.f.background = configuration.buttonGroup.background
    }

    /**
     * SRC_IN recolors the opaque pixels of the view bound as e with config.colorRes.
     */
    private fun setupClose(config: CloseConfiguration) {
        binding.e.apply {
            visibility = config.visibility
            setOnClickListener(
                config.onClick
            )
            setColorFilter(
                config.colorRes,
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Order matters: the header and body must be added before constraints are applied, and the
     * simple button group must be added before setupAndesButtonGroup may replace it.
     */
    private fun setupComponents(configuration: ScreenConfiguration) {
        // Runs first, so a context that is neither an Activity nor a ContextThemeWrapper aborts
        // construction before any view is added.
        getInitialStatusBarColor()
        setupFeedbackContainer(configuration)
        setupFeedbackHeader(configuration)
        setupFeedbackBody(configuration.body)
        setContainerConstraints(configuration)
        setupClose(configuration.close)
        setupFeedbackSimpleButtonGroup(configuration.simpleButton)
        setupAndesButtonGroup(configuration)

        // Accessibility traversal is set up as a cycle: header, body, the view bound as f, the
        // view bound as e, then back to the header. This uses the ids the body and header hold at
        // this point.
        headerView.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            accessibilityTraversalAfter = binding.e.id
            accessibilityTraversalBefore = bodyView.id
        }
        bodyView.apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            accessibilityTraversalBefore = binding.f.id
            accessibilityTraversalAfter = headerView.id
        }
        binding.f.apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            accessibilityTraversalBefore = binding.e.id
            accessibilityTraversalAfter = bodyView.id
        }
        binding.e.apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            accessibilityTraversalBefore = headerView.id
            accessibilityTraversalAfter = binding.f.id
        }
        setupButtonGroupBackground(configuration)
        setupScrollActions(configuration)
    }

    private fun getInitialStatusBarColor() {
        val context = context
        val activity = if (context is Activity) {
            context
        } else if (context is ContextThemeWrapper) {
            context.baseContext as? Activity
        } else {
            // Only these two context kinds are accepted; a wrapper whose base is not an Activity
            // yields null instead of throwing.
            throw IllegalStateException("Base context not found.")
        }

        activity?.window?.statusBarColor
    }

    /**
     * Replaces the previous body view in the content layout; a null body becomes an empty
     * placeholder whose visibility comes from the configuration (GONE).
     */
    private fun setupFeedbackBody(body: BodyConfiguration) {
        binding.andesFeedbackContentConstraintLayout.removeView(bodyView)
        bodyView = body.body ?: View(context)
        // ConstraintSet addresses views by id, so a body without one gets a generated id before it
        // is added.
        if (bodyView.id == View.NO_ID) {
            bodyView.id = View.generateViewId()
        }
        binding.andesFeedbackContentConstraintLayout.addView(bodyView, body.layoutParams)
        bodyView.visibility = body.visibility
    }

    /**
     * Fills the viewport so the content layout stretches to at least the screen height even when
     * the content is short.
     */
    private fun setupFeedbackContainer(configuration: ScreenConfiguration) {
        isFillViewport = true
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setupFeedbackContainerBackground(configuration)
    }

    /**
     * Sets the ScrollView's own background, and the visibility of the view bound as g_2, from the
     * configuration.
     */
    private fun setupFeedbackContainerBackground(configuration: ScreenConfiguration) {
        setBackgroundColor(configuration.backgroundColor)
        binding.g_2.visibility = configuration.backgroundViewVisibility
    }

    /**
     * Swaps in the header view built by the latest buildConfiguration; constraints must be
     * reapplied afterwards so they target its id.
     */
    private fun setupFeedbackHeader(configuration: ScreenConfiguration) {
        binding.andesFeedbackContentConstraintLayout.removeView(headerView)
        headerView = configuration.headerView
        binding.andesFeedbackContentConstraintLayout.addView(headerView)
    }

    /**
     * Always builds a one-button AndesButtonGroup from the configuration's text, hierarchy and
     * listener, and makes it the only child of the view bound as f.
     */
    private fun setupFeedbackSimpleButtonGroup(configuration: SimpleButtonConfiguration) {
        val context = context
        val button = AndesButton(
            context,
            buttonHierarchy = configuration.hierarchy,
            text = configuration.text
        )
        button.setOnClickListener(configuration.onClick)
        val buttonList = listOf(button)
        val andesButtonGroup = AndesButtonGroup(context, buttonList)
        andesButtonGroup.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.f.removeAllViews()
        binding.f.addView(andesButtonGroup)
    }

    /**
     * Posting defers the work until after layout, when the height and top of the view bound as f
     * are known.
     */
    private fun setupScrollActions(configuration: ScreenConfiguration) {
        post {
            scrollAction = if (configuration.buttonGroup.isFixed) {
                { newScrollY: Int ->
                    fun computeTranslationY() =
                        (screenHeight - binding.f.height + newScrollY).toFloat()

                    // Example: screenHeight 2000, f height 200, scroll 0, f top 2400 gives 2000 -
                    // 200 + 0 - 2400 = -600, so f is moved up 600 px to sit on the visible bottom
                    // edge. With f top 1500 the result is 300, so f stays in place.
                    val translationY = computeTranslationY() - binding.f.top
                    // A negative value means f lies below the visible bottom edge; otherwise it
                    // already shows in its laid-out place and its translation is reset to 0.
                    if (translationY < 0) {
                        binding.f.translationY = translationY
                        o1.P0(binding.f, 1.0f)
                    } else {
                        binding.f.translationY = 0.0f
                        o1.P0(binding.f, 0.0f)
                    }
                }
            } else {
                null
            }
            // Applies the initial position for scroll offset 0 right away, without waiting for the
            // first scroll.
            scrollAction?.invoke(0)
        }
    }

    /**
     * Forwards the new vertical offset so a fixed button group keeps its place while the content
     * scrolls.
     */
    override fun onScrollChanged(newX: Int, newY: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(newX, newY, oldX, oldY)
        scrollAction?.invoke(newY)
    }

    /**
     * Zero margin and padding defaults, and the two header height values chosen by whether a body
     * is present.
     */
    companion object {

        private const val DEFAULT_MARGIN_VALUE = 0
        private const val DEFAULT_PADDING = 0
        private const val HEADER_HEIGHT_MAX = 0.5f
        private const val DEFAULT_HEADER_HEIGHT = 0.0f
    }
}
