/*
 * Shows a bottom-sheet widget built from a deep link's query parameters. onCreate turns the URI
 * into PortableWidgetData, gets the view model through its factory and adds a global layout
 * listener. onStart closes the screen when no user is logged in, and it fetches the global switch
 * state only while syncNeeded is set. renderResponse fills the header, footer and menu list from a
 * WidgetResponse and hands the menus to updateMenus, which works out visibility and scroll need
 * and updates the adapters. handleAction runs menu and header actions by type, and the handleError
 * overloads show an error view or finish the screen. The methods share state through menus,
 * footerMenus, globalSwitchState, needsScroll, requestData and syncNeeded.
 */
package com.quanerex.android.portable_widget.ui.main

import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.g8
import com.google.android.gms.internal.mlkit_vision_common.h8
import com.google.android.gms.internal.mlkit_vision_common.i8
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.andesui.utils.ColorUtils
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationManager
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import com.quanerex.android.login.listeners.LoginRunnable
import com.quanerex.android.melidata.MelidataTracker
import com.quanerex.android.mp3.sdui.components.contentrow.gone
import com.quanerex.android.mp3.sdui.components.contentrow.loadImage
import com.quanerex.android.mp3.sdui.components.contentrow.loadImageWithoutTransition
import com.quanerex.android.mp3.sdui.components.contentrow.visible
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.portable_widget.data.PortableWidgetDataProvider
import com.quanerex.android.portable_widget.data.local.PortableWidgetLocalDataSource
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.Action
import com.quanerex.android.portable_widget.dtos.Header
import com.quanerex.android.portable_widget.dtos.ImageAlignment
import com.quanerex.android.portable_widget.dtos.Menu
import com.quanerex.android.portable_widget.dtos.MenuType
import com.quanerex.android.portable_widget.dtos.RequestType
import com.quanerex.android.portable_widget.dtos.post.UnlinkPost
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse
import com.quanerex.android.portable_widget.dtos.responses.WidgetResponse
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracking
import com.quanerex.android.portable_widget.ui.adapters.MenuAdapter
import com.quanerex.android.portable_widget.ui.transition.PortableWidgetTransitionActivity
import com.quanerex.android.portable_widget.ui.views.LockableNestedScrollView
import com.quanerex.android.portable_widget.utils.ErrorModelFactory
import com.quanerex.android.portable_widget.utils.MenuAccessibilityDelegate
import com.quanerex.android.portable_widget.widget.R
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetBinding
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PortableWidgetMainActivity : AbstractActivity() {

    lateinit var binding: PortableWidgetBinding
    lateinit var mainViewModel: PortableWidgetMainViewModel
    /**
     * renderResponse, handleAction, updateScrollState, updateMenus and the error path all read
     * these lateinit adapters and bottomSheetBehavior. Each must be assigned before those methods
     * run, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MenuAdapter
    lateinit var subMenuAdapter: MenuAdapter
    lateinit var footerMenuAdapter: MenuAdapter
    /**
     * This stays null until updateMenus first stores the switch state. renderResponse prefers it
     * over the response's isExpanded unless the switch sets forceIsExpanded to true.
     */
    var globalSwitchState: Boolean? = null
    /**
     * Null means not yet computed, and onStart resets it to null. updateMenus sets it, and
     * updateScrollState treats only true as needing scroll.
     */
    var needsScroll: Boolean? = null
    /**
     * This is true when the inflated layout has no PortableWidgetDialogCard. In that case
     * updateMenus never reports a need to scroll.
     */
    var noCard: Boolean = false
    /**
     * updateMenus reads this as the available width in pixels. While it is 0, displayWidth is
     * negative, so with a card present needsScroll comes out true.
     */
    var screenWidth = 0
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * This starts true, so the first onStart fetches the switch state. onStart then clears it, and
     * handleAction sets it again from action.isSyncNeeded, which defaults to true. The getter and
     * setter only pass the value through.
     */
    var syncNeeded = true
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * When a card exists, this list also holds invisible copies of the footer menus. updateMenus
     * and the unlink branch replace it.
     */
    var menus: List<Menu> = emptyList()
    /**
     * The footer menus from the last response. Their count bounds how many invisible cells
     * updateMenus keeps in the main list.
     */
    var footerMenus: List<Menu> = emptyList()
    /**
     * The switch rows left after the last unlink, as handed to subMenuAdapter.
     */
    var subMenus: List<Menu> = emptyList()

    /**
     * The first value is a RequestType and the second is an action id. onStart and unlink clear
     * both, and a push action sets the pair to PUSH with the action id before opening its link.
     * The unlink post passes the pair on.
     */
    var requestData = Pair<String?, String?>(RequestType.DEFAULT, null)

    /**
     * onCreate replaces this default with data parsed from the launching intent's URI.
     */
    var portableWidgetData = PortableWidgetData()

    val mainCallback = PortableWidgetMainCallback(this)

    /**
     * The collaborators shield is told to support operators and the user blocker is told to skip
     * its block. Each call runs only when the collection returns that behaviour; a null lookup is
     * ignored.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)

        behaviourCollection.getBehaviour(UserBlockerBehaviour::class.java)?.skipBlock()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The slow fade-in animates the widget entering and fade_out animates the screen it
        // covers.
        overridePendingTransition(
            R.anim.portable_widget_fade_in_slow,
            R.anim.fade_out
        )

        binding = PortableWidgetBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Each query parameter is stored twice: as a string extra, and in a map saved under
        // "queries". For example, ?presenter=a&x=b gives the extras presenter=a and x=b plus the
        // map {presenter=a, x=b}. For a repeated key, getQueryParameter keeps only the first
        // value. With no URI, the data stays default.
        portableWidgetData = intent.data?.let {
            PortableWidgetData().create(
                Bundle().apply {
                    val queries = HashMap<String, String?>()
                    it.queryParameterNames.forEach { key ->
                        val value: String? = it.getQueryParameter(key)
                        putString(key, value)
                        queries[key] = value
                    }
                    putSerializable("queries", queries)
                }
            )
        } ?: PortableWidgetData()

        // Only some layout variants include the card view, so its absence is recorded once here.
        noCard = binding.PortableWidgetDialogCard == null

        val repository = PortableWidgetDataProvider.provideRepository(applicationContext, portableWidgetData)

        val factory = PortableWidgetMainViewModelFactory(repository, portableWidgetData)

        // Going through the factory lets ViewModelProvider return the existing view model after a
        // configuration change instead of building a new repository-backed one.
        mainViewModel = ViewModelProvider(this, factory)[PortableWidgetMainViewModel::class.java]

        val rootView: View = window.decorView

        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            PortableWidgetLayoutListener(rootView, this)
        )
    }

    override fun onStart() {
        super.onStart()
        // A logged-out user gets no tracking or sync; the screen simply closes.
        if (!AuthenticationFacade.isUserLogged()) {
            finish()
            return
        }
        val builder = MelidataTracker.trackEvent("/portable_widget/view_displayed")
        builder.withData("presenter", portableWidgetData.presenter)
        builder.withData("type", "modal")
        builder.send()
        // The fetch runs only on the first start or after an action asked for a sync. The flag is
        // cleared right after, so later starts skip the fetch.
        if (syncNeeded) {
            mainViewModel.getGlobalSwitchState()
        }
        syncNeeded = false
        needsScroll = null
        requestData = Pair(null, null)
    }

    /**
     * A null response means the data is still loading. It shows the loader, hides the content,
     * keeps the footer's space as INVISIBLE and tracks a loading step. A non-null response fills
     * the screen.
     */
    fun renderResponse(response: WidgetResponse?) {
        binding.PortableWidgetDialogCard?.visible()
        if (response != null) {
            binding.PortableWidgetDialogLoadingContainer.gone()
            binding.PortableWidgetDialogContainer.visible()
            binding.PortableWidgetFooter.visible()
            // When a close label is present, the close button also gets focus and sends a focus
            // accessibility event, so screen readers start there.
            response.header?.closeLabel?.let {
                i8.p(binding.PortableWidgetDialogCloseBtn, Accessibility(it, null, null), null, 12)
                binding.PortableWidgetDialogCloseBtn.requestFocus()
                binding.PortableWidgetDialogCloseBtn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            // A missing header is treated as an empty Header, so the checks below see null fields.
            val header = response.header ?: Header()
            // Any exception while building the header goes to handleError(Exception), which
            // deletes the cached data and finishes the activity.
            try {
                binding.PortableWidgetDialogHeader.apply {
                    PortableWidgetHeaderTitle.text = header.title
                    header.subtitle?.let {
                        PortableWidgetHeaderSubtitle.text = it
                    }

                    if (header.imageBadge.isNullOrEmpty()) {
                        PortableWidgetHeaderImageBadge.gone()
                    } else {
                        PortableWidgetHeaderImageBadge.visible()
                        OnDemandResources
                            .createImageRequest()
                            .resource(header.imageBadge)
                            .into(PortableWidgetHeaderImageBadge)
                    }

                    // A null imageHasBorder counts as true. Only an explicit false switches to the
                    // plain ImageView path.
                    if (header.imageHasBorder != false) {
                        PortableWidgetHeaderProfileImageImgView.gone()
                        PortableWidgetHeaderProfileImage.visible()
                        PortableWidgetHeaderProfileImage.loadImage(
                            root.context,
                            header.urlImage,
                            header.odrImage,
                            header.initials,
                            true,
                            PortableWidgetHeaderProfileImageImgView
                        )
                    } else {
                        PortableWidgetHeaderProfileImage.gone()
                        PortableWidgetHeaderProfileImageImgView.visible()
                        PortableWidgetHeaderProfileImageImgView.loadImageWithoutTransition(
                            root.context,
                            header.urlImage,
                            header.odrImage,
                            header.initials,
                            true
                        )
                    }

                    if (header.hasChevron == true) {
                        PortableWidgetHeaderChevron.visibility = View.VISIBLE
                        PortableWidgetHeaderChevron.setImageDrawable(
                            AppCompatResources.getDrawable(
                                root.context,
                                R.drawable.andes_ui_chevron_right_20
                            )
                        )
                    } else {
                        PortableWidgetHeaderChevron.visibility = View.GONE
                    }

                    val headerContext = root.context

                    PortableWidgetHeaderButtonContainer.apply {
                        if (header.headerButton != null) {
                            PortableWidgetHeaderButton.visibility = View.VISIBLE
                        } else {
                            PortableWidgetHeaderButton.visibility = View.GONE
                        }
                        // The click listener is attached only when the button has an action. Its
                        // label, background and accessibility are set whenever the button exists.
                        header.headerButton?.action?.let { action ->
                            PortableWidgetHeaderButton.setOnClickListener {
                                handleAction(action, null)
                            }
                        }
                        header.headerButton?.let { headerButton ->
                            PortableWidgetHeaderButtonBackground.background = h8.f(
                                PortableWidgetHeaderButtonBackground.context,
                                0.0f,
                                h8.b()
                            )
                            PortableWidgetHeaderButtonLabel.text = headerButton.label
                            PortableWidgetHeaderButtonLabel.setTextColor(
                                ColorUtils.getColorFromAttr(
                                    PortableWidgetHeaderButtonLabel.context,
                                    R.attr.andesColorFillAccent
                                )
                            )
                            i8.p(
                                PortableWidgetHeaderButton,
                                Accessibility(headerButton.label, null, null),
                                null,
                                12
                            )
                        }

                        // With LEFT alignment, the ODR image goes in the left view and the right
                        // view shows an accent-tinted chevron if hasChevron is set. With any other
                        // alignment, the right view shows the ODR image and the left view is
                        // hidden. The image then loads asynchronously into the chosen view through
                        // HeaderButtonImageCallback.
                        if (header.headerButton?.odrImage != null) {
                            val view: ImageView
                            if (header.headerButton!!.odrImageAlignment == ImageAlignment.LEFT) {
                                PortableWidgetHeaderButtonLeftImage.visibility = View.VISIBLE
                                view = PortableWidgetHeaderButtonLeftImage
                                if (header.headerButton!!.hasChevron) {
                                    PortableWidgetHeaderButtonRightImage.setColorFilter(
                                        ColorUtils.getColorFromAttr(
                                            this@PortableWidgetMainActivity,
                                            R.attr.andesColorFillAccent
                                        )
                                    )
                                    PortableWidgetHeaderButtonRightImage.visibility = View.VISIBLE
                                    PortableWidgetHeaderButtonRightImage.setImageDrawable(
                                        AppCompatResources.getDrawable(
                                            headerContext,
                                            R.drawable.andes_ui_chevron_right_20
                                        )
                                    )
                                } else {
                                    PortableWidgetHeaderButtonRightImage.visibility = View.GONE
                                }
                            } else {
                                PortableWidgetHeaderButtonRightImage.visibility = View.VISIBLE
                                PortableWidgetHeaderButtonLeftImage.visibility = View.GONE
                                view = PortableWidgetHeaderButtonRightImage
                            }
                            header.headerButton?.odrImage?.let { odrImage ->
                                OnDemandResources.init(baseContext)
                                val request = OnDemandResources.createRequest()
                                request.resource(odrImage)
                                request.callback(HeaderButtonImageCallback(this@PortableWidgetMainActivity, view))
                                request.execute()
                            }
                        } else if (header.headerButton?.hasChevron == true) {
                            PortableWidgetHeaderButtonRightImage.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    headerContext,
                                    R.drawable.andes_ui_chevron_right_20
                                )
                            )
                        }
                    }
                    header.accessibility?.let {
                        i8.p(PortableWidgetHeaderLayout, it, null, 12)
                    }
                }
            } catch (e: Exception) {
                handleError(e)
            }

            val footer = response.footer
            // The footer was made visible above. An empty footer is set to INVISIBLE rather than
            // GONE, so it keeps its space.
            if (footer.isNullOrEmpty()) {
                binding.PortableWidgetFooter.apply {
                    visibility = View.INVISIBLE
                }
            } else {
                footerMenus = footer
                footerMenuAdapter.update(footer)
                binding.PortableWidgetFooter.visible()
            }

            val menus = ArrayList<Menu>()

            menus.addAll(response.menu.orEmpty())

            // With a card, each footer menu is also added to the main list as an invisible copy.
            // updateMenus leaves these out of the item count and keeps at most footerMenus.size of
            // them.
            if (binding.PortableWidgetDialogCard != null) {
                response.footer?.let {
                    it.forEach { footerMenu ->
                        menus.add(footerMenu.copy(isVisible = false))
                    }
                }
            }

            this.menus = menus

            // A forced switch takes the response's isExpanded. Otherwise a stored
            // globalSwitchState wins, falling back to the response. For example, stored false,
            // response true and no force gives false.
            val forceIsExpanded = this.menus.firstOrNull {
                it.type == MenuType.SWITCH
            }?.properties?.forceIsExpanded

            val isExpanded = this.menus.firstOrNull {
                it.type == MenuType.SWITCH
            }?.properties?.isExpanded

            updateMenus(
                this,
                isExpanded = if (forceIsExpanded == true) isExpanded else globalSwitchState ?: isExpanded
            )

            // The count is taken after updateMenus has replaced this.menus. For example, 5 cells
            // with 1 separator format the string with 1 and 4.
            binding.PortableWidgetDialogMenuRecyclerView.contentDescription = String.format(
                binding.root.context.getString(R.string.portable_widget_Item_count),
                1,
                this.menus.filter { it.type != MenuType.SEPARATOR }.size
            )

            binding.PortableWidgetDialogMenuRecyclerView.visible()
            binding.PortableWidgetDialogMenuRecyclerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.PortableWidgetDialogMenuRecyclerView.setAccessibilityDelegateCompat(
                MenuAccessibilityDelegate(
                    binding.PortableWidgetDialogMenuRecyclerView,
                    PortableWidgetMainCallbacks(this, 1)
                )
            )

            // The 200 ms fade is set up before the card becomes visible, so its appearance is
            // animated.
            val card = binding.PortableWidgetDialogCard
            val transition = Fade().setDuration(200L).addTarget(binding.root)
            TransitionManager.beginDelayedTransition(binding.root, transition)
            card?.visible()

            PortableWidgetTracking.trackHubStep(
                presenter = portableWidgetData.presenter,
                screenType = resources.getString(R.string.portable_widget_screen_type),
                widgetResponse = response,
                disabledToggle = mainViewModel.disabledToggle
            )
        } else {
            binding.PortableWidgetDialogLoadingContainer.visible()
            binding.PortableWidgetDialogContainer.gone()
            binding.PortableWidgetFooter.visibility = View.INVISIBLE
            PortableWidgetTracking.trackHubStep(
                presenter = portableWidgetData.presenter,
                screenType = resources.getString(R.string.portable_widget_screen_loading),
                widgetResponse = null,
                disabledToggle = null
            )
        }
    }

    /**
     * This runs in lifecycleScope, so it stops with the activity's lifecycle.
     */
    fun handleError(error: ErrorResponse) {
        lifecycleScope.launch {
            val localData = PortableWidgetLocalDataSource(
                this@PortableWidgetMainActivity,
                portableWidgetData
            ).getLocalWidgetData()
            // Cached data is already on screen, so no error view is needed
            if (localData != null) {
                return@launch
            }

            // The error view appears half a second later, and only when there is no cached data.
            delay(500L)

            val providerName = this@PortableWidgetMainActivity.javaClass.simpleName

            binding.PortableWidgetDialogLoadingContainer.gone()

            // The sheet is expanded and the card stretched to MATCH_PARENT so the error view fills
            // the available height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            binding.PortableWidgetDialogCard?.let {
                val layoutParams: ViewGroup.LayoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
            }

            binding.portableWidgetErrorViewContainer.visible()
            ErrorHandler.showError(
                binding.portableWidgetErrorView,
                error.throwable,
                ErrorModelFactory.create(error, providerName),
                ErrorAction(onRetry = PortableWidgetMainCallbacks(this@PortableWidgetMainActivity, 0))
            )
        }
    }

    fun handleAction(action: Action, menu: Menu?) {
        // Every action is tracked first, whatever its type. Integrator tracking also runs, but
        // only when both path and extras are present. The path is placed inside the event path.
        PortableWidgetTracking.trackAction(portableWidgetData.presenter, action)

        action.integratorTracksData?.takeIf { it.path != null && it.extras != null }?.let {
            MelidataTracker.trackEvent("/portable_widget/${it.path}/action").apply {
                it.extras?.forEach { extra ->
                    withData(extra.key, extra.value)
                }
            }.send()
        }

        when (action.type) {
            "push_transition" -> {
                // Nothing happens when transitionScreen is null.
                action.transitionScreen?.let {
                    val intent = SafeIntent(this).setClass(this, PortableWidgetTransitionActivity::class.java)
                    intent.putExtra("transition_screen", it)
                    startActivity(intent)
                }
            }

            "logout" -> {
                action.link?.let {
                    // When the flag is off, which is its default, the app logs out first and
                    // starts the login runnable one second later on a new single-thread scheduled
                    // executor. When the flag is on, the link is opened as a deep link.
                    if (!FeatureFlagChecker.isFeatureEnabled(
                            applicationContext,
                            "is_logout_before_login_enabled",
                            false
                        )
                    ) {
                        AuthenticationManager.getInstance().onSingleLogout()
                        Executors.newSingleThreadScheduledExecutor().schedule(
                            LoginRunnable(this, it, 11),
                            1L,
                            TimeUnit.SECONDS
                        )
                    } else {
                        startActivity(SafeIntent(this, Uri.parse(it)))
                    }
                }
            }

            "unlink" -> {
                requestData = Pair(null, null)

                val subMenus = ArrayList<Menu>()
                val disabledMenus = ArrayList<Menu>()

                // Each SWITCH menu is rebuilt without the row whose properties.id matches the
                // tapped menu's id. Rows from every switch menu collect in one subMenus list. All
                // other menus are kept as they are.
                menus.forEach { value ->
                    if (value.type == MenuType.SWITCH) {
                        value.properties?.rows?.forEach { subMenu ->
                            if (subMenu.properties?.id != menu?.properties?.id) {
                                subMenus.add(
                                    Menu(
                                        action = subMenu.action,
                                        properties = subMenu.properties,
                                        isHidden = subMenu.isHidden,
                                        type = subMenu.type
                                    )
                                )
                            }
                        }

                        // This is true when no row except ACTION_ROW cells remains, or when the
                        // sheet is collapsed. In that case hidden rows are dropped and the scroll
                        // state falls back to the non-scroll mode.
                        val isSubMenuExpanded =
                            subMenus.firstOrNull { it.type != MenuType.ACTION_ROW } == null ||
                                bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                        if (isSubMenuExpanded) {
                            subMenus.removeAll { it.isHidden }
                            updateScrollState(false, binding.portableWidgetDialogScrollView)
                        }

                        disabledMenus.add(
                            Menu(
                                action = value.action,
                                properties = value.properties?.copy(
                                    rows = subMenus
                                ),
                                isHidden = value.isHidden,
                                type = value.type
                            )
                        )
                    } else {
                        disabledMenus.add(value)
                    }
                }
                this.menus = disabledMenus.toList()
                this.subMenus = subMenus.toList()
                subMenuAdapter.update(this.subMenus.toList())

                // The post sends the side label's userToSwitch, or an empty string if there is
                // none, and retries twice unless the action sets postRetry. The trimmed menus are
                // then cached locally with no responses.
                mainViewModel.postAccountUnlinked(
                    baseContext,
                    post = UnlinkPost(
                        menu?.properties?.sideLabel?.action?.userToSwitch ?: "",
                        "unlink"
                    ),
                    retry = action.postRetry ?: 2,
                    requestData = requestData
                )
                mainViewModel.saveLocalWidgetData(
                    userResponse = null,
                    widgetResponse = null,
                    requestedData = null,
                    menus = disabledMenus
                )
            }

            "push" -> {
                action.link?.let {
                    // The request type and action id are recorded before the link opens. onStart
                    // clears them again when the screen returns.
                    requestData = Pair(RequestType.PUSH, action.id)
                    val intent = SafeIntent(
                        this@PortableWidgetMainActivity,
                        Uri.parse(it)
                    )

                    startActivity(intent)
                }
            }

            "close" -> {
                finish()

                overridePendingTransition(
                    R.anim.portable_widget_fade_in_slow,
                    R.anim.fade_out
                )
            }

            else -> {
            }
        }

        // This runs after every action type, including ones that finished the screen. A missing
        // isSyncNeeded forces a fetch on the next onStart.
        syncNeeded = action.isSyncNeeded ?: true

        // dismiss finishes the screen on top of whatever the type did, so a close action with
        // dismiss calls finish twice.
        if (action.dismiss == true) {
            finish()

            overridePendingTransition(
                R.anim.portable_widget_fade_in_slow,
                R.anim.fade_out
            )
        }
    }

    /**
     * Deleting the cached data means the next open has no local copy to fall back on. The error is
     * then tracked and the screen closes.
     */
    fun handleError(exception: Exception) {
        mainViewModel.deleteLocalWidgetData()

        PortableWidgetTracking.trackError(
            portableWidgetData.presenter,
            g8.g(exception),
            exception.message.orEmpty(),
            false
        )

        finish()
    }

    /**
     * The scroll mode applies only when needWidth is set and needsScroll is true. It makes the
     * card MATCH_PARENT and enables nested scrolling only if the content child is taller than the
     * scroll view. Otherwise the card wraps its content, the sheet collapses, nested scrolling is
     * enabled and scrolling follows needsScroll.
     */
    fun updateScrollState(needWidth: Boolean, scrollView: LockableNestedScrollView) {
        val height: Int
        if (needWidth && needsScroll == true) {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            if (scrollView.getChildAt(0).height > scrollView.height) {
                binding.PortableWidgetDialogMenuRecyclerView.isNestedScrollingEnabled = true
                scrollView.isNestedScrollingEnabled = true
                binding.PortableWidgetDialogBottomSheet.isNestedScrollingEnabled = true
            } else {
                binding.PortableWidgetDialogMenuRecyclerView.isNestedScrollingEnabled = false
                scrollView.isNestedScrollingEnabled = false
                binding.PortableWidgetDialogBottomSheet.isNestedScrollingEnabled = false
            }
            bottomSheetBehavior.x = true
            scrollView.setScrollingEnabled(true)
        } else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.PortableWidgetDialogCloseBtn.visible()
            binding.PortableWidgetDialogCloseBtnHeader.gone()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.PortableWidgetDialogMenuRecyclerView.isNestedScrollingEnabled = true
            scrollView.isNestedScrollingEnabled = true
            binding.PortableWidgetDialogBottomSheet.isNestedScrollingEnabled = true
            bottomSheetBehavior.x = false
            scrollView.setScrollingEnabled(needsScroll == true)
        }
        // The height is applied only in layouts that have a card.
        binding.PortableWidgetDialogCard?.let {
            val layoutParams: ViewGroup.LayoutParams = it.layoutParams
            layoutParams.height = height
            it.layoutParams = layoutParams
        }
    }

    @Suppress("LongParameterList")
    companion object {
        const val INITIAL_STATE = 0

        fun updateMenus(
            activity: PortableWidgetMainActivity,
            disabledMenus: List<String>? = null,
            enabledMenus: List<String>? = null,
            isExpanded: Boolean? = null
        ) {
            // Explicit lists replace the switch's cellsToHide and cellsToShow. Without either, the
            // lists are empty.
            val disabledToggle = disabledMenus ?: activity.menus
                .firstOrNull { it.type == MenuType.SWITCH }
                ?.properties?.toggleVisibility?.cellsToHide ?: emptyList()

            val enabledToggle = enabledMenus ?: activity.menus
                .firstOrNull { it.type == MenuType.SWITCH }
                ?.properties?.toggleVisibility?.cellsToShow ?: emptyList()

            // Cells hidden by the toggle and the invisible footer copies are removed from the
            // count. For example, 8 menus with 2 ids to hide and 3 footer copies leave 3.
            val numberOfMenuItemsToShow =
                (activity.menus.size - disabledToggle.size) - activity.menus.count { !it.isVisible }

            val separatorLineDimension =
                activity.resources.getDimension(R.dimen.ui_8m)

            val separatorHorizontalLineDimension =
                activity.resources.getDimension(R.dimen.ui_4m)

            val bottomSheetHorizontalPadding =
                activity.resources.getDimension(R.dimen.portable_widget_ui_19m)

            val dimensionOffset =
                activity.resources.getDimension(R.dimen.ui_8m)

            // Suppose screenWidth is 1000 px, ui_8m resolves to 16, ui_4m to 8 and the padding to
            // 40. With 3 items and 4 switch rows: 1000-16-8=976, then 976-48-40=888. That is not
            // below (4+0.1)*16=65.6, so no scroll is needed.
            val displayWidth = activity.screenWidth -
                separatorLineDimension -
                separatorHorizontalLineDimension

            val menuWidth = (
                numberOfMenuItemsToShow *
                    dimensionOffset
                )

            // With no switch, or a switch without rows, the count defaults to 1.
            val switchRowCount =
                activity.menus.firstOrNull { it.type == MenuType.SWITCH }?.properties?.rows?.size ?: 1

            val switchWidth =
                (switchRowCount + 0.1) * dimensionOffset

            val needsScroll = (
                !activity.noCard &&
                    (
                        displayWidth -
                            menuWidth -
                            bottomSheetHorizontalPadding
                        ) < switchWidth
                )

            val visibleMenus = ArrayList<Menu>()
            var switchExpanded = true

            // map is used only for its side effects. With no explicit isExpanded, the switch takes
            // the negation of its stored isExpanded, so stored true gives false and missing gives
            // true. forceIsExpanded is cleared so it applies only once. If there are several
            // switches, the last one sets switchExpanded.
            activity.menus.map {
                if (it.type == MenuType.SWITCH) {
                    switchExpanded = isExpanded ?: (it.properties?.isExpanded?.not() ?: true)
                    visibleMenus.add(
                        Menu(
                            action = it.action,
                            properties = it.properties?.copy(
                                isExpanded = switchExpanded,
                                maxRows = Int.MAX_VALUE,
                                forceIsExpanded = null,
                                isInitialState = isExpanded == null
                            ),
                            isHidden = it.isHidden,
                            type = it.type
                        )
                    )
                } else {
                    // Visible cells are always kept. An invisible cell is kept only while fewer
                    // invisible cells than footerMenus.size are already listed. For example, with
                    // 2 footer menus and 3 invisible cells, the third is dropped.
                    val menuVisible = it.isVisible
                    val menuHidden = visibleMenus.filter { menu -> !menu.isVisible }.size
                    val showMenuCell = menuVisible || menuHidden < activity.footerMenus.size

                    if (showMenuCell) {
                        visibleMenus.add(it)
                    }

                    Unit
                }
            }

            // The same toggle lists and switch state are applied to both the main list and the
            // footer.
            val updatedMenusFinal = applyCellVisibility(
                menus = visibleMenus,
                disabledMenus = disabledToggle,
                enabledMenus = enabledToggle,
                isExpanded = switchExpanded
            )

            val footerMenusWithVisibility = applyCellVisibility(
                menus = ArrayList(activity.footerMenus),
                disabledMenus = disabledToggle,
                enabledMenus = enabledToggle,
                isExpanded = switchExpanded
            )

            activity.footerMenuAdapter.update(footerMenusWithVisibility)

            // The state is stored in both the activity and the view model, so later renders and
            // syncs agree. menus is replaced before the adapter is given the same list.
            activity.globalSwitchState = switchExpanded
            activity.mainViewModel.setGlobalSwitchState(switchExpanded)

            activity.needsScroll = needsScroll
            activity.menus = updatedMenusFinal
            activity.adapter.update(updatedMenusFinal)
        }

        /**
         * An id in the hide list gets isHidden equal to isExpanded. An id in the show list gets
         * the opposite. An id in both is treated as hide, and cells with null ids are unchanged.
         * So with the switch expanded, hide-list cells disappear and show-list cells appear, and
         * the reverse when collapsed. A new list is returned and the input list is not changed.
         */
        fun applyCellVisibility(
            menus: ArrayList<Menu>,
            disabledMenus: List<String>,
            enabledMenus: List<String>,
            isExpanded: Boolean
        ): ArrayList<Menu> {
            val cellVisibilityMenus = arrayListOf<Menu>()

            menus.forEach {
                if (it.properties?.id in disabledMenus) {
                    cellVisibilityMenus.add(
                        it.copy(
                            isHidden = isExpanded
                        )
                    )
                } else if (it.properties?.id in enabledMenus) {
                    cellVisibilityMenus.add(
                        it.copy(
                            isHidden = !isExpanded
                        )
                    )
                } else {
                    cellVisibilityMenus.add(it)
                }
            }
            return cellVisibilityMenus
        }
    }
}
