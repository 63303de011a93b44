/*
 * Hosts the Pix key screens as the view side of an MVP pair. It builds a PixKeyPresenter from a
 * PixKeyModel resolved through the service locator, then observes the presenter's screen stream
 * and carries out the view calls the presenter makes. Fragments are swapped into one container by
 * tag, and the progress layout gives way to the regular one once a swap commits. The terms page
 * opens in a web landing for result with request code 999, and its return is passed back to the
 * presenter.
 */
package com.mercadopago.payment.flow.fcu.module.pix

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.ColorResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.utils.StringUtils
import com.mercadopago.payment.flow.fcu.utils.ui.OrientationUtils

class PixKeyActivity : PointMvpAbstractActivity<PixKeyView, PixKeyPresenter>(), PixKeyView {

    override fun getLayoutResourceId(): Int = LayoutRes.activity_pix_keys

    override fun createPresenter(): PixKeyPresenter {
        // A missing dependency reloads the modules and sends the user home before resolving again
        val model = try {
            ServiceLocator.resolve(PixKeyModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reloadModules()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            // This second resolve is not caught, so if the model is still not registered after the
            // reload, the exception leaves createPresenter.
            ServiceLocator.resolve(PixKeyModel::class.java, null)
        } as PixKeyModel
        return PixKeyPresenter(
            model = model
        )
    }

    override fun getMvpView(): PixKeyView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        OrientationUtils.applyTabletOrientation(this)
        // This activity is passed as the lifecycle owner, so the presenter's observer receives
        // screen updates only within the activity's lifecycle.
        presenter.screen.observe(this, presenter.observer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 is the request code that showTOS uses to start the terms page, and results with any
        // other code are ignored here.
        if (requestCode == 999) {
            presenter.onReturnTOSScreen()
        }
    }

    // View
    override fun setFragment(tag: String, builder: () -> Fragment) {
        // An existing fragment with the same tag is reused, so builder runs only when none is
        // found.
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: builder.invoke()
        // A fragment already on screen needs no transaction. Otherwise the layout switch waits in
        // runOnCommit until the replace has been applied, which keeps the progress layout up until
        // then.
        if (!fragment.isVisible) {
            supportFragmentManager.commit {
                replace(FcuViewIds.fragment_container, fragment, tag)
                setReorderingAllowed(true)
                runOnCommit { showRegularLayout() }
            }
        } else {
            showRegularLayout()
        }
    }

    override fun showTOS() {
        showRegularLayout()
        val url = with(StringUtils) { String.empty() }
        // The result comes back to onActivityResult under code 999, which tells the presenter the
        // user has returned from the terms page.
        startActivityForResult(
            WebkitLandingHelper.openWithArrow(
                this,
                "https://www.payments.example/ajuda/17932",
                url
            ),
            999
        )
    }

    override fun finishPixCreation() {
        finish()
    }

    override fun showSpinner() {
        showProgressLayout()
    }

    override fun showContent() {
        showRegularLayout()
    }

    override fun showNetworkError() {
        // Any spinner is replaced by the regular layout first. The dialog then offers a single
        // retry button that calls onRetryModalResponse(true), plus a close button.
        showRegularLayout()
        val dialogContent = DialogConfigContent(
            title = getString(FcuStringIds.point_connection_lost),
            message = getString(FcuStringIds.point_server_connection_lost),
            imageName = "mpp_error_wifi"
        )
        val buttons = listOf(
            ButtonModalDialogConfig(
                hierarchyType = AndesButtonHierarchy.LOUD,
                label = getString(FcuStringIds.core_retry),
                action = { presenter.onRetryModalResponse(true) },
                trackId = "primary_button"
            )
        )
        N4.c(this, ModalODRDialogConfig(
            contentList = listOf(dialogContent),
            buttonsList = buttons,
            hasCloseButton = true,
            style = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
        ))
    }

    internal fun configureActionBar(action: String) {
        I4.c(behaviourCollection, action, ColorResources.point_black_80, 8)
        I4.d(this, AndesColorTokens.andesColorWhite, null)
        val navBarColor = ColorResources.bg
        // When an action bar exists, it gets the bg colour and zero elevation, so it casts no
        // shadow.
        supportActionBar?.let {
            it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, navBarColor)))
            it.elevation = 0f
        }
    }
}
