/*
 * Shows the TecBan onboarding screen: onCreate inflates the view binding, then each onStart reads
 * an optional configuration from the launching intent, fills the texts, stores the deeplink on the
 * presenter and sends a page view. It also attaches TecbanOnboardingClickListener to the back
 * arrow with action 0 and to the continue button with action 1. It then loads the three check
 * icons and the header image. The binding exists only from onCreate to onDestroy, so every use of
 * it goes through a null check.
 */
package com.quanerex.android.cashout.presentation.tecban.tecbanonboarding.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.quanerex.android.andesui.icons.MELIDrawableResource
import com.quanerex.android.cashout.cashout.databinding.TecbanOnboardingBinding
import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.presentation.tecban.selectamount.presenter.OnboardingConfigurationDto
import com.quanerex.android.cashout.presentation.tecban.tecbanonboarding.presenter.TecbanOnboardingPresenter
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.uicomponents.mvp.MvpView

class TecbanOnboardingActivity :
    CashOutActivity<TecbanOnboardingView, TecbanOnboardingPresenter>(), TecbanOnboardingView {

    private var binding: TecbanOnboardingBinding? = null
    override val mvpView: MvpView
        get() = this

    override fun createPresenter() = TecbanOnboardingPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating here, before onStart, means the binding already exists when texts, listeners
        // and images are set.
        binding = TecbanOnboardingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        supportActionBar?.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the inflated views once the activity is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // With no extras or no ONBOARDING_DTO entry, the texts keep their layout values, no page
        // view is sent and tedDeeplink stays null.
        intent?.extras?.let {
            // The cast is to a nullable type, so a missing key gives null; a value of another type
            // would throw ClassCastException.
            val configuration =
                it.get("ONBOARDING_DTO") as OnboardingConfigurationDto?
            configuration?.let {
                presenter.tracker.sendView("/cashout/tecban/onboarding", null)
                presenter.view?.let { mvpView ->
                    val texts = configuration.texts
                    // The cast reaches the private binding through the presenter's attached view;
                    // a view of another class would throw.
                    with(mvpView as TecbanOnboardingActivity) {
                        binding?.let { binding ->
                            with(binding) {
                                // A key missing from texts yields null, which leaves that TextView
                                // empty.
                                onboardingTitle.text = texts["ob_title"]
                                firstStep.text = texts["ob_step_1"]
                                secondStep.text = texts["ob_step_2"]
                                thirdStep.text = texts["ob_step_3"]
                                onboardingContinueButton.text = texts["ob_button_text"]
                            }
                        }
                    }
                }
                presenter.tedDeeplink = configuration.tedAccountCreationDeeplink
            }
        }

        // Runs on every onStart, so listeners and images are set again each time the screen comes
        // back to the foreground.
        binding?.let {
            it.backArrowButton.setOnClickListener(
                TecbanOnboardingClickListener(
                    this,
                    0
                )
            )
            // If the named icon is not found, the button keeps the image from its layout.
            val drawable: Drawable? = MELIDrawableResource(this)["andes_ui_arrow_left_24"]
            if (drawable != null) {
                it.backArrowButton.setImageDrawable(drawable)
            }

            it.onboardingContinueButton.setOnClickListener(
                TecbanOnboardingClickListener(
                    this,
                    1
                )
            )

            // Each image view gets its own loader instance, configured inside apply.
            ImageLoaderProvider
                .create()
                .apply {
                    load("tecban_onboarding_check_icon")
                    into(it.firstCheck)
                }
            ImageLoaderProvider
                .create()
                .apply {
                    load("tecban_onboarding_check_icon")
                    into(it.secondCheck)
                }
            ImageLoaderProvider
                .create()
                .apply {
                    load("tecban_onboarding_check_icon")
                    into(it.thirdCheck)
                }
            ImageLoaderProvider
                .create()
                .apply {
                    load("tecban_onboarding_image")
                    into(it.onboardingImage)
                }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
