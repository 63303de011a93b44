/*
 * Lets the user edit one text value and submit it through the presenter, which drives the screen
 * back through the PaymentResultView callbacks. setValue fills the field, the progress callbacks
 * cross-fade a spinner with the form, and showSuccess and finishError each close the screen with a
 * toast. showErrorDialog opens a modal that cannot be dismissed, and its accept button sends the
 * field's current text back to the presenter. The continue button is enabled only while the field
 * holds text. setUpView must bind the views before any listener is attached.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorNamePresenter
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorNamePresenterImpl
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.NameRepository
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.PaymentResultView
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import com.mercadopago.payment.flow.fcu.widget.CustomPointBackListenerEditText
import com.mercadopago.payment.flow.fcu.widget.OnEditTextBackPressedListener

internal class IntegratorNameActivity :
    PointMvpAbstractActivity<PaymentResultView?, IntegratorNamePresenter?>(),
    PaymentResultView,
    OnEditTextBackPressedListener {

    private lateinit var progress: LinearLayout
    private lateinit var layout: LinearLayout
    /**
     * Unlike the other views this one is nullable, so every use goes through a safe call.
     */
    private var mContinueButton: AndesButton? = null
    private lateinit var mConcept: CustomPointBackListenerEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        // Must run before the lines below, because mConcept is lateinit and reading it unbound
        // throws UninitializedPropertyAccessException.
        setUpView()
        setTitle(FcuStringIds.point_web_config_sub)
        // A back press while the field has focus reaches onEditTextBackPressed, which closes the
        // screen.
        mConcept.setBackListener(this)
        // The underline takes the accent colour while the field has focus and the secondary
        // background colour otherwise.
        mConcept.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val color = ColorTokenResolver.getThemeAttributeData(
                this,
                if (hasFocus) AndesColorTokens.andesColorAccent500 else AndesColorTokens.andesColorBackgroundSecondary
            )
            findViewById<View>(FcuViewIds.concept_underline).setBackgroundColor(color)
        }
        setTextChangedListener()
        mContinueButton?.setOnClickListener {
            // The text is read when the button is clicked, so the presenter gets whatever the
            // field holds at that moment.
            presenter.onButtonClicked(mConcept.text.toString())
        }
    }

    override fun getLayoutResourceId(): Int {
        return LayoutRes.activity_set_name
    }

    override fun getMvpView(): PaymentResultView {
        return this
    }

    override fun createPresenter(): IntegratorNamePresenter {
        // On a missing dependency the container is reset and the user is sent home before resolving again
        val repo = try {
            ServiceLocator.resolve(NameRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().apply { navigateHome(this@IntegratorNameActivity) }
            // This second resolve sits outside the try, so if the dependency is still missing
            // after the reset, the exception leaves createPresenter.
            ServiceLocator.resolve(NameRepository::class.java, null)
        }
        // The cast narrows whatever resolve returned; a value that is not a NameRepository throws
        // ClassCastException here.
        return IntegratorNamePresenterImpl(repo as NameRepository)
    }

    private fun setUpView() {
        // Each cast throws if the layout lacks the id or the view has another type.
        mConcept = findViewById<View>(FcuViewIds.concept) as CustomPointBackListenerEditText
        mContinueButton = findViewById<View>(FcuViewIds.continue_btn) as AndesButton
        progress = findViewById<View>(FcuViewIds.set_name_status) as LinearLayout
        layout = findViewById<View>(FcuViewIds.set_name_layout) as LinearLayout
    }

    private fun setTextChangedListener() {
        mConcept.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Called after every edit, including programmatic setText; for example ""
                    // disables the button and "a" enables it.
                    mContinueButton?.isEnabled = mConcept.text.toString().isNotEmpty()
                }
            }
        )
    }

    override fun onEditTextBackPressed() {
        this.finish()
    }

    override fun showProgressScreen() {
        showProgressScreen(true)
    }

    override fun setValue(value: String) {
        mConcept.setText(value)
        // The button is disabled here directly as well as through the text watcher.
        if (StringUtils2.isEmpty(value)) {
            mContinueButton?.isEnabled = false
        } else {
            // Puts the cursor after the last character; for "Shop" the selection moves to 4.
            mConcept.setSelection(value.length)
        }
    }

    override fun showSuccess() {
        Toast.makeText(
            this,
            FcuStringIds.core_web_config_ok,
            Toast.LENGTH_LONG
        ).show()
        this.finish()
    }

    /**
     * With isDismissible false, the accept button is the only way out, and it resubmits the
     * current field text through onDialogAccepted.
     */
    override fun showErrorDialog() {
        N4.c(
            this,
            ModalODRDialogConfig(
                buttons = listOf(
                    ButtonModalDialogConfig(
                        hierarchy = AndesButtonHierarchy.LOUD,
                        content = getString(FcuStringIds.core_accept_label),
                        action = {
                            presenter.onDialogAccepted(mConcept.text.toString())
                        },
                        id = "primary_button"
                    )
                ),
                content = listOf(DialogConfigContent(getString(FcuStringIds.core_web_config_dup), "", null)),
                isDismissible = false,
                contentVariation = AndesModalCardContentVariation.NONE,
            )
        )
    }

    override fun finishError() {
        Toast.makeText(this, FcuStringIds.core_unknown_error_try_again_later, Toast.LENGTH_LONG).show()
        this.finish()
    }

    override fun hideProgressScreen() {
        showProgressScreen(false)
        // Focus goes back to the field once the form is visible again.
        mConcept.requestFocus()
    }

    override fun showShield(): Boolean {
        // Returns true, which means the shield should show, unless the operator holds the
        // collect_on_site collaborator permission.
        return !OperatorPermissions.hasAnyCollaboratorPermission("collect_on_site")
    }

    // Fades the progress view and the form into each other
    private fun showProgressScreen(show: Boolean) {
        val integer: Int = resources.getInteger(android.R.integer.config_shortAnimTime)
        // The two views animate in opposite directions: showing progress fades the form out, and
        // hiding it fades the form back in.
        setAnimation(show, integer, progress)
        setAnimation(!show, integer, layout)
    }

    private fun setAnimation(show: Boolean, shortAnimTime: Int, layoutToAnimate: LinearLayout) {
        // The view is made visible before the fade so that a fade-in can be seen; for a fade-out
        // the listener sets GONE once alpha reaches 0.
        layoutToAnimate.visibility = View.VISIBLE
        layoutToAnimate.animate().setDuration(shortAnimTime.toLong()).alpha((if (show) 1 else 0).toFloat())
            .setListener(VisibilityAnimatorListener(layoutToAnimate, show))
    }

    /**
     * Sets the final visibility only when the animation ends, so a hidden view keeps taking space
     * until its fade finishes.
     */
    private class VisibilityAnimatorListener(private val layoutToAnimate: LinearLayout, private val show: Boolean) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            layoutToAnimate.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
