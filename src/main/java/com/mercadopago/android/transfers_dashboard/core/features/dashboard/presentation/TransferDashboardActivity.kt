/*
 * Runs the transfers dashboard screen. It watches three status streams on
 * TransferDashboardViewModel (recent accounts, account deletion and account search) and switches
 * the layout between a loading shimmer, the recent-accounts list, a no-results view and an unhappy
 * state. The toolbar menu is rebuilt from menuConfig: the profile, help and limits entries are
 * each shown only when they carry a non-empty deeplink, drawn as an icon or a button according to
 * their type, and routed through MenuItemsHandler to openDeeplink. On each resume the filters are
 * reset and the site is validated again from the launching intent's query parameters, while
 * inactivity tracking and bottom-sheet driven snackbar suppression run alongside.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.quanerex.android.andesui.AndesAttrs
import com.quanerex.android.andesui.AndesColors
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions
import com.mercadopago.android.px.internal.features.one_tap.OneTapActionFunction
import com.mercadopago.android.transfers_dashboard.core.TransfersDrawables
import com.mercadopago.android.transfers_dashboard.core.TransfersMenuIds
import com.mercadopago.android.transfers_dashboard.core.TransfersStringIds
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds
import com.mercadopago.android.transfers_dashboard.core.commons.activities.BaseActivity
import com.mercadopago.android.transfers_dashboard.core.commons.inactivityHandler.InactivityHandler
import com.mercadopago.android.transfers_dashboard.core.commons.inactivityHandler.InactivityHandlerImpl
import com.mercadopago.android.transfers_dashboard.core.commons.transfersMetadata.TransfersMetadataStore
import com.mercadopago.android.transfers_dashboard.core.commons.utils.MenuItemDto
import com.mercadopago.android.transfers_dashboard.core.commons.utils.MenuItemType
import com.mercadopago.android.transfers_dashboard.core.commons.utils.MenuItemsHandler
import com.mercadopago.android.transfers_dashboard.core.commons.viewModels.RecentViewModel
import com.mercadopago.android.transfers_dashboard.core.databinding.TransfersDashboardActivityBinding
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.CoachMark
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.RecentAccountsAdapter
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.viewmodel.TransferDashboardViewModel
import com.mercadopago.android.transfers_dashboard.core.features.dynamic.presentation.util.SharedItemsHolder

/**
 * The activity implements InactivityHandler by forwarding attach, reset and setScope to its own
 * InactivityHandlerImpl. It is added to SharedItemsHolder.items in onCreate and removed in
 * onDestroy, so the shared holder references it only between those two callbacks.
 */
class TransferDashboardActivity : BaseActivity(), AndesBottomSheetCallback, InactivityHandler {

    /**
     * Receives every InactivityHandler call this class implements. openDeeplink resets it, and
     * onRestoreInstanceState sets its paused flag when the saved process id differs from the
     * current one.
     */
    private val inactivityHandler = InactivityHandlerImpl()

    /**
     * Inflated on first access, which happens when onCreate passes binding.root to setContentView.
     * Every view reference in this class goes through this one inflation.
     */
    private val binding by lazy { TransfersDashboardActivityBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped through the viewModels delegate, so its LiveData outlives rotation and the
     * observers registered in onCreate receive the latest status again after recreation.
     */
    private val viewModel by viewModels<TransferDashboardViewModel>()
    private val recentViewModel by viewModels<RecentViewModel>()
    /**
     * Built once and fed by showRecentAccounts through submitList. Each call to showRecentAccounts
     * also rebinds its listener.
     */
    private val adapter by lazy { RecentAccountsAdapter() }
    /**
     * Obtained from the same activity ViewModelStore as the delegates above. Any emission of its
     * status expands the bottom sheet, whatever the emitted value is.
     */
    private val bottomSheetViewModel by lazy {
        ViewModelProvider(this)[BottomSheetSharedViewModel::class.java]
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED. For example, if a screen opened through openDeeplink sets result
     * code 7, the dashboard finishes. RESULT_OK (-1), RESULT_CANCELED (0) or any other code leaves
     * the dashboard open.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        if (RESULT_CODE == activityResult.resultCode) {
            finish()
        }
    }

    /**
     * Holds the last payload delivered by a successful transferStatus and may be null. Search
     * results never overwrite it.
     */
    private var recentAccountsList: List<Any?>? = null
    private var defaultTitle: String = ""
    private lateinit var bottomSheet: AndesBottomSheet

    /**
     * Starts as a default MenuItemDto. onCreateOptionsMenu and the three menu actions read it
     * through safe calls, so a null entry leaves that menu item hidden and, in the type switches,
     * takes the image branch.
     */
    private var menuConfig: MenuItemDto? = MenuItemDto()
    /**
     * Passed to MenuItemsHandler, with an empty string used when it is null.
     */
    private var menuTitle: String? = null
    private var extraData: Map<*, *>? = null
    private var isLoaded = false

    private val dynamicRegistry = SharedItemsHolder

    /**
     * Set back to true on every onStop.
     */
    var shouldRefresh = true

    // set while the bottom sheet keeps snackbars suppressed
    var isSnackbarSuppressed = false
    /**
     * Holds the most recently shown snackbar so onHide can dismiss it. It is replaced each time
     * showSnackbar runs and stays null until the first snackbar.
     */
    private var snackbar: AndesSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before the content view is set, so metadata left in the store by an earlier run
        // is not carried into this screen.
        TransfersMetadataStore.clear()
        setContentView(binding.root)
        // intent.data is the launching URI and may be null. The same URI is read again in
        // validateFromIntent.
        viewModel.saveJourneyId(intent?.data)

        // This back callback finishes the activity directly and takes the place of the default
        // back handling.
        onBackPressedDispatcher.addCallback { finish() }

        // Loading shows the shimmer. Success stores the accounts and renders them, with a null
        // list rendered as empty. Failure shows an error snackbar carrying the exception message,
        // or an empty string when the message is null.
        viewModel.transferStatus.observe(this) { status ->
            status.handle(
                onLoading = {
                    showLoading()
                },
                onSuccess = { accounts ->
                    recentAccountsList = accounts
                    showRecentAccounts(accounts.orEmpty())
                },
                onFailure = { exception ->
                    showSnackbar(exception.message ?: "", AndesSnackbarType.ERROR)
                }
            )
        }

        // Loading is ignored here, so the current list stays on screen during a delete. On success
        // the filters are restored to their defaults before the success message is shown.
        viewModel.deleteAccountStatus.observe(this) { status ->
            status.handle(
                onLoading = {},
                onSuccess = { successMessage ->
                    viewModel.restoreDefaultFilterValues()
                    showSnackbar(successMessage ?: "", AndesSnackbarType.SUCCESS)
                },
                onFailure = { errorMessage ->
                    showSnackbar(errorMessage ?: "", AndesSnackbarType.ERROR)
                }
            )
        }

        // Same rendering as transferStatus, except that success does not update
        // recentAccountsList. The stored list therefore remains the last full load, not the
        // filtered one.
        viewModel.searchAccountStatus.observe(this) { status ->
            status.handle(
                onLoading = {
                    showLoading()
                },
                onSuccess = { accounts ->
                    showRecentAccounts(accounts.orEmpty())
                },
                onFailure = { exception ->
                    showSnackbar(exception.message ?: "", AndesSnackbarType.ERROR)
                }
            )
        }

        // Both callbacks call invalidateOptionsMenu, which makes the framework run
        // onCreateOptionsMenu again and rebuild every menu item from menuConfig.
        ViewExtensions.addCallbacks(this, { invalidateOptionsMenu() }, { invalidateOptionsMenu() })

        // The lateinit bottomSheet is assigned here, before the listener and the status observer,
        // which both rely on it.
        bottomSheet = binding.bottomSheet
        bottomSheet.setBottomSheetListener(this)
        bottomSheetViewModel.status.observe(this) { bottomSheet.expand() }

        IntentFilter(USER_PROFILE_BROADCAST)
        dynamicRegistry.items.add(this)

        // An empty title leaves the toolbar showing only the menu items.
        supportActionBar?.apply {
            title = ""
        }
        viewModel.enableHeaderLoad()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the alert message is loaded again for this tag each time the
        // screen returns to the foreground.
        binding.alertMessage.load(TAG_ALERT_MESSAGE)
    }

    /**
     * Inflates the menu and sets each item's visibility from its deeplink. It then fills each
     * item's action view according to the item's type. A type that matches neither IMAGE, BUTTON
     * nor null matches no branch, and that action view is left as inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(TransfersMenuIds.moneyout_transferhub_mlb_menu, menu)

        // Visible only when the deeplink is non-null and non-empty. A null profile, a null
        // deeplink and an empty deeplink all hide the item.
        val profileVisible =
            menuConfig?.profile?.deeplink != null && menuConfig?.profile?.deeplink?.isNotEmpty() == true
        menu.findItem(TransfersViewIds.profile_menu_item).setVisible(profileVisible)

        val helpVisible =
            menuConfig?.help?.deeplink != null && menuConfig?.help?.deeplink?.isNotEmpty() == true
        menu.findItem(TransfersViewIds.help_menu_item).setVisible(helpVisible)

        val limitsVisible =
            menuConfig?.limits?.deeplink != null && menuConfig?.limits?.deeplink?.isNotEmpty() == true
        menu.findItem(TransfersViewIds.limits_menu_item).setVisible(limitsVisible)

        // The three private actions are passed as function references. The click listeners below
        // call back into this handler, not into the actions directly.
        val menuItemsHandler = MenuItemsHandler(
            this,
            menu,
            menuTitle ?: "",
            ::profileMenuAction,
            ::helpMenuAction,
            ::limitsMenuAction
        )

        //////// PROFILE MENU
        when (menuConfig?.profile?.type) {
            // An IMAGE type, or no type at all, draws the account icon in the image slot, tinted
            // with the theme's brand text color. The content description uses the MLA-specific
            // string when isSiteMLA() is true and the generic profile string otherwise.
            MenuItemType.IMAGE.type, null -> {
                val profileContainerView = MenuItemsHandler.findActionView(
                    TransfersViewIds.profile_menu_item,
                    menuItemsHandler.menu
                )
                profileContainerView.also { view ->
                    view.findViewById<ImageView>(TransfersViewIds.moneyout_menu_item_image).apply {
                        this.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.context,
                                TransfersDrawables.moneyout_account_data
                            )
                        )
                        this.setColorFilter(
                            ColorTokenResolver.getThemeAttributeData(
                                this.context,
                                AndesAttrs.andesColorTextBrand
                            )
                        )
                        ViewUtils.setVisible(this, true)
                        this.contentDescription = if (isSiteMLA()) {
                            this.context.getString(TransfersStringIds.moneyout_mla_dashboard_account_button)
                        } else {
                            this.context.getString(TransfersStringIds.moneyout_transferdashboard_profile_button_menu_item_title)
                        }
                    }
                    view.setOnClickListener { menuItemsHandler.onProfileClick() }
                }
            }
            // The BUTTON variant shows the handler's profileButtonText in the button's text view
            // instead of an icon. It uses the same site-dependent content description.
            MenuItemType.BUTTON.type -> {
                val container = MenuItemsHandler.findActionView(
                    TransfersViewIds.profile_menu_item,
                    menuItemsHandler.menu
                )
                container.let { view ->
                    view.findViewById<TextView>(TransfersViewIds.moneyout_menu_item_button_text)
                        .apply {
                            this.text = menuItemsHandler.profileButtonText
                            ViewUtils.setVisible(this, true)
                            this.contentDescription = if (isSiteMLA()) {
                                this.context.getString(TransfersStringIds.moneyout_mla_dashboard_account_button)
                            } else {
                                this.context.getString(TransfersStringIds.moneyout_transferdashboard_profile_button_menu_item_title)
                            }
                        }
                    view.setOnClickListener { menuItemsHandler.onProfileClick() }
                }
            }
        }

        //////// HELP MENU
        when (menuConfig?.help?.type) {
            // Same pattern as the profile entry, with the help icon and the help-specific content
            // description strings.
            MenuItemType.IMAGE.type, null -> {
                val helpContainerView = MenuItemsHandler.findActionView(
                    TransfersViewIds.help_menu_item,
                    menuItemsHandler.menu
                )
                helpContainerView.also { view ->
                    view.findViewById<ImageView>(TransfersViewIds.moneyout_menu_item_image).apply {
                        this.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.context,
                                TransfersDrawables.money_out_qr_scanner_help
                            )
                        )
                        this.setColorFilter(
                            ColorTokenResolver.getThemeAttributeData(
                                this.context,
                                AndesAttrs.andesColorTextBrand
                            )
                        )
                        ViewUtils.setVisible(this, true)
                        this.contentDescription = if (isSiteMLA()) {
                            this.context.getString(TransfersStringIds.moneyout_mla_dashboard_help_button)
                        } else {
                            this.context.getString(TransfersStringIds.moneyout_transferdashboard_help_button_menu_item_title)
                        }
                    }
                    view.setOnClickListener { menuItemsHandler.onHelpClick() }
                }
            }
            // Unlike the profile button, the help button variant fills the button's image slot
            // with the help icon and shows no text.
            MenuItemType.BUTTON.type -> {
                val container = MenuItemsHandler.findActionView(
                    TransfersViewIds.help_menu_item,
                    menuItemsHandler.menu
                )
                container.let { view ->
                    view.findViewById<ImageView>(TransfersViewIds.moneyout_menu_item_button_image)
                        .apply {
                            this.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.context,
                                    TransfersDrawables.money_out_qr_scanner_help
                                )
                            )
                            this.setColorFilter(
                                ColorTokenResolver.getThemeAttributeData(
                                    this.context,
                                    AndesAttrs.andesColorTextBrand
                                )
                            )
                            ViewUtils.setVisible(this, true)
                            this.contentDescription = if (isSiteMLA()) {
                                this.context.getString(TransfersStringIds.moneyout_mla_dashboard_help_button)
                            } else {
                                this.context.getString(TransfersStringIds.moneyout_transferdashboard_help_button_menu_item_title)
                            }
                        }
                    view.setOnClickListener { menuItemsHandler.onHelpClick() }
                }
            }
        }
        //////// LIMITS MENU
        when (menuConfig?.limits?.type) {
            // Besides the brand color filter, the limits icon also gets a white tint list. Its
            // content description is the same string on every site.
            MenuItemType.IMAGE.type, null -> {
                val limitsContainerView = MenuItemsHandler.findActionView(
                    TransfersViewIds.limits_menu_item,
                    menuItemsHandler.menu
                )
                limitsContainerView.also { view ->
                    view.findViewById<ImageView>(TransfersViewIds.moneyout_menu_item_image).apply {
                        this.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.context,
                                TransfersDrawables.moneyout_limits_icon_gear
                            )
                        )
                        this.setColorFilter(
                            ColorTokenResolver.getThemeAttributeData(
                                this.context,
                                AndesAttrs.andesColorTextBrand
                            )
                        )
                        this.imageTintList =
                            ColorStateList.valueOf(this.context.getColor(AndesColors.andes_color_white))

                        ViewUtils.setVisible(this, true)
                        this.contentDescription = this.context.getString(
                            TransfersStringIds.moneyout_mlm_dashboard_limits_button
                        )
                    }
                    view.setOnClickListener { menuItemsHandler.onLimitsClick() }
                }
            }
            // Mirrors the help button variant: the gear icon goes into the button image slot with
            // the same filter, tint and description as the image branch.
            MenuItemType.BUTTON.type -> {
                val container = MenuItemsHandler.findActionView(
                    TransfersViewIds.limits_menu_item,
                    menuItemsHandler.menu
                )
                container.let { view ->
                    view.findViewById<ImageView>(TransfersViewIds.moneyout_menu_item_button_image)
                        .apply {
                            this.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.context,
                                    TransfersDrawables.moneyout_limits_icon_gear
                                )
                            )
                            this.setColorFilter(
                                ColorTokenResolver.getThemeAttributeData(
                                    this.context,
                                    AndesAttrs.andesColorTextBrand
                                )
                            )
                            this.imageTintList =
                                ColorStateList.valueOf(this.context.getColor(AndesColors.andes_color_white))

                            ViewUtils.setVisible(this, true)
                            this.contentDescription = this.context.getString(
                                TransfersStringIds.moneyout_mlm_dashboard_limits_button
                            )
                        }
                    view.setOnClickListener { menuItemsHandler.onLimitsClick() }
                }
            }
        }
        J3.a(this, OneTapActionFunction<Boolean?>(this, menu, 10))
        // The menu's visibility is returned from the superclass call. This method only populates
        // the items.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Passes the possibly null limits deeplink straight on, and openDeeplink ignores null.
     */
    private fun limitsMenuAction() {
        openDeeplink(menuConfig?.limits?.deeplink)
    }

    private fun helpMenuAction() {
        openDeeplink(menuConfig?.help?.deeplink)
    }

    private fun profileMenuAction() {
        openDeeplink(menuConfig?.profile?.deeplink)
    }

    /**
     * A null deeplink does nothing. Otherwise the inactivity timer is reset and an ACTION_VIEW
     * intent restricted to this app's own package is launched. Because the intent goes through
     * resultLauncher, a result code of 7 from the opened screen closes the dashboard.
     */
    fun openDeeplink(deeplink: String?) {
        if (deeplink != null) {
            reset()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage(packageName)
            intent.data = Uri.parse(deeplink)
            resultLauncher.launch(intent, null)
        }
    }

    override fun onPause() {
        super.onPause()

        // collapse the search bar when leaving the screen
        binding.recentAccountGroupContainer.searchBox.collapse()
        // Clearing the text as well means a query typed before leaving is not shown on return.
        // onResume then resets the filters.
        binding.recentAccountGroupContainer.searchBox.clearText()
    }

    /**
     * Hides the keyboard, then restyles the favorite filter. true hides the selected badge,
     * unchecks the container and uses the primary text color with the favorite_profile_action
     * image. false shows the badge, checks the container and uses the accent fill color with the
     * unselected image. The view model receives the negation: onResume's call
     * setFavoriteSelected(true) ends in favoriteInRecentAccounts(false).
     */
    private fun setFavoriteSelected(isSelected: Boolean) {
        with(binding.recentAccountGroupContainer) {
            hideKeyboard()
            if (isSelected) {
                dashboardFavoriteSelected.isVisible = false
                favoriteSearchContainer.isChecked = false
                val color = ContextCompat.getColor(
                    this@TransferDashboardActivity.baseContext,
                    AndesColors.andes_text_color_primary
                )
                favoriteTitleText.setTextColor(color)
                ImageLoaderProvider.create().withName("favorite_profile_action").into(favoriteIcon)
            } else {
                dashboardFavoriteSelected.isVisible = true
                val color =
                    ColorTokenResolver.getThemeAttributeData(
                        this@TransferDashboardActivity,
                        AndesAttrs.andesColorFillAccent
                    )
                favoriteTitleText.setTextColor(color)
                ImageLoaderProvider.create().withName("like_icon_unselected_blue").into(favoriteIcon)
                favoriteSearchContainer.isChecked = true
            }
        }
        viewModel.favoriteInRecentAccounts(!isSelected)
    }

    /**
     * Out of the four inner containers, only the empty container is left visible. The shimmer is
     * hidden and the image is loaded by name through ImageLoaderProvider.
     */
    fun showUnhappyState(icon: String, text: String, actionText: String?) {
        with(binding) {
            recentAccountContainer.isVisible = false
            recentAccountGroupContainer.root.isVisible = true

            with(recentAccountGroupContainer) {
                dashboardRecentAccountsContainer.isVisible = false
                dashboardRecentAccountsNoResultContainer.isVisible = false
                dashboardRecentAccountsRecycler.isVisible = false
                dashboardRecentAccountsEmptyContainer.isVisible = true

                ImageLoaderProvider.create().withName(icon).into(unhappyImage)
                unhappyText.text = text

                dashboardRecentAccountsUnhappyTextAction.apply {
                    // A null actionText hides the action. Otherwise its tap calls
                    // validateFromIntent, repeating the same site validation that onResume
                    // performs.
                    if (actionText == null) {
                        this.isVisible = false
                    } else {
                        this.isVisible = true
                        this.text = actionText
                        setOnClickListener {
                            validateFromIntent()
                        }
                    }
                }
            }
            dashboardShimmerBody.isVisible = false
        }
    }

    /**
     * Hides both account containers and starts the shimmer. startIfEnabled is called each time, so
     * repeated loading states call it again.
     */
    private fun showLoading() {
        with(binding) {
            recentAccountContainer.isVisible = false
            recentAccountGroupContainer.root.isVisible = false
            dashboardShimmerBody.isVisible = true
            dashboardShimmerBody.startIfEnabled()
        }
    }

    /**
     * Submits the list and rebinds the adapter listener on every render. The listener asks the
     * view model for the recent accounts again.
     */
    private fun showRecentAccounts(recentAccountsResponse: List<Any?>) {
        adapter.submitList(recentAccountsResponse)
        adapter.bindListener {
            viewModel.getRecentAccounts()
        }

        // The container and recycler are shown, while the no-result and empty containers are
        // hidden. This is the reverse of showUnhappyState's inner visibility.
        with(binding) {
            recentAccountContainer.isVisible = false
            recentAccountGroupContainer.root.isVisible = true
            with(recentAccountGroupContainer) {
                dashboardRecentAccountsContainer.isVisible = true
                dashboardRecentAccountsNoResultContainer.isVisible = false
                dashboardRecentAccountsRecycler.isVisible = true
                dashboardRecentAccountsEmptyContainer.isVisible = false
            }
        }
    }

    /**
     * Shows the no-results container in place of the recycler and sets its text. The text style
     * depends on whether an image is given.
     */
    fun showNoResults(noResultsText: String, imageUrl: String?) {
        binding.recentAccountContainer.isVisible = false
        binding.recentAccountGroupContainer.root.isVisible = true

        with(binding.recentAccountGroupContainer) {
            dashboardRecentAccountsContainer.isVisible = true
            dashboardRecentAccountsNoResultContainer.isVisible = true
            dashboardRecentAccountsRecycler.isVisible = false
            dashboardRecentAccountsEmptyContainer.isVisible = false
            dashboardRecentAccountsNoResultText.text = noResultsText

            // With an image name, the image is loaded and shown, the shimmer is hidden and the
            // text becomes a semibold title. Without one, the image is hidden and the text becomes
            // regular body style.
            if (imageUrl != null) {
                with(dashboardRecentAccountsNoResultImage) {
                    ImageLoaderProvider.create().withName(imageUrl).into(this)
                    this.isVisible = true
                }
                binding.dashboardShimmerBody.isVisible = false
                dashboardRecentAccountsNoResultText.setStyle(AndesTextViewStyle.Title)
                dashboardRecentAccountsNoResultText.setFontWeight(AndesFontWeightStyle.SemiBold)

                ContextCompat.getColor(
                    this@TransferDashboardActivity.baseContext,
                    AndesColors.andes_text_color_primary
                )
            } else {
                with(dashboardRecentAccountsNoResultImage) {
                    this.isVisible = false
                }
                dashboardRecentAccountsNoResultText.setStyle(AndesTextViewStyle.Body)
                dashboardRecentAccountsNoResultText.setFontWeight(AndesFontWeightStyle.Regular)

                val color = ContextCompat.getColor(
                    this@TransferDashboardActivity.baseContext,
                    AndesColors.andes_gray_550_solid
                )
            }
        }
    }

    /**
     * Anchored to dashboardGeneralContainer with a short duration. The instance is stored before
     * show() so that onHide can dismiss the snackbar currently on screen.
     */
    private fun showSnackbar(
        text: String,
        andesSnackbarType: AndesSnackbarType
    ) {
        val container = binding.dashboardGeneralContainer

        AndesSnackbar(
            container.context,
            container,
            andesSnackbarType,
            text,
            AndesSnackbarDuration.SHORT
        ).also { snackbar = it }.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // keep the process id to detect a recreated process on restore
        outState.putInt(PID_KEY, Process.myPid())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // a different process id means the process was recreated since the state was saved
        val savedPid = savedInstanceState.getInt(PID_KEY, -1)
        val currentPid = Process.myPid()
        // -1 is the default when no pid was saved, so a bundle without the key never pauses. For
        // example, a saved pid of 1234 with a current pid of 5678 sets paused to true, while equal
        // pids leave the flag unchanged.
        if (savedPid != -1 && savedPid != currentPid) {
            inactivityHandler.paused = true
        }
    }

    /**
     * Runs on every resume in this order: the filters are reset, the site is validated again from
     * the intent, and the favorite filter is put back into its selected style.
     */
    override fun onResume() {
        super.onResume()

        viewModel.restoreDefaultFilterValues()

        validateFromIntent()
        setFavoriteSelected(true)
    }

    /**
     * Builds the validation arguments from the launching URI. For example, flow_id=transfers gives
     * "transfers/dashboard", while a missing flow_id or missing intent data gives "dashboard".
     * skippedModalId is null when absent. skipValidation is null without intent data, false when
     * the parameter is absent, and true when it is present with any value other than "false" or
     * "0".
     */
    private fun validateFromIntent() {
        val siteId = intent?.data?.getQueryParameter(QUERY_FLOW_ID)
            ?.plus("/$DASHBOARD_FLOW") ?: DASHBOARD_FLOW
        val skippedModalId = intent?.data?.getQueryParameter(QUERY_SKIPPED_MODAL_ID)
        val skipValidation = intent?.data?.getBooleanQueryParameter(QUERY_SKIP_VALIDATION, false)
        viewModel.validateSiteId(siteId, skippedModalId, skipValidation)
    }

    override fun attach(activity: AppCompatActivity) {
        inactivityHandler.attach(activity)
    }

    override fun reset() {
        inactivityHandler.reset()
    }

    override fun setScope(coroutineScope: LifecycleCoroutineScope) {
        inactivityHandler.setScope(coroutineScope)
    }

    /**
     * The activity is removed from the shared holder before super.onDestroy, which balances the
     * add made in onCreate.
     */
    override fun onDestroy() {
        dynamicRegistry.items.remove(this)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        shouldRefresh = true
    }

    /**
     * Requests the "withdraw" scope from the collaborator component. The safe call skips this when
     * no such component is returned.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    /**
     * Expanding leaves isSnackbarSuppressed and the current snackbar untouched.
     */
    override fun onExpand() {
    }

    /**
     * Dismisses the last shown snackbar, if any. The suppression flag stays set until onCollapse.
     */
    override fun onHide() {
        isSnackbarSuppressed = true
        snackbar?.dismiss()
    }

    /**
     * Only clears the flag, so a snackbar dismissed in onHide is not shown again.
     */
    override fun onCollapse() {
        isSnackbarSuppressed = false
    }

    override fun onDismiss() {
    }

    companion object {
        /**
         * RESULT_CODE is compared with the result of screens opened through openDeeplink, and
         * PID_KEY is the bundle key shared by the save and restore callbacks. The QUERY_ names are
         * the URI parameters read in validateFromIntent, and DASHBOARD_FLOW is both the fallback
         * site id and the suffix added to flow_id.
         */
        private const val RESULT_CODE = 7
        private const val PID_KEY = "pid"
        private const val QUERY_FLOW_ID = "flow_id"
        private const val QUERY_SKIPPED_MODAL_ID = "skipped_modal_id"
        private const val QUERY_SKIP_VALIDATION = "skip_validation_modals"
        private const val DASHBOARD_FLOW = "dashboard"
        private const val TAG_ALERT_MESSAGE = "hub-moneyout-dashboard"
        private const val USER_PROFILE_BROADCAST = "broadcast.UserProfileActivity"

        /**
         * Maps a CoachMark onto a rectangle-style walkthrough step anchored to the given view. An
         * empty string is passed in the second position and false as the last argument.
         */
        fun createCoachmarkStep(coachMark: CoachMark, view: View): AndesWalkthroughCoachmarkStep =
            AndesWalkthroughCoachmarkStep(
                coachMark.title,
                "",
                coachMark.description,
                view,
                AndesWalkthroughCoachmarkStyle.RECTANGLE,
                false
            )
    }
}
