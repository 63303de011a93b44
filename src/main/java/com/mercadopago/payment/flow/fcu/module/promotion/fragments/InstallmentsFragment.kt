/*
 * Displays bank installment promotions supplied by the presenter and lets the user open one in a
 * detail screen or move on to financing options. The presenter drives the screen through the view
 * callbacks: showProgress and showRefreshLayout switch a layout state view, hideProgress reveals
 * the promotions component, showShield shows the no-promotions shield, and showInstallments fills
 * the list. Each option's id is its position in promotionsList, and onOptionClicked maps that id
 * back to a PromotionsData before pushing BankDetailFragment. All view access goes through
 * binding, which exists only between onCreateView and onDestroyView.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.point_ui.components.bankPromotions.BankPromotionsOption
import com.mercadopago.android.point_ui.components.bankPromotions.BankPromotionsListener
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.vo.PromotionsData
import com.mercadopago.payment.flow.fcu.databinding.InstallmentsFragmentBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.InstallmentsPromotionPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.views.ContainerHost
import com.mercadopago.payment.flow.fcu.module.promotion.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR

class InstallmentsFragment : MPPointFragment<InstallmentsView, InstallmentsPromotionPresenter>(),
    InstallmentsView, BankPromotionsListener {

    /**
     * Null outside the view's lifetime. Every access uses checkNotNull, so a presenter callback
     * that arrives after onDestroyView throws IllegalStateException.
     */
    private var binding: InstallmentsFragmentBinding? = null
    /**
     * Replaced by showInstallments. Option ids are indexes into this list, so it must be the same
     * list whose options were added to the component.
     */
    private var promotionsList = arrayListOf<PromotionsData>()
    /**
     * Resolved lazily on the first financing click. A DependencyNotFoundException here is not
     * caught, unlike in createPresenter.
     */
    private val flowManager by lazy { ServiceLocator.resolve(FlowNavigator::class.java, null) }

    override fun getMvpView(): InstallmentsFragment = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InstallmentsFragmentBinding.bind(
            inflater.inflate(LayoutRes.payment_flow_fcu_fragment_installments, container, false)
        )
        return checkNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showProgress() {
        checkNotNull(binding).installmentsFragmentLayoutStateView.visibility = View.VISIBLE
        checkNotNull(binding).installmentsFragmentLayoutStateView.setCurrentLayoutState(3)
    }

    /**
     * Shows the state view in another state; the retry button inside the state view is wired in
     * setUpViews to retryGetPromotions.
     */
    override fun showRefreshLayout() {
        checkNotNull(binding).installmentsFragmentLayoutStateView.visibility = View.VISIBLE
        checkNotNull(binding).installmentsFragmentLayoutStateView.setCurrentLayoutState(1)
    }

    /**
     * Leaves the shield as it is; only the state view and the promotions component change.
     */
    override fun hideProgress() {
        checkNotNull(binding).installmentsFragmentLayoutStateView.setCurrentLayoutState(0)
        checkNotNull(binding).installmentsFragmentLayoutStateView.visibility = View.GONE
        checkNotNull(binding).bankPromotionsComponent.visibility = View.VISIBLE
    }

    /**
     * The view event is tracked only when a context is attached, but the layout changes happen
     * regardless.
     */
    override fun showShield() {
        context?.let {
            TrackerHelper.trackView("DEALS", NO_BANK_PROMOTIONS, it, null)
        }
        checkNotNull(binding).noPromotionsAvailableShield.visibility = View.VISIBLE
        checkNotNull(binding).installmentsFragmentLayoutStateView.visibility = View.GONE
        checkNotNull(binding).bankPromotionsComponent.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun getBankPromotionOption(
        promotionData: PromotionsData,
        index: Int
    ): BankPromotionsOption {
        // For the promotion at index 2 the id is "2". The thumbnail is null when paymentMethod is
        // empty, and the subtitle falls back to an empty string without a context, while the
        // title's getString requires the fragment to be attached.
        return BankPromotionsOption(
            id = index.toString(),
            name = promotionData.issuerPromotions.name,
            thumbnail = promotionData.paymentMethod.getOrNull(0)?.thumbnail,
            title = getString(
                FcuStringIds.payment_flow_fcu_core_installments_bank,
                promotionData.maxInstallments
            ),
            subtitle = context?.getString(
                FcuStringIds.core_date_through_bank,
                promotionData.expirationDateAsString
            ).orEmpty()
        )
    }

    private fun goToBankDetailFragment(promotion: PromotionsData) {
        val detailFragment = BankDetailFragment(promotion)
        // Adding rather than replacing keeps this fragment under the detail one, and the back
        // stack entry lets a back press remove it with the pop animations. The host activity must
        // implement ContainerHost, or the cast throws ClassCastException.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimResources.core_slide_in_left,
                AnimResources.core_slide_out_right,
                AnimResources.core_slide_in_left,
                AnimResources.core_slide_out_right
            )
            .add((requireActivity() as ContainerHost).containerId, detailFragment, BANK_DETAIL_FRAGMENT_TAG)
            .addToBackStack(null)
        transaction.commit()
    }

    private fun setUpViews() {
        // Called from onViewCreated after binding is set, so this event is tracked each time the
        // view is recreated.
        context?.let {
            TrackerHelper.trackEvent("DEALS", "BANKS", it, null)
        }

        checkNotNull(binding).ivPromo.loadImageByNameFromODR("mpp_tarjetavoucher_warning")

        checkNotNull(binding).noPromosContinue.setOnClickListener {
            onBackClick()
        }
        checkNotNull(binding).installmentsFragmentLayoutStateView.findViewById<AndesButton>(
            FcuViewIds.refreshLayoutButton
        ).setOnClickListener {
            onRetryClick()
        }

        checkNotNull(binding).buttonFinanceLink.setOnClickListener {
            onFinancingOptionsClick()
        }
    }

    override fun onOptionClicked(id: String) {
        // filterIndexed keeps the entries whose position as a string equals id, so id "1" yields
        // the second promotion. If nothing matches, first() throws NoSuchElementException.
        val optionPromo = promotionsList.filterIndexed { index, _ -> id == index.toString() }
        presenter.trackPromotionOptionSelectedEvent(optionPromo.first())
        goToBankDetailFragment(optionPromo.first())
    }

    private fun onFinancingOptionsClick() = goToFinancingOptionsActivity()

    private fun onBackClick() {
        activity?.onBackPressed()
    }

    private fun onRetryClick() {
        presenter.retryGetPromotions()
    }

    override fun showInstallments(promotionsData: ArrayList<PromotionsData>) {
        // Stored before the options are built, so ids from onOptionClicked resolve against the
        // same list.
        this.promotionsList = promotionsData
        // The listener is attached before the options are added, so clicks on them reach
        // onOptionClicked.
        checkNotNull(binding).bankPromotionsComponent.setupListener(this)

        // track the current PSJ status shown to the user along with the promotions
        presenter.trackPSJDeactiveView(promotionsData)
        val promotions = promotionsList.mapIndexed { index, promotionsData ->
            getBankPromotionOption(
                promotionData = promotionsData,
                index = index
            )
        }
        checkNotNull(binding).bankPromotionsComponent.addPromotions(
            promotions
        )
        checkNotNull(binding).buttonFinanceLink.visibility = View.VISIBLE
    }

    private fun goToFinancingOptionsActivity() {
        // The intent is built and the event tracked even when the fragment has no context, though
        // then nothing is started.
        val intent = flowManager.createIntent(72)
        presenter.trackGoToFinancingOptionsEvent()
        context?.startActivity(intent)
    }

    override fun createPresenter(): InstallmentsPromotionPresenter {
        // On a lookup failure the locator is reset and its modules restored, home navigation is
        // started, and the lookup is repeated. A second failure propagates.
        return try {
            ServiceLocator.resolve(InstallmentsPromotionPresenter::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Log the failure, re-initialise the locator and go home before retrying the lookup
            MposLogger.e("DI", e)
            ServiceLocator.reinitialize()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.resolve(InstallmentsPromotionPresenter::class.java, null)
        }
    }

    companion object {
        /**
         * Tag under which goToBankDetailFragment adds the detail fragment.
         */
        const val BANK_DETAIL_FRAGMENT_TAG = "BANK_DETAIL_FRAGMENT_TAG"
        /**
         * View name tracked by showShield.
         */
        const val NO_BANK_PROMOTIONS = "NO_BANK_PROMOTIONS"
    }
}
