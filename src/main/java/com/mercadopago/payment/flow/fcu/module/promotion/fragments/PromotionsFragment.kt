/*
 * Shows a pager of promotions and accepted cards, with the tab contents chosen by two launch flags
 * read from the arguments. onCreateView reads the flags, onViewCreated builds the child fragments
 * and the pager, and onResume may rebuild the pager with the current promotions fragment.
 * setUpViewPager fills fragmentList on its first call and only swaps the first slot on later
 * calls. The adapter and tab items are recreated every time. Tab selections are forwarded to the
 * pager and reported to TrackerHelper.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.tabs.AndesTabItem
import com.quanerex.android.andesui.tabs.OnTabChangedListener
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.databinding.PromotionsFragmentBinding
import com.mercadopago.payment.flow.fcu.module.promotion.adapters.PromotionPagerAdapter
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper
import com.mercadopago.payment.flow.fcu.utils.ui.TitledFragment

/**
 * Contains promotions information and accepted cards.
 */
internal class PromotionsFragment: MPPointFragment<PointMvpView, MvpPointPresenter<PointMvpView>>() {

    /**
     * Pages handed to the adapter. When the promotions page is present it sits at
     * PROMOTIONS_POSITION and the cards page follows it.
     */
    private var fragmentList: ArrayList<TitledFragment> = ArrayList()
    private var acceptedCardsFragment: AcceptedCardsFragment? = null
    private var installmentsFragment: InstallmentsFragment? = null
    private var banksDisabledFragment: BanksDisabledFragment? = null
    /**
     * Copied from the "is_kiosk" argument in onCreateView. Together with selectedPsj it decides
     * whether the promotions page is added.
     */
    private var kioskModeEnabled: Boolean = false
    private var selectedPsj = false

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    private var _binding: PromotionsFragmentBinding? = null

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // Pops the parent's back stack and returns true, so the back press counts as handled.
        parentFragmentManager.popBackStack()
        return true
    }

    /**
     * @suppress
     */
    override fun getMvpView(): PointMvpView {
        return NoOpMvpView()
    }

    /**
     * @suppress
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both flags default to false when their keys are missing. requireArguments throws if no
        // arguments were set, as happens when newInstance is bypassed.
        kioskModeEnabled = requireArguments().getBoolean("is_kiosk", false)
        selectedPsj = requireArguments().getBoolean(SELECTED_PSJ)
        _binding = PromotionsFragmentBinding.bind(
            inflater.inflate(
                R.layout.payment_flow_fcu_fragment_promotions,
                container,
                false
            )
        )
        return binding.root
    }

    /**
     * @suppress
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

    /**
     * @suppress
     */
    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so fragmentList is already filled the first time this is
        // reached.
        refreshFragment()
    }

    /**
     * @suppress
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
    }

    private fun initViewPager() {
        // Starts from an empty list so that setUpViewPager takes its first-build branch, even when
        // the view is recreated.
        fragmentList = ArrayList()
        banksDisabledFragment = BanksDisabledFragment()
        installmentsFragment = InstallmentsFragment()
        acceptedCardsFragment = AcceptedCardsFragment.newInstance()
        setUpViewPager()

        binding.promotionsTabLayout.setOnTabChangedListener(object : OnTabChangedListener {
            override fun onTabSelected(position: Int, tabs: List<AndesTabItem>) {
                // Keeps the pager in step with the tab the user picked.
                binding.promotionsViewPager.currentItem = position

                // Index 1 is the cards page when both pages are present, so any other index is
                // tracked as the banks tab.
                if (position == 1) {
                    TrackerHelper.trackEvent(
                        DEAL_CATEGORY,
                        CARDS_TAB,
                        binding.promotionsTabLayout.context,
                        null
                    )
                } else {
                    TrackerHelper.trackEvent(
                        DEAL_CATEGORY,
                        BANK_TAB,
                        binding.promotionsTabLayout.context,
                        null
                    )
                }
            }

            override fun onTabUnselected(position: Int, tabs: List<AndesTabItem>) {
                // Nothing to do here
            }

            override fun onTabReselected(position: Int, tabs: List<AndesTabItem>) {
                // Nothing to do here
            }
        })
    }

    private fun isPsjEnabledForSite(): Boolean =
        AuthenticationFacade.getSiteId() != "MCO" && AuthenticationFacade.getSiteId() != "MLC"

    private fun refreshFragment() {
        // Rebuilds only outside kiosk mode, and only when the first page holds a
        // BanksDisabledFragment while selectedPsj is false. setUpViewPager then replaces that slot
        // with the page that activePromotionsFragment now picks.
        if(!kioskModeEnabled && fragmentList.isNotEmpty() && fragmentList[PROMOTIONS_POSITION].fragment is BanksDisabledFragment && !selectedPsj) {
            setUpViewPager()
        }
    }

    private fun setUpViewPager() {
        val activePromotionsFragment = activePromotionsFragment
        if (fragmentList.isEmpty()) {
            // With promotions shown, promotions go to index 0 and cards to index 1. Otherwise
            // position becomes -1, so cards land at index 0 as the only page.
            val position = if (showPromotionsFragment()) {
                fragmentList.add(PROMOTIONS_POSITION, activePromotionsFragment)
                PROMOTIONS_POSITION
            } else PROMOTIONS_POSITION - 1
            fragmentList.add(position + 1, cardsFragment)
        } else {
            fragmentList[PROMOTIONS_POSITION] = activePromotionsFragment
        }

        // A single page means there is no promotions page, so the tab strip is hidden; nothing
        // here makes it visible again.
        if (fragmentList.size <= 1) {
            binding.promotionsFrameTab.visibility = View.GONE
        }
        val adapter = PromotionPagerAdapter(childFragmentManager, fragmentList)
        binding.promotionsViewPager.adapter = adapter
        // There are always two tab titles, even when fragmentList holds only the cards page.
        val tabs = listOf(AndesTabItem(getString(R.string.payment_flow_fcu_core_promotions_tab)), AndesTabItem(getString(R.string.payment_flow_fcu_core_cards_tab)))
        binding.promotionsTabLayout.setItems(tabs)
        binding.promotionsTabLayout.setupWithViewPager(binding.promotionsViewPager)
    }

    /**
     * False when selectedPsj and kioskModeEnabled are both true, or when the site id is one of the
     * two excluded by isPsjEnabledForSite. For example, a kiosk launch with the flag selected
     * yields a cards-only pager.
     */
    private fun showPromotionsFragment() = (!selectedPsj || !kioskModeEnabled) && isPsjEnabledForSite()

    private val activePromotionsFragment: TitledFragment
        get() {
        // Reads selectedPsj on each access, so it must run after onCreateView has set the flag.
        // Each access also builds a new TitledFragment.
        val fragment = if (selectedPsj) banksDisabledFragment else installmentsFragment
            return TitledFragment(
                getString(R.string.payment_flow_fcu_core_promotions_tab),
                fragment
        )
    }

    private val cardsFragment: TitledFragment
        get() = TitledFragment(
            getString(R.string.payment_flow_fcu_core_cards_tab),
            acceptedCardsFragment
    )

    internal class Presenter : MvpPointPresenter<PointMvpView>()

    /**
     * @suppress
     */
    override fun createPresenter(): MvpPointPresenter<PointMvpView> = Presenter()

    companion object {
        const val DEAL_CATEGORY = "DEALS"
        const val BANK_TAB = "BANKS"
        const val CARDS_TAB = "CARDS"
        private const val PROMOTIONS_POSITION = 0
        private const val ACCEPTED_CARDS_POSITION = 1
        private const val SELECTED_PSJ = "selected_psj"
        @JvmStatic
        fun newInstance(psjSelected: Boolean, kioskEnabled: Boolean): PromotionsFragment {
            val fragment = PromotionsFragment()
            val args = Bundle()
            args.putBoolean("is_kiosk", kioskEnabled)
            args.putBoolean(SELECTED_PSJ, psjSelected)
            fragment.arguments = args
            return fragment
        }
    }
}
