/*
 * Runs an onboarding screen made of a view pager of image, title and subtitle pages, a row of dot
 * indicators, an action button and a close icon. Button taps, close taps and page changes are
 * forwarded to the presenter, which drives the screen by calling back into the view methods here
 * to build pages, add and highlight dots, style the button and close. Widgets and the pager
 * adapter are set up in onCreate. The intent extras reach the presenter in onStart, after the
 * adapter that showOnboardingPages fills already exists.
 */
package com.mercadopago.android.moneyin.v2.features.onboarding.view

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.uicomponents.a.d
import com.quanerex.android.uicomponents.a.e
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.builder.CalculatorPresenterBuilder
import com.mercadopago.android.moneyin.v2.commons.view.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.view.MoneyInView
import com.mercadopago.android.moneyin.v2.features.onboarding.dto.OnboardingDto
import com.mercadopago.android.moneyin.v2.features.onboarding.presenter.OnboardingPresenter2
import kotlinx.android.synthetic.main.moneyin_v2_activity_onboarding.*

class OnboardingActivity : MoneyInBaseActivity(), MoneyInView, OnboardingView {

    private lateinit var pagerAdapterView : OnboardingPagerAdapter
    // Indicator views in the order they were added; highlightDot indexes into this list by page
    // position.
    private val dots = mutableListOf<FrameLayout>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moneyin_v2_activity_onboarding)
        supportActionBar?.d()
        pagerAdapterView = OnboardingPagerAdapter(supportFragmentManager)
        onboarding_view_pager.adapter = pagerAdapterView
        // Page swipes are passed through onPageSelected to the presenter rather than handled here.
        onboarding_view_pager.addOnPageChangeListener(OnPageSelectedListener(this::onPageSelected))
        bindClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, and depends on pagerAdapterView having been
        // created in onCreate.
        presenter.handleExtras(intent.extras)
    }

    private fun bindClickListeners() {
        onboarding_button.setOnClickListener { presenter.onButtonClicked() }
        onbarding_close_icon.setOnClickListener { presenter.onCloseClicked() }
    }

    override fun closeView() {
        this.finish()
    }

    override fun showTexts(texts: MutableMap<Any?, Any?>) {
    }

    override fun showOnboardingPages(onboardingDtoList: MutableList<OnboardingDto>) {
        // Each DTO becomes its own page fragment whose arguments carry the image, title and
        // subtitle under the keys image, title and sub_title; the adapter is notified after each
        // addition.
        onboardingDtoList.forEach {
            val onboardingFragment = OnboardingPageFragment()
            val bundle = Bundle()
            bundle.putString("image", it.image)
            bundle.putString("title", it.title)
            bundle.putString("sub_title", it.subTitle)
            onboardingFragment.arguments = bundle
            pagerAdapterView.addFragment(onboardingFragment)
            pagerAdapterView.notifyDataSetChanged()
        }
    }

    override fun addDots(size: Int) {
        var cDots = size
        // For size 3 the loop runs with cDots at 3, 2 and 1, appending three wrap-content dots,
        // each with an 8 px left margin.
        while (cDots >= 1) {
            val dotImage = FrameLayout(this)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(8, 0, 0, 0)
            dotImage.setBackgroundResource(R.drawable.moneyin_v2_onboarding_dot_shape)
            dots.add(dotImage)
            onboarding_dots_container.addView(dotImage, params)
            cDots--
        }

        // After the loop, the last dot added is given the primary shape.
        dots.last().setBackgroundResource(R.drawable.moneyin_v2_onboarding_dot_shape_primary)
    }

    override fun highlightDot(position: Int) {
        // Resetting every dot first leaves only the dot at position with the primary shape.
        dots.forEach { it.setBackgroundResource(R.drawable.moneyin_v2_onboarding_dot_shape) }
        dots[position].setBackgroundResource(R.drawable.moneyin_v2_onboarding_dot_shape_primary)
    }

    override fun setButtonText(text: String) {
        onboarding_button.text = text
    }

    override fun setButtonType(type: Int) {
        onboarding_button.setType(type)
    }

    private fun onPageSelected(position: Int) {
        presenter.onPageSelected(position)
    }

    // Each access casts the result of A() instead of keeping a reference.
    private val presenter: OnboardingPresenter2
        get() = A() as OnboardingPresenter2

    override fun asContext(): Context = this

    fun asOnboardingView(): OnboardingView = this

    // Supplies the presenter and the view to the MVP base activity
    override fun m(): d = createPresenter()

    override fun n(): e = asOnboardingView()

    // Builds the presenter with this activity as its view.
    protected fun createPresenter(): OnboardingPresenter2 = CalculatorPresenterBuilder().createOnboardingPresenter(this)
}
