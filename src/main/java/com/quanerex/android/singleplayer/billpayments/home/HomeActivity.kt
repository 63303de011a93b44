/*
 * Renders the bill payments home screen from view-model state. onCreate subscribes to the view
 * model's live data, and each homeState emission redraws the container, the row of buttons and the
 * two reminder blocks. Other streams open deep links, fill the clipboard and feed the dynamic
 * button layouts. User actions go back to the view model through listeners, and home button taps
 * pass through a shared throttle first. The view model is started on every onStart, after the
 * observers registered in onCreate already exist.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder
import com.quanerex.android.singleplayer.billpayments.home.dto.SnackbarInfo
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.home.view.GenericContainerView
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.HomeTracker
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class HomeActivity : AbstractBarcodeActivity<HomeViewModel>(), AndesBottomSheetCallback {

    override val layoutResourceId
        get() = R.layout.billpayments_activity_home

    private val dialogTag = "dialog"

    /**
     * Null when the layout has no bottom sheet with that id, in which case no listener is
     * registered.
     */
    internal var bottomSheet: AndesBottomSheet? = null

    /**
     * Lazy so each lookup runs on first use inside the observers rather than at construction, when
     * findViewById has no view hierarchy to search.
     */
    private val container by lazy { findViewById<GenericContainerView>(R.id.billpaymetns_generic_container_view_container_home) }
    private val dynamicOneButton by lazy { findViewById<DynamicOneButtonLayout>(R.id.billpayments_one_button) }
    private val dynamicTwoButtons by lazy { findViewById<DynamicButtonsLayout>(R.id.billpayments_two_buttons) }
    private val dynamicMoreButtons by lazy { findViewById<DynamicButtonsMoreLayout>(R.id.billpayments_more_buttons) }

    /**
     * Holds the latest value from the view model's snackbarInfo stream, replaced on each emission
     * and null until the first one.
     */
    internal var snackbarInfo: SnackbarInfo? = null

    // MENU
    internal var menuButton: Button? = null
    /**
     * Looked up from the application context on every access, and written whenever textByClipboard
     * emits.
     */
    private val clipboardManager: ClipboardManager
        get() = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Shared by all home buttons, so a tap reaches the view model only when onClick() returns
     * true.
     */
    private val uiFactory = DebouncedClickListener.ClickThrottle()

    @Suppress("ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.homeState.observe(
            this,
            Observer { homeState ->
                homeState?.let {
                    // Makes onCreateOptionsMenu run again, so the menu matches whether menuButton
                    // is currently set.
                    invalidateOptionsMenu()

                    container.state = homeState.state
                    container.emptyStateImage = homeState.image
                    container.emptyStateTitle = homeState.title
                    container.emptyStateSubtitle = homeState.subtitle
                    // Each empty-state button sends its own target, taken from this emission's
                    // state, to homeButtonClick.
                    container.setEmptyStateButtonPrimary(
                        homeState.primary,
                        EventListener { viewModel.homeButtonClick(homeState.primary.target) }
                    )
                    container.setEmptyStateButtonSecondary(
                        homeState.secondary,
                        EventListener { viewModel.homeButtonClick(homeState.secondary.target) }
                    )

                    // Builds a new adapter and layout manager on every emission, so the row always
                    // follows the latest buttonsPerLine and buttonsToShow.
                    setupButtons(homeState.buttonsPerLine, homeState.buttonsToShow)

                    // The pay and schedule reminders share bindReminder but send item taps to
                    // payDebit and scheduleDebit respectively.
                    bindReminder(
                        homeState.reminderPay,
                        findViewById(R.id.billpayments_reminder_pay_bills_view_container_home),
                        EventListener { viewModel.payDebit(it) }
                    )
                    bindReminder(
                        homeState.reminderSchedule,
                        findViewById(R.id.billpayments_reminder_schedule_bills_view_container_home),
                        EventListener { viewModel.scheduleDebit(it) }
                    )
                }
            }
        )
        // Each deep link string is parsed into a Uri and opened with an ACTION_VIEW intent, so the
        // system chooses the handler.
        viewModel.launcherDeepLink.observe(this, Observer { deepLink ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
        })
        viewModel.snackbarInfo.observe(this, Observer { snackbarInfo = it })
        viewModel.textByClipboard.observe(this, Observer { clipboardManager.text = it })

        viewModel.homeDynamicOneButton.observe(this, Observer { dynamicOneButton.setData(it) })
        viewModel.homeDynamicButtons.observe(this, Observer { dynamicTwoButtons.setData(it) })
        viewModel.homeDynamicButtonsMore.observe(this, Observer { dynamicMoreButtons.setData(it) })

        val slidingPaneLayout = findViewById<AndesBottomSheet>(R.id.billpayment_home_bottom_sheet)
        this.bottomSheet = slidingPaneLayout
        // Registers this activity for the bottom sheet callbacks below, and is skipped when the
        // sheet is absent.
        slidingPaneLayout?.setBottomSheetListener(this)

        // Runs on every onCreate, including recreation after a configuration change, not only on
        // first launch.
        viewModel.saveNewAccess()
        supportActionBar?.hide()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The flag tells MenuUtils whether a menu button exists, and returning true shows the
        // menu.
        MenuUtils.inflateMenu(menuInflater, menu, menuButton != null)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the info item is handled here, and every item still returns the superclass
            // result.
            R.id.action_info -> viewModel.clickMenuButton()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        // The site name selects the pay strategy, and the same provider is also handed to the
        // factory.
        val siteIdProvider = SiteIdProvider()
        return HomeViewModel.Factory(
            PayStrategyFactory().create(siteIdProvider.siteName),
            clipboardManager,
            ServiceFactory.buildRestClient(
                HomeService::class.java,
                "https://api.payments.example/mpmobile/single_player/payservices/",
                true
            ).createService(HomeService::class.java),
            viewTimeMeasure,
            tracker,
            HomeTracker(),
            BillPaymentsDependencies.instance.getLocalDataSource(),
            siteIdProvider
        )
    }

    override fun onRetry() {
        viewModel.retry()
    }

    internal fun bindReminder(reminder: Reminder?, view: GenericContainerView, listener: EventListener<DebtsItem>?) {
        // Visibility is set first, so a null reminder only hides its view and leaves the contents
        // untouched. For example, a null reminderSchedule hides the schedule block while the pay
        // block still binds.
        view.visibility = if (reminder != null) View.VISIBLE else View.GONE
        if (reminder != null) {
            // Empty-state and footer actions carry the reminder title, so the view model can tell
            // which reminder fired them.
            view.setEmptyState(reminder.emptyState, EventListener { viewModel.reminderAction(it, reminder.title) })
            reminder.footer?.let { footer ->
                view.setFooter(footer, EventListener { viewModel.reminderActionFooter(it, reminder.title) })
            }
            // The list is set up only when results exist, and without results the view keeps any
            // adapter it already had.
            reminder.results?.let {
                view.setupRecyclerView(
                    DebtsAdapter(it, listener, false),
                    LinearLayoutManager(this),
                    MenuUtils.createItemDecoration(applicationContext)
                )
            }
            view.title = reminder.title
            reminder.tooltip?.let(view::setTooltip)
        }
    }

    /**
     * Builds a horizontal row of buttons in which each button gets width / spanCount pixels.
     */
    internal fun setupButtons(spanCount: Int, buttons: ArrayList<Button>) {
        val recyclerView = findViewById<RecyclerView>(R.id.billpaymetns_recyclerView_container_home_buttons)

        // Lays the buttons out in a single row, each one taking an equal share of the width.
        recyclerView.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            // Turning off vertical scrolling keeps the row fixed at one line.
            override fun canScrollVertically(): Boolean {
                return false
            }

            // RecyclerView passes each child's params through this check, which makes it the place
            // to force the width. For example, a RecyclerView 900 px wide with spanCount 3 gives
            // each button 300 px, and the integer division drops any remainder, such as 1 px for
            // 1000 / 3.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = width / spanCount
                return true
            }
        }
        recyclerView.adapter = HomeButtonsAdapter(buttons, this) { buttonClicked: Button ->
            if (uiFactory.onClick()) {
                // Sends the button's deep link together with the raw value of its product type.
                viewModel.clickButton(buttonClicked.targetDeepLink, buttonClicked.productType.rawValue())
            }
        }
    }

    /**
     * Bottom sheet state changes need no handling here, and these empty methods only satisfy the
     * callback interface.
     */
    override fun onCollapse() {}

    override fun onExpand() {}

    override fun onDismiss() {}

    override fun onHide() {}

    override fun onStart() {
        super.onStart()
        // Runs every time the activity becomes visible again, such as on returning from an opened
        // deep link, so start is called more than once per instance.
        viewModel.start()
    }

    companion object
}
