/*
 * Hosts a Compose site-selection screen and moves on to ContainerActivity when it is done. Two
 * lazily built dependency containers supply the factories for the site-selection and splash view
 * models. When the screen reports success, the splash view model picks an image resolution from
 * the screen density and loads the first image. Its content LiveData, observed in onCreate, then
 * starts ContainerActivity and closes this one. Errors are shown as short toasts.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.views

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.mercadopago_login.login.activities.ContainerActivity
import com.quanerex.android.mercadopago_login.login.introscreen.di.IntroScreenContainer
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SplashFragmentViewModel
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.di.SiteSelectionComposeDi
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components.SiteSelectionComposeScreen
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.viewmodel.SiteSelectionComposeViewModel
import com.quanerex.android.mercadopago_login.login.utils.ThemeUtils

class SiteSelectionComposeActivity : AppCompatActivity() {

    /**
     * Lazy, so applicationContext is read only on first use in onCreate, after the activity is
     * attached, and not during construction.
     */
    private val dependencyComponent: SiteSelectionComposeDi by lazy {
        SiteSelectionComposeDi(applicationContext, SiteSelectionComposeActivity::class.java.name)
    }

    private val introScreenComponent: IntroScreenContainer by lazy {
        IntroScreenContainer(applicationContext, SiteSelectionComposeActivity::class.java.name)
    }

    private val themeUtils = ThemeUtils()

    /**
     * The lambda must return the ViewModelProvider.Factory that builds this view model.
     */
    private val siteSelectionViewModel: SiteSelectionComposeViewModel by viewModels {
        dependencyComponent.lazyDependencies.value
    }

    private val splashViewModel: SplashFragmentViewModel by viewModels {
        introScreenComponent.introScreenViewModel.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val theme = this.theme
        // The theme is applied before super.onCreate, so it is in place before any view or window
        // content is built.
        themeUtils.applyTheme(theme)
        super.onCreate(savedInstanceState)

        // Registered before setContent, so content produced after onSuccessFlow is handled. Null
        // content is ignored, and the observer fires only while this activity is active.
        splashViewModel.content.observe(this) { data ->
            when (data) {
                null -> Unit
                else -> {
                    ContainerActivity.start(this, data)
                    // Finishing removes site selection from the back stack, so Back does not
                    // return to it.
                    finish()
                }
            }
        }

        setContent {
            GlobalTheme {
                // onMakeContainerNavigation navigates straight away with the given model and skips
                // the image loading that onSuccessFlow starts.
                SiteSelectionComposeScreen(
                    viewModel = siteSelectionViewModel,
                    onSuccessFlow = {
                        val resolution = splashViewModel.selectResolution(resources.displayMetrics.densityDpi)
                        splashViewModel.loadFirstImage(resolution)
                    },
                    onMakeContainerNavigation = { introScreenModel ->
                        ContainerActivity.start(this, introScreenModel)
                        finish()
                    },
                    onError = { message ->
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }
    }
}
