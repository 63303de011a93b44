/*
 * Shows the country list for site selection and hands off once splash content arrives. onCreate
 * applies the theme, inflates the layout, then observes countries to fill the radio list and
 * splash content to open ContainerActivity and close this screen. Both view models come from
 * factories held by lazy DI modules created with this activity as Context.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.presentation.views

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mercadopago_login.login.activities.ContainerActivity
import com.quanerex.android.mercadopago_login.login.databinding.SiteSelectionBinding
import com.quanerex.android.mercadopago_login.login.introscreen.di.IntroScreenContainer
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SplashFragmentViewModel
import com.quanerex.android.mercadopago_login.login.siteselection.di.SiteSelectionModule
import com.quanerex.android.mercadopago_login.login.siteselection.presentation.viewsmodels.SiteSelectionViewModel
import com.quanerex.android.mercadopago_login.login.utils.ThemeUtils

class SiteSelectionActivity : AppCompatActivity() {

    companion object

    /**
     * Deferred until first read in onCreate, when layoutInflater is usable.
     */
    private val binding by lazy { SiteSelectionBinding.inflate(layoutInflater) }

    private val diModule: SiteSelectionModule = SiteSelectionModule(this)
    private val introScreenModule: IntroScreenContainer = IntroScreenContainer(this)

    private val themeUtils = ThemeUtils()

    /**
     * The factory is consulted only when no retained view model exists, so after rotation the
     * existing instance is reused.
     */
    private val siteSelectionViewModel: SiteSelectionViewModel by viewModels {
        diModule.viewModel.value
    }

    private val splashViewModel: SplashFragmentViewModel by viewModels {
        introScreenModule.viewModel.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Placed before super.onCreate and setContentView so any theme changes apply to the views
        // inflated afterwards.
        themeUtils.applyTheme(theme)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        siteSelectionViewModel.countries.observe(this@SiteSelectionActivity) { countries ->
            with(binding.siteSelectionList) {
                setRadioButtonItem(countries)
            }
        }

        splashViewModel.content.observe(this) { content ->
            content?.let {
                ContainerActivity.start(this@SiteSelectionActivity, it)
                finish()
            }
        }

        binding.siteSelectionList.setOnSelectedCountry(SiteSelectionCallbacks(activity = this))
        // Runs on every onCreate, including recreation after a configuration change.
        siteSelectionViewModel.trackSiteSelection()
    }
}
