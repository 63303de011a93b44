/*
 * Builds an expandable list screen from a TabPanelItem passed in the fragment arguments. onCreate
 * reads that item and gets the view model from a factory that each subclass supplies. onCreateView
 * then walks the item's DTOs in order to show a search bar, fill a RecyclerView through a
 * TabPanelAdapter and show a footer button. Four view-model LiveData streams are observed by
 * ExpandedListObserver instances that differ only by an integer flag. Subclasses provide the
 * factory, the on-demand loading and the click handling, and onResume runs the on-demand load
 * once.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.activities.AbstractBaseActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.FooterButtonDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.ListDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.SearchBar
import com.quanerex.android.singleplayer.billpayments.common.dto.TabPanelItem
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.ui.DividerDecoration
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.searchbar.SearchBarListener
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.CallbackDispatcher
import com.quanerex.android.singleplayer.billpayments.databinding.FragmentGenericExpandedListBinding
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

abstract class GenericExpandedListFragment<T : GenericExpandedListViewModel> : Fragment(), SearchBarListener,
    View.OnClickListener {

    internal var query: String? = null
    internal var filterQuery: String? = null
    internal var binding: FragmentGenericExpandedListBinding? = null
    internal var tabPanelItem: TabPanelItem? = null
    internal var adapter: TabPanelAdapter? = null
    internal var viewModel: T? = null
    /**
     * Set from the ListDTO in onCreateView and cleared after the first onResume load, so
     * loadOnDemandItems runs at most once each time the view is built.
     */
    internal var onDemand: Boolean = false
    internal val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    /**
     * Copied into the adapter while the ListDTO is processed, so it must be assigned before
     * onCreateView; later changes do not reach an adapter that already exists.
     */
    var listener: TabPanelListener? = null
    /**
     * Read only in onCreate, where it is pushed into the view model, so it must be set before the
     * fragment is created.
     */
    var fullView: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // The safe cast leaves tabPanelItem null when the argument is missing or of another
            // type; onCreateView then builds no search bar, list or footer.
            tabPanelItem = it.getSerializable(SCREEN) as? TabPanelItem
        }
        val tracker = BillPaymentsDependencies.instance.tracker
        val timer = ElapsedTimer(AbstractBaseActivity::class.java.name)
        val factory = createViewModelFactory(timer, tracker)
        // The factory's viewModelClass decides which class is built; the cast to T is unchecked at
        // runtime, so the factory must name a subtype of T.
        viewModel = ViewModelProvider(this, factory).get(factory.viewModelClass) as T
        viewModel?.fullView = fullView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToRoot false because the framework attaches the returned root view
        // itself.
        binding = FragmentGenericExpandedListBinding.bind(
            inflater.inflate(
                LayoutIds.billpayments_fragment_generic_expanded_list,
                container,
                false
            )
        )

        binding?.list?.addOnScrollListener(ExpandedListScrollListener(this))

        // DTOs are handled in list order; a second ListDTO replaces the adapter and adds one more
        // divider decoration.
        tabPanelItem?.also { item ->
            item.items.forEach { dto ->
                when (dto) {
                    is SearchBar -> {
                        binding?.searchBar?.run {
                            visibility = View.VISIBLE
                            setup(dto, this@GenericExpandedListFragment, ClickDispatcher(dto, this@GenericExpandedListFragment))
                        }
                        // Called right after the search bar becomes visible, so that its measured
                        // height is real.
                        updateListPadding()
                    }
                    is ListDTO -> {
                        // A null onDemand counts as false.
                        onDemand = dto.onDemand ?: false
                        // Entries that are not GenericListItem are dropped before they reach the
                        // adapter.
                        val items = dto.items.filterIsInstance<GenericListItem>()
                        adapter = TabPanelAdapter(items, dto.maxToShow).apply {
                            listener = this@GenericExpandedListFragment.listener
                            tabPanel = CallbackDispatcher(
                                this@GenericExpandedListFragment,
                                3
                            )
                        }
                        binding?.list?.run {
                            layoutManager = this@GenericExpandedListFragment.layoutManager
                            adapter = this@GenericExpandedListFragment.adapter
                            addItemDecoration(
                                DividerDecoration(
                                    this@GenericExpandedListFragment.context,
                                    this@GenericExpandedListFragment.layoutManager.b0_2
                                )
                            )
                        }
                    }
                    is FooterButtonDTO -> {
                        binding?.footerButton?.run {
                            visibility = View.VISIBLE
                            setup(dto, ClickDispatcher(this@GenericExpandedListFragment, dto, 0))
                        }
                    }
                }
            }
        }

        // Flags 0 to 3 tell the four streams apart; tying them to viewLifecycleOwner removes the
        // observers when the view is destroyed.
        viewModel?.viewState?.observe(viewLifecycleOwner, Observer(ExpandedListObserver(this, DEFAULT_FLAG)))
        viewModel?.itemsFiltered?.observe(viewLifecycleOwner, Observer(ExpandedListObserver(this, 1)))
        viewModel?.launchDeeplink?.observe(viewLifecycleOwner, Observer(ExpandedListObserver(this, 2)))
        viewModel?.selectedFilterList?.observe(viewLifecycleOwner, Observer(ExpandedListObserver(this, 3)))

        // The binding was just assigned above, so the non-null assertion holds here.
        return binding?.rootLayout!!
    }

    abstract fun loadOnDemandItems()

    override fun onResume() {
        super.onResume()
        binding?.rootLayout?.requestLayout()
        if (onDemand) {
            loadOnDemandItems()
            onDemand = false
        }
    }

    /**
     * Both branches hide the error layout; only the loading layout and the search input's enabled
     * state change between states.
     */
    internal fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding?.searchBar?.binding?.input?.isEnabled = false
            binding?.loadingLayout?.visibility = View.VISIBLE
            binding?.errorLayout?.visibility = View.GONE
        } else {
            binding?.searchBar?.binding?.input?.isEnabled = true
            binding?.loadingLayout?.visibility = View.GONE
            binding?.errorLayout?.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        onViewClick()
    }

    abstract fun onViewClick()

    override fun onSearchCleared() {
    }

    /**
     * Measuring with UNSPECIFIED gives the search bar its natural height, and that height becomes
     * the list's top padding. For example, a 56-pixel bar gives 56 pixels of top padding. With
     * clipToPadding off, rows scroll through the padded area, and the list jumps back to the first
     * row.
     */
    internal fun updateListPadding() {
        binding?.searchBar?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val searchBarHeight = binding?.searchBar?.measuredHeight
        binding?.list?.setPadding(0, searchBarHeight ?: 0, 0, 0)
        binding?.list?.clipToPadding = false
        binding?.list?.scrollToPosition(0)
    }

    abstract fun createViewModelFactory(timer: ElapsedTimer, tracker: Tracker): ViewModelFactory2

    companion object {
        const val SCREEN = "screen"
        /**
         * Flag used for the viewState observer; the other streams pass 1, 2 and 3 directly.
         */
        private const val DEFAULT_FLAG = 0
    }
}
