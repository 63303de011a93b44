/*
 * Drives a two-screen onboarding activity: an intro layout with three bullet lines and an image,
 * then an opt-in layout whose subtitle depends on the session. `createPresenter` builds a
 * `FtuOptinPresenter` from service-located dependencies. `onCreate` then fills both layouts,
 * reports the intro view to the presenter's tracker and attaches click listeners. The back
 * callback reads the same `introLayout`/`optinLayout` fields that `onCreate` assigns, so it either
 * closes the activity or animates the opt-in layout away.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.ftuoptin.FtuOptinPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterTracking
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.FtuOptinModel
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.databinding.PointOptinFtuActivityBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

class FtuOptinActivity :
    PointPaymentAbstractActivity<Any, FtuOptinPresenter>(), PointMvpView {

    override fun getLayoutResourceId(): Int = LayoutRes.point_activity_optin_ftu

    /**
     * Enabled from construction; `onCreate` registers it with the dispatcher, tied to this
     * activity's lifecycle.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            //according to the layout in which the user is, he pressing back button will trigger the back button to
            //go and see Intro Layout
            if (introLayout == null || introLayout!!.visibility == View.VISIBLE) {
                // A null `introLayout` means `onCreate` has not assigned the layouts yet, so there
                // is nothing to return to and the activity just closes.
                finish()
            } else {
                // The opt-in layout is the one animated; the intro layout is handed to the
                // animation listener as the target.
                animateLayoutIn(optinLayout, introLayout, AnimResources.trans_slide_out_to_right)
            }
        }
    }

    /**
     * Each dependency lookup that throws `DependencyNotFoundException` is logged, `CommonsDi.init` and
     * `HomeNavigator.navigateHome` run, and the lookup is retried once. A second failure propagates out of
     * `createPresenter`.
     */
    public override fun createPresenter(): MvpPresenter {
        val modelDependency: Any? = try {
            ServiceLocator.getDependency(FtuOptinModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.getDependency(FtuOptinModel::class.java, null)
        }
        // If the retried lookup returns null, this cast throws, because `FtuOptinModel` is
        // non-null here.
        val model = modelDependency as FtuOptinModel
        val tracking = CloseRegisterTracking()
        val sessionDependency: Any? = try {
            ServiceLocator.getDependency(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.getDependency(SessionInfoSource::class.java, null)
        }
        val sessionSource = sessionDependency as SessionInfoSource
        // A new `CloseRegisterTracking` is created for each presenter rather than looked up.
        return FtuOptinPresenter(model, tracking, sessionSource)
    }

    override fun getFlowCategory(): String = "pos_setup"

    override fun getOnBackPressedCallback(): OnBackPressedCallback = onBackPressedCallback

    override fun getScreenName(): String = "ONBOARDING/INTRO"

    override fun getMvpView(): MvpView = this

    private var introLayout: ConstraintLayout? = null
    private var optinLayout: ConstraintLayout? = null
    /**
     * Assigned in `onBindToView`; that must happen before `onCreate` reaches the `binding` reads,
     * or the lateinit access throws.
     */
    private lateinit var binding: PointOptinFtuActivityBinding

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = PointOptinFtuActivityBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        c4.e(this, behaviourCollection)
        // From here on, the back callback sees non-null layouts and can choose between finishing
        // and animating.
        introLayout = binding.pointOptinFtu1
        optinLayout = binding.pointOptinFtu2

        // Setup first layout
        val lineSeparator = System.lineSeparator()
        // The three subtitles are joined with the platform separator and no trailing one, e.g.
        // "A\nB\nC" on a system whose separator is "\n".
        val bullets = StringBuilder(getString(FcuStringIds.point_store_ftu_subtitle_a)).append(lineSeparator)
            .append(getString(FcuStringIds.point_store_ftu_subtitle_b)).append(lineSeparator)
            .append(getString(FcuStringIds.point_store_ftu_subtitle_c))
        loadImageByNameFromODR(binding.pointPosFtuImage1, "cash_count_onboarding_1")
        binding.pointPosFtuSubtitle1.text = bullets.toString()
        // The continue button on the intro layout gets a listener built with argument 1.
        binding.pointPosFtuContinue.setOnClickListener(FtuOptinClickListener(this, 1))

        val tracker = presenter.tracker
        // The path must be set before `trackView` so that the view event carries the intro path.
        tracker.setPath("pos_management/ftu/intro")
        tracker.trackView()

        // Setup mp optin layout
        loadImageByNameFromODR(binding.pointPosFtuImage, "cash_count_onboarding_2")
        val mlbMessage = FcuStringIds.payment_flow_fcu_point_store_ftu_subtitle_2
        val mlmMessage = FcuStringIds.payment_flow_fcu_point_store_ftu_subtitle_mlm
        // When `isMLM` is true for the session info the mlm subtitle is used; otherwise the mlb
        // one.
        val message = getString(
            if (isMLM(
                    (presenter.sessionRepository as SessionInfoRepository).sessionInfo
                )
            ) mlmMessage else mlbMessage
        )
        binding.pointPosFtuSubtitle.text = message
        // The start button on the opt-in layout gets a listener built with argument 0.
        binding.pointPosFtuStart.setOnClickListener(FtuOptinClickListener(this, 0))
    }

    private fun animateLayoutIn(out: ConstraintLayout?, into: ConstraintLayout?, anim: Int) {
        // The animation is loaded with the application context rather than the activity.
        val animationIn = AnimationUtils.loadAnimation(this.applicationContext, anim)
        animationIn.setAnimationListener(FtuOptinAnimationListener(out, into, this))
        // When `out` is null, no animation starts, so the listener never runs and neither layout
        // changes.
        out?.startAnimation(animationIn)
    }

    companion object
}
