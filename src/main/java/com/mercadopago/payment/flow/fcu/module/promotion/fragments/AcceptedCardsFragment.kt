/*
 * Shows the debit and credit cards a presenter reports as accepted, as two card groups whose
 * images are drawables looked up by name, plus an optional FAQ link. The fragment is the MVP view:
 * the presenter, built by a factory, drives it through showAcceptedCards, setupFaqLinkView,
 * showRefreshLayout and updateUi. The fragment calls back to the presenter on every resume for
 * tracking, and to reload cards when the activity's refresh button is tapped. The binding exists
 * only between onCreateView and onDestroyView, so a presenter callback outside that window fails
 * on the non-null accessor.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.point_ui.components.acceptedcards.data.AcceptedCard
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.WebViewDeepLinks
import com.mercadopago.payment.flow.fcu.core.di.factories.AcceptedCardsPresenterFactory
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.databinding.AcceptedCardsFragmentBinding
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardData
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.AcceptedCardsPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.views.AcceptedCardsMvpView
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator

class AcceptedCardsFragment :
    MPPointFragment<AcceptedCardsMvpView, AcceptedCardsPresenter>(),
    AcceptedCardsMvpView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so views are not held after they are
     * destroyed.
     */
    private var _binding: AcceptedCardsFragmentBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The button belongs to the host activity's layout, not this fragment's binding; it is looked
     * up on first use in setUpViews and cached for the fragment's lifetime.
     */
    private val refreshLayoutButton by lazy {
        requireActivity().findViewById<AndesButton>(FcuViewIds.refreshLayoutButton)
    }

    /**
     * Builds each card's drawable name from a debit or credit prefix plus the card id, and drops
     * cards with no matching drawable. Example: a debit card with id "visa-electron" is looked up
     * as ico_fcu_deb_visa_electron.
     */
    private fun createResourceIdList(
        cardList: List<AcceptedCardData>,
        isDebito: Boolean,
        isWrapContent: Boolean = false
    ): ArrayList<AcceptedCard> {
        val cardPrefix = if (isDebito) {
            debPrefix
        } else {
            credPrefix
        }
        val itemResourcesList = cardList.map {
            // Hyphens become underscores because Android resource names cannot contain hyphens.
            val cardId = it.id?.replace("-", "_") ?: ""
            val cardImage =
                requireContext().resources.getIdentifier("$cardPrefix$cardId", resourceValueString, requireContext().packageName)
            // A null name becomes an empty title rather than removing the card.
            AcceptedCard(
                id = cardId,
                image = cardImage,
                title = it.name ?: "",
                isWrapImageContent = isWrapContent
            )
        }

        // Only cards with an existing drawable are shown
        return ArrayList(itemResourcesList.filter { it.image != null && it.image != NOT_FOUND_RESOURCE })
    }

    companion object {

        private const val debPrefix = "ico_fcu_deb_"
        private const val credPrefix = "ico_fcu_cred_"
        private const val resourceValueString = "drawable"
        /**
         * getIdentifier returns 0 when no resource matches the name, which is what the filter in
         * createResourceIdList tests for.
         */
        private const val NOT_FOUND_RESOURCE = 0

        @JvmStatic
        fun newInstance() =
            AcceptedCardsFragment()
    }

    /**
     * The factory result is cast, so a different presenter type would throw ClassCastException
     * here.
     */
    override fun createPresenter(): AcceptedCardsPresenter =
        AcceptedCardsPresenterFactory().create() as AcceptedCardsPresenter

    override fun getMvpView() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AcceptedCardsFragmentBinding.bind(
            inflater.inflate(LayoutRes.payment_flow_fcu_fragment_accepted_cards, container, false)
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks the view again.
        presenter.trackAcceptedCardsView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        // Only asks for a reload; new data comes back through showAcceptedCards and updateUi.
        refreshLayoutButton.setOnClickListener { presenter.getAcceptedCards() }
    }

    /**
     * The FAQ link stays as laid out until the presenter calls this. A tap wraps the URL in a web
     * view deep link titled with the label, then starts the built intent.
     */
    override fun setupFaqLinkView(label: String, linkUrl: String) {
        binding.faqButtonLink.apply {
            text = label
            visibility = View.VISIBLE
            setOnClickListener {
                val uri = WebViewDeepLinks.buildWebViewUri(linkUrl, label)
                this@AcceptedCardsFragment.requireContext().apply {
                    DeepLinkNavigator.buildIntent(applicationContext, uri).also {
                        startActivity(it)
                    }
                }
            }
        }
    }

    /**
     * Each group is shown only when its list is non-empty. The check runs before the drawable
     * filter, so a group whose cards all lack drawables still shows its title with no cards.
     */
    override fun showAcceptedCards(
        acceptedDebitCards: List<AcceptedCardData>,
        acceptedCreditCards: List<AcceptedCardData>,
        isWrapContent: Boolean
    ) {
        with(binding) {
            cardScrollView.visibility = View.VISIBLE
            if (acceptedCreditCards.isEmpty()) {
                creditCardsGroupTitle.visibility = View.GONE
                creditCardsGroup.visibility = View.GONE
            } else {
                creditCardsGroupTitle.visibility = View.VISIBLE
                creditCardsGroup.apply {
                    visibility = View.VISIBLE
                    setCards(createResourceIdList(acceptedCreditCards, isDebito = false, isWrapContent = isWrapContent))
                }
            }

            if (acceptedDebitCards.isEmpty()) {
                debitCardsGroupTitle.visibility = View.GONE
                debitCardsGroup.visibility = View.GONE
            } else {
                debitCardsGroupTitle.visibility = View.VISIBLE
                debitCardsGroup.apply {
                    visibility = View.VISIBLE
                    setCards(createResourceIdList(acceptedDebitCards, isDebito = true, isWrapContent = isWrapContent))
                }
            }
        }
    }

    override fun showRefreshLayout() {
        with(binding) {
            layoutState.visibility = View.VISIBLE
            // Switches the state view to state 1 but leaves the card scroll view's visibility
            // unchanged.
            layoutState.setCurrentLayoutState(1)
        }
    }

    /**
     * SHOW_PROGRESS hides the cards behind the state view. HIDE_PROGRESS resets and hides the
     * state view but leaves the scroll view hidden until showAcceptedCards shows it again.
     * SHOW_SHIELD hides the scroll view and every group, including the vales group, without
     * touching the state view.
     */
    override fun updateUi(state: AcceptedCardsPresenter.UiSates) {
        when (state) {
            AcceptedCardsPresenter.UiSates.SHOW_PROGRESS -> {
                binding.cardScrollView.visibility = View.GONE
                binding.layoutState.run {
                    visibility = View.VISIBLE
                    setCurrentLayoutState(3)
                }
            }

            AcceptedCardsPresenter.UiSates.HIDE_PROGRESS -> {
                binding.layoutState.apply {
                    setCurrentLayoutState(0)
                    visibility = View.GONE
                }
            }

            AcceptedCardsPresenter.UiSates.SHOW_SHIELD -> {
                binding.cardScrollView.visibility = View.GONE
                binding.debitCardsGroupTitle.visibility = View.GONE
                binding.debitCardsGroup.visibility = View.GONE
                binding.creditCardsGroupTitle.visibility = View.GONE
                binding.creditCardsGroup.visibility = View.GONE
                binding.valesGroupTitle.visibility = View.GONE
                binding.valesGroup.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding is released once the view is torn down.
        _binding = null
    }
}
