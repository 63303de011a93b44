/*
 * Shows a paged list of recent activities the user can pick from, next to an amount display, and
 * passes picks and load requests to ActivitiesSelectionViewModel. The first page is requested when
 * the window attaches. The view model answers through one events stream: LoadingEvent appends a
 * loading row to the adapter, and ActivitiesLoadedEvent swaps that row for results and reveals the
 * list. AmountUpdatedEvent rewrites the whole-amount and cents texts, then rebuilds the total.
 * Selections live in selectedActivities and set whether the confirm button is enabled, while
 * onRetry asks for a page again using the last paging limit.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.activitiesselection.view

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.e8
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.commons.R as CommonsR
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.model.Paging
import com.mercadopago.android.multiplayer.commons.tracking.moneysplit.MoneySplitTracker
import com.mercadopago.android.multiplayer.commons.utils.AmountParser
import com.mercadopago.android.multiplayer.commons.utils.ActivitiesIntentParser
import com.mercadopago.android.multiplayer.commons.utils.CurrencyProviderHolder
import com.mercadopago.android.multiplayer.commons.utils.HelpIntentFactory
import com.mercadopago.android.multiplayer.moneysplit.R
import com.mercadopago.android.multiplayer.moneysplit.adapters.LoadingItem
import com.mercadopago.android.multiplayer.moneysplit.adapters.RecentActivitiesAdapter
import com.mercadopago.android.multiplayer.moneysplit.databinding.ActivitiesSelectionBinding
import com.mercadopago.android.multiplayer.moneysplit.entities.activitiesselection.viewmodel.ActivitiesLoadedEvent
import com.mercadopago.android.multiplayer.moneysplit.entities.activitiesselection.viewmodel.ActivitiesSelectionViewModel
import com.mercadopago.android.multiplayer.moneysplit.entities.activitiesselection.viewmodel.ActivitiesSelectionViewModelFactory
import com.mercadopago.android.multiplayer.moneysplit.entities.activitiesselection.viewmodel.AmountUpdatedEvent
import com.mercadopago.android.multiplayer.moneysplit.entities.activitiesselection.viewmodel.LoadingEvent
import com.mercadopago.android.multiplayer.moneysplit.interfaces.ActivitiesRetryListener
import com.mercadopago.android.multiplayer.moneysplit.model.RecentActivityDTO

class ActivitiesSelectionActivity : BaseBindingActivity<ActivitiesSelectionViewModel>(), ActivitiesRetryListener {

    companion object {
        /**
         * Starting page offset; offset begins at this value.
         */
        val defaultOffset: Int = (0)
    }

    /**
     * Inflated on first access, which is getRootView; NONE skips synchronization, so only the main
     * thread may touch it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitiesSelectionBinding.inflate(layoutInflater) }
    /**
     * Launchers are registered during construction because the Activity Result API rejects
     * registration once the activity is STARTED; each one routes its result to its own handler.
     */
    val contactsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActionContactsResult)
    val splitReasonLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActionSplitReasonResult)
    val splitCalculatorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActionSplitCalculatorResult)
    lateinit var mAdapter: RecentActivitiesAdapter
    lateinit var selectedActivities: ArrayList<RecentActivityDTO>
    /**
     * Paging from the latest loaded page; it stays null until the first ActivitiesLoadedEvent, and
     * onRetry reads its limit.
     */
    var paging: Paging? = null
    var offset = defaultOffset
    var hasMore = false
    /**
     * Counts loaded pages; it goes up once per ActivitiesLoadedEvent, even when that page is
     * empty.
     */
    var pageNumber = 0
    /**
     * Filled in onCreate from the activities carried by the launching intent.
     */
    var initialActivities: java.util.ArrayList<RecentActivityDTO>? = null
    var amount = ""

    /**
     * Loaded once and reused by every amount view that bounces on an update.
     */
    private val bounceAnim by lazy {
        AnimationUtils.loadAnimation(
            this@ActivitiesSelectionActivity,
            CommonsR.anim.multiplayer_commons_amount_scale,
        )
    }
    private val moneySplitTracker by lazy {
        MoneySplitTracker()
    }
    /**
     * Kept as a field with code 0, while the reason and add listeners are built inline in onCreate
     * with codes 1 and 2.
     */
    private val confirmClickListener = ActivitiesClickListener(this, 0)

    override fun getRootView(): View = binding.root

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Window attachment comes after onCreate, so mAdapter already exists when the events for
        // this first page of 20 arrive.
        viewModel.loadActivities(offset = 0, limit = 20)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(getString(R.string.moneysplit_activities_selection_title))
        showLoading()

        viewModel.events.observe(this, Observer { liveEvent ->
            liveEvent.consume { event ->
                when (event) {
                    is ActivitiesLoadedEvent -> {
                        // Drops the last row, which must be the LoadingItem appended by
                        // LoadingEvent. After removal the old index equals the new size. Example:
                        // five rows with the loader at 4 leave size 4, and index 4 is notified.
                        mAdapter.items.removeAt(mAdapter.items.size - 1)
                        mAdapter.isLoading = false
                        mAdapter.notifyItemRemoved(mAdapter.items.size)
                        val activitiesDTO = event.activities
                        paging = activitiesDTO.paging
                        // An empty page adds no rows, but the list is still revealed and
                        // pageNumber still advances.
                        if (activitiesDTO.results.isNotEmpty()) {
                            mAdapter.items.addAll(mAdapter.toItems(activitiesDTO.results))
                            mAdapter.notifyDataSetChanged()
                        }
                        e8.h(binding.layoutEmptyActivities)
                        e8.u(binding.activitiesList)
                        e8.u(binding.bottomContainer)
                        pageNumber += 1
                        hideLoading()
                    }
                    is LoadingEvent -> {
                        // The loader goes at the end, so its index after insertion is size minus
                        // one.
                        mAdapter.items.add(mAdapter.items.size, LoadingItem(mAdapter))
                        mAdapter.isLoading = true
                        mAdapter.notifyItemInserted(mAdapter.items.size - 1)
                    }
                    is AmountUpdatedEvent -> {
                        val amount = event.amount
                        val cents = defaultOffset
                        binding.amountText.startAnimation(bounceAnim)
                        binding.currencySymbol.startAnimation(bounceAnim)
                        // A non-empty amount is shown in the primary color; an empty one shows the
                        // default amount string in gray instead.
                        if (amount != "") {
                            binding.currencySymbol.setTextColor(getPrimaryTextColor())
                            binding.amountText.setTextColor(getPrimaryTextColor())
                            binding.amountText.text = amount
                        } else {
                            binding.currencySymbol.setTextColor(
                                ContextCompat.getColor(this@ActivitiesSelectionActivity, AndesR.color.andes_gray_550_solid)
                            )
                            binding.amountText.setTextColor(
                                ContextCompat.getColor(this@ActivitiesSelectionActivity, AndesR.color.andes_gray_550_solid)
                            )
                            binding.amountText.setText(R.string.moneysplit_default_amount_text)
                        }

                        // Rebuilds the total from the new whole part and the old cents text; it
                        // runs again below once the cents text has changed.
                        updateTotalAmount()
                        val decimalSeparator = event.cents
                        // Empty cents store "00" in the cents view, which updateTotalAmount then
                        // reads.
                        if (decimalSeparator == "") {
                            binding.totalCentsText.text = "00"
                            e8.h(binding.totalCentsText)
                        } else {
                            binding.currencySymbol.setTextColor(getPrimaryTextColor())
                            val totalCentsTextView = binding.totalCentsText
                            totalCentsTextView.startAnimation(bounceAnim)
                            totalCentsTextView.setTextColor(getPrimaryTextColor())
                            totalCentsTextView.visibility = View.VISIBLE
                            totalCentsTextView.text = decimalSeparator
                        }
                        updateTotalAmount()
                    }
                }
            }
        })

        moneySplitTracker.trackView("/mplayer/money_split/activities_selection")

        // The symbol must be set before updateTotalAmount below, which puts this text into the
        // total.
        binding.currencySymbol.text =
            CurrencyProviderHolder.getCurrency(AuthenticationFacade.getSiteId()).getSymbol()
        binding.reasonText.setOnClickListener(ActivitiesClickListener(this, 1))
        binding.activitiesAddContainer.setOnClickListener(ActivitiesClickListener(this, 2))
        binding.confirmButton.setOnClickListener(confirmClickListener)
        updateTotalAmount()
        binding.activitiesList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter starts empty and gets the activity, which implements
        // ActivitiesRetryListener, plus the shared tracker.
        mAdapter = RecentActivitiesAdapter(ArrayList(), this, moneySplitTracker)
        binding.activitiesList.adapter = mAdapter
        // Created before any selection callback can run, since addSelectedActivity and
        // removeSelectedActivity use it directly.
        selectedActivities = ArrayList()
        binding.activitiesList.addOnScrollListener(ActivitiesScrollListener(this))
        e8.u(binding.layoutEmptyActivities)
        e8.h(binding.activitiesList)
        e8.h(binding.bottomContainer)
        val activitiesArrayList = ArrayList<RecentActivityDTO>()
        // Fills the new list from the intent; it is stored in initialActivities but not added to
        // the adapter here.
        ActivitiesIntentParser.readActivities(intent, activitiesArrayList)
        initialActivities = activitiesArrayList
        e8.q(binding.activitiesAddContainer)
        e8.q(binding.reasonText)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuRes = CommonsR.menu.moneytransfer_menu
        // Zero is never a valid resource id, so inflation is skipped in that case.
        if (menuRes != 0) {
            menuInflater.inflate(menuRes, menu)
            val helpItem = menu?.findItem(CommonsR.id.action_help)
            if (helpItem != null) {
                // Tints the help icon white when the inflated menu contains it.
                helpItem.icon?.setTint(ContextCompat.getColor(baseContext, AndesR.color.andes_white))
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == CommonsR.id.action_help) {
            val title = getString(R.string.moneysplit_title_context_help)
            startActivity(HelpIntentFactory.createIntent(this, "", title))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * ViewModelProvider returns the same instance for this activity across configuration changes,
     * built through the factory the first time.
     */
    override fun createViewModel(): ActivitiesSelectionViewModel = ViewModelProvider(this, ActivitiesSelectionViewModelFactory())[ActivitiesSelectionViewModel::class.java]

    override fun onRetry() {
        val pagingObj = paging
        // Uses the last page's limit when it is known and non-zero, and otherwise 20. Example: a
        // paging limit of 10 gives limit 10; null paging or a limit of 0 gives 20.
        viewModel.loadActivities(
            offset = offset,
            limit = if (pagingObj != null && pagingObj.limitAsInt != 0) pagingObj.limitAsInt else 20,
        )
    }

    fun addSelectedActivity(entity: RecentActivityDTO) {
        // No duplicate check is made; any addition enables confirm and is reported as selected.
        selectedActivities.add(entity)
        binding.confirmButton.isEnabled = true
        viewModel.onActivitySelectionChanged(entity, true)
    }

    fun removeSelectedActivity(entity: RecentActivityDTO) {
        // From API 24, removal matches by id and drops every entry with that id; older versions
        // fall back to remove, which relies on RecentActivityDTO equality.
        if (Build.VERSION.SDK_INT >= 24) {
            selectedActivities.removeIf { activity -> activity.id == entity.id }
        } else {
            selectedActivities.remove(entity)
        }
        // Confirm is disabled only once the last selection is gone.
        if (selectedActivities.isEmpty()) {
            binding.confirmButton.isEnabled = false
        }
        viewModel.onActivitySelectionChanged(entity, false)
    }

    fun updateTotalAmount() {
        // Builds the total text as the currency symbol followed by AmountParser's result for the
        // whole-amount and cents texts, such as the symbol plus parse("12", "50").
        e8.r(
            binding.totalAmountContainer,
            "${binding.currencySymbol.text}${AmountParser.parse(binding.amountText.text.toString(),
                binding.totalCentsText.text.toString())}"
        )
    }

    /**
     * Primary text color, used for entered amount and cents text in place of the gray placeholder.
     */
    fun getPrimaryTextColor(): Int = ContextCompat.getColor(this, AndesR.color.andes_gray_900)

}
