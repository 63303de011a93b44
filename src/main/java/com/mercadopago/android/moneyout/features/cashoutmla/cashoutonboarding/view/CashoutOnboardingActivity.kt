/*
 * Shows the cash-out onboarding carousel: a view pager filled with one OnboardingPageFragment per
 * page DTO, a row of dot indicators, an action button and a close icon. onCreate has to run first,
 * because it sets up the lateinit adapter that showPages adds fragments to. The start event, page
 * changes and both clicks are forwarded to CashoutOnboardingPresenter. The presenter answers
 * through the view methods that add pages and dots, move the highlighted dot, advance the pager,
 * set the button's text and type, or close the screen.
 */
package com.mercadopago.android.moneyout.features.cashoutmla.cashoutonboarding.view

import android.os.Bundle
import android.widget.FrameLayout
import com.quanerex.android.uicomponents.a.d
import com.quanerex.android.uicomponents.a.e
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.commons.factory.MoneyOutPresenterFactory
import com.mercadopago.android.moneyout.features.cashoutmla.cashoutonboarding.model.CashoutOnboardingDto
import com.mercadopago.android.moneyout.features.cashoutmla.cashoutonboarding.presenter.CashoutOnboardingPresenter
import kotlinx.android.synthetic.main.moneyout_activity_onboarding.*

class CashoutOnboardingActivity() : MoneyOutBaseActivity(), CashoutOnboardingView {


    override fun m(): d {
        return createPresenter()
    }

    override fun n(): e {
        return getView()
    }

    companion object {}

    // This is set in onCreate. Using it earlier, for example from showPages, throws
    // UninitializedPropertyAccessException.
    private lateinit var pagerAdapterViewCashout : OnboardingPagerAdapter;
    // The dots are kept in the order they were added, so pager position N maps to dotViews[N].
    // addDots only appends to this list and nothing clears it.
    private val dotViews = mutableListOf<FrameLayout>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moneyout_activity_onboarding)
        supportActionBar?.d()

        pagerAdapterViewCashout = OnboardingPagerAdapter(supportFragmentManager);
        onboarding_view_pager.adapter = pagerAdapterViewCashout
        // The listener reports the selected page index to onPageSelected, which forwards it to the
        // presenter.
        onboarding_view_pager.addOnPageChangeListener(PageChangeListener(this::onPageSelected))
        setupButtonListeners()
    }

    private fun setupButtonListeners() {
        ia_button.setOnClickListener {
            (A() as CashoutOnboardingPresenter).onButtonClicked();
        }
        onbarding_close_icon.setOnClickListener {
            (A() as CashoutOnboardingPresenter).onCloseClicked();
        }
    }

    override fun onStart() {
        super.onStart()
        val intentExtras: Bundle? = intent.extras
        (A() as CashoutOnboardingPresenter).onViewStarted(intentExtras)
    }

    fun getView(): CashoutOnboardingView{
        return this;
    }

    protected fun createPresenter(): CashoutOnboardingPresenter{
        return MoneyOutPresenterFactory().onboardingPresenter(this);
    }

    override fun setTexts(texts: Map<String, String>) {

    }

    override fun setButtonText(buttonText: String) {
        ia_button.setText(buttonText)
    }

    // Each DTO becomes a fragment whose arguments carry the keys image, title and sub_title. The
    // adapter is notified after each addition so the pager picks up the new page count.
    override fun showPages(cashoutOnboardingDtoList: List<CashoutOnboardingDto>) {
        for (cashoutOnboardingDto in cashoutOnboardingDtoList) {
            val onboardingPageFragment = OnboardingPageFragment();
            val bundle = Bundle()
            bundle.putString("image", cashoutOnboardingDto.image)
            bundle.putString("title", cashoutOnboardingDto.title)
            bundle.putString("sub_title", cashoutOnboardingDto.subTitle)
            onboardingPageFragment.arguments = bundle

            pagerAdapterViewCashout.addFragment(onboardingPageFragment);
            pagerAdapterViewCashout.notifyDataSetChanged()
        }
    }

    // The loop runs count times; its counter is only used to repeat. Each dot gets a 10-pixel left
    // margin, and the dot added last is highlighted. With count 3, three dots are added and the
    // third is highlighted. If the list is still empty, as with count 0 on the first call, last()
    // throws NoSuchElementException.
    override fun addDots(count: Int) {
        for(i in count downTo 1){
            val frameLayout = FrameLayout(this)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 0, 0)
            frameLayout.setBackgroundResource(R.drawable.moneyout_onboarding_dot_shape)
            dotViews.add(frameLayout)
            onboarding_dots_container.addView(frameLayout, layoutParams)
        }
        dotViews.last().setBackgroundResource(R.drawable.moneyout_onboarding_dot_shape_primary)
    }

    private fun onPageSelected(index: Int){
        (A() as CashoutOnboardingPresenter).onPageSelected(index)
    }

    // Every dot is reset before the chosen one is highlighted, so only one is ever highlighted.
    // The index must be a valid position in dotViews.
    override fun selectDot(currentDotIndex: Int) {
        dotViews.forEach {
            it.setBackgroundResource(R.drawable.moneyout_onboarding_dot_shape)
        }
        dotViews[currentDotIndex].setBackgroundResource(R.drawable.moneyout_onboarding_dot_shape_primary)
    }

    override fun moveToNextPage() {
        // Moves forward one page from the current item; this is the same as setting currentItem to
        // its current value plus one.
        with(onboarding_view_pager){ currentItem += 1 }
    }

    override fun setButtonType(type: Int) {
        ia_button.setType(type)
    }

    override fun close() {
        finish()
    }
}
