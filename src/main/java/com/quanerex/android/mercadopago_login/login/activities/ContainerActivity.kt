/*
 * Hosts the login splash and intro screens in one fragment container and picks which one to show
 * on creation. Callers use start, which parks the intro model in IntroScreenHolder and launches
 * with skip_splash set. onCreate moves that model into the shared view model, pre-builds the intro
 * fragment, and then either puts that fragment in the container or falls back to the splash.
 * Whether the Compose or the classic intro fragment is used follows
 * MigrationAssistantStateHolder.isFormForced at each call. replaceSplashWithIntro later swaps a
 * present splash for the intro, guarded by pendingSplashCheck.
 */
package com.quanerex.android.mercadopago_login.login.activities

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quanerex.android.mercadopago_login.login.LoginAnimationIds
import com.quanerex.android.mercadopago_login.login.LoginLayoutResources
import com.quanerex.android.mercadopago_login.login.LoginViewIds
import com.quanerex.android.mercadopago_login.login.fragments.FragmentCallback
import com.quanerex.android.mercadopago_login.login.fragments.IntroScreenComposeFragment
import com.quanerex.android.mercadopago_login.login.fragments.IntroScreenFragment
import com.quanerex.android.mercadopago_login.login.fragments.ScreenLockCallback
import com.quanerex.android.mercadopago_login.login.fragments.ScreenLockListener
import com.quanerex.android.mercadopago_login.login.fragments.SplashComposeFragment
import com.quanerex.android.mercadopago_login.login.fragments.SplashFragment
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SharedIntroScreenViewModel
import com.quanerex.android.mercadopago_login.login.utils.IntroScreenHolder
import com.quanerex.android.mercadopago_login.login.utils.ThemeUtils
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder

internal class ContainerActivity :
    AppCompatActivity(),
    ScreenLockCallback,
    ScreenLockListener,
    FragmentCallback {

    /**
     * Gate for replaceSplashWithIntro: the swap only runs while this is true, and the method
     * clears it first, so each time it is set at most one swap happens.
     */
    private var pendingSplashCheck = false
    /**
     * Only the fragment matching isFormForced is created by ensureIntroFragment; the other stays
     * null unless the flag changes between calls.
     */
    private var introScreenFragment: IntroScreenFragment? = null
    private var introScreenComposeFragment: IntroScreenComposeFragment? = null

    private val viewModel: SharedIntroScreenViewModel by viewModels()
    private val themeUtils = ThemeUtils()

    companion object {
        // The model goes through IntroScreenHolder rather than the intent, so onCreate must read
        // it from there; the holder is cleared on that first read.
        fun start(context: Context, introScreenModel: IntroScreenModel) {
            IntroScreenHolder.setIntroScreenModel(introScreenModel)

            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("skip_splash", true)

            // Only an Activity context gets the custom animation, with no enter animation (0) and
            // a fade-out for the calling activity.
            if (context is Activity) {
                val options = ActivityOptions.makeCustomAnimation(
                    context,
                    0,
                    LoginAnimationIds.mercadopago_login_login_activity_fade_out
                )
                context.startActivity(intent, options.toBundle())
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val theme = this.theme
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick it up.
        themeUtils.applyTheme(theme)

        super.onCreate(savedInstanceState)
        setContentView(LoginLayoutResources.mercadopago_login_splash_container_activity)
        // Zero enter and exit resources suppress the default window transition.
        overridePendingTransition(0, 0)

        // Configurar status bar
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Obtener y configurar intro model
        val model = IntroScreenHolder.getIntroScreenModel()
        // Clearing right after reading makes the holder a one-shot handoff. A second onCreate,
        // such as after rotation, finds null here and relies on the view model, which outlives the
        // activity instance and still holds the model.
        IntroScreenHolder.clearIntroScreenModel()

        if (model != null) {
            viewModel.setIntroScreenModel(model)
        }

        // Pre-crear el fragment de IntroScreen
        ensureIntroFragment()

        // Si skipSplash es true, mostrar IntroScreen directamente sin splash
        val shouldSkipSplash = intent.getBooleanExtra("skip_splash", false)
        if (shouldSkipSplash) {
            // Verificar que tenemos el intro model antes de mostrar
            val introModel = viewModel.getCurrentIntroScreenModel()
            // Reads the model back from the view model instead of using model, so the intro is
            // still shown on recreation even when the holder was already empty.
            if (introModel != null) {
                // Ya tenemos el modelo, mostrar intro directamente
                viewModel.setIntroScreenModel(introModel)
                // replace drops whatever is in the container, so the splash is never shown on this
                // path.
                supportFragmentManager.beginTransaction()
                    .replace(LoginViewIds.fragment_container, getIntroFragment())
                    .commit()
            } else {
                // No hay modelo, mostrar splash
                showSplashScreen()
            }
        } else {
            showSplashScreen()
        }
    }

    private fun ensureIntroFragment() {
        // The flag is read again on every call, so the fragment built here and the one returned by
        // getIntroFragment only match while the flag stays unchanged.
        if (MigrationAssistantStateHolder.isFormForced()) {
            if (introScreenComposeFragment == null) {
                introScreenComposeFragment = IntroScreenComposeFragment().apply {
                    setActivityListener(this@ContainerActivity)
                }
            }
        } else {
            if (introScreenFragment == null) {
                introScreenFragment = IntroScreenFragment().apply {
                    setListener(this@ContainerActivity)
                }
            }
        }
    }

    private fun replaceSplashWithIntro() {
        // Solo sustituir si estamos en modo de verificación inicial
        if (!pendingSplashCheck) {
            return
        }

        pendingSplashCheck = false

        // Every exception from the lookup or the transaction is caught and ignored. The current
        // screen stays as it was, and pendingSplashCheck is already false.
        try {
            // Asegurar que el activity siga activo antes de las transiciones
            if (isFinishing || isDestroyed) return

            // Try to find splash fragment in current fragment manager
            val splashFragment = supportFragmentManager.fragments
                .firstOrNull { it is SplashFragment || it is SplashComposeFragment }

            // Shows the intro and removes the splash in one transaction, fading in on enter and
            // out on exit with no pop animations; commitAllowingStateLoss lets it run even after
            // state has been saved.
            if (splashFragment != null) {
                // Configurar transiciones suaves
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        LoginAnimationIds.mercadopago_login_login_fragment_fade_in_smooth,
                        LoginAnimationIds.mercadopago_login_login_fragment_fade_out_smooth,
                        0,
                        0
                    )
                    .show(getIntroFragment())
                    .remove(splashFragment)
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Ignorar errores de FragmentManager si la transacción es muy tarde
        }
    }

    /**
     * Falls back to ensureIntroFragment when the matching field is null; the !! relies on
     * ensureIntroFragment filling that same field under the same flag value.
     */
    private fun getIntroFragment(): Fragment {
        return if (MigrationAssistantStateHolder.isFormForced()) {
            introScreenComposeFragment ?: run {
                ensureIntroFragment()
                introScreenComposeFragment!!
            }
        } else {
            introScreenFragment ?: run {
                ensureIntroFragment()
                introScreenFragment!!
            }
        }
    }

    private fun showSplashScreen() {
        // A new Compose splash is built on each call and replaces the container contents.
        val splashFragment = SplashComposeFragment()
        supportFragmentManager.beginTransaction()
            .replace(LoginViewIds.fragment_container, splashFragment)
            .commit()
    }
}
