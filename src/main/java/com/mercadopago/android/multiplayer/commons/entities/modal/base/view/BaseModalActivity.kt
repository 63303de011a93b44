/*
 * Shows a modal whose action buttons come from a DynamicActionsScreen passed as a serializable
 * intent extra. Every onStart and onRetry runs init. init clears old buttons, wires the close
 * button and posts the screen into the view model's screenEvent. The observer showModal then turns
 * each action into an AndesButton. Subclasses can override init, bindCloseButton and createButton.
 */
package com.mercadopago.android.multiplayer.commons.entities.modal.base.view

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.ModalActivityBinding
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen
import com.mercadopago.android.multiplayer.commons.entities.modal.base.viewmodel.BaseModalViewModel
import com.mercadopago.android.multiplayer.commons.entities.modal.base.viewmodel.ModalScreenState
import com.mercadopago.android.multiplayer.commons.tracking.tracing.Tracer
import com.mercadopago.android.multiplayer.commons.utils.ActivityUtils
import com.mercadopago.android.multiplayer.commons.utils.ActionButtonFactory
import com.mercadopago.android.multiplayer.commons.utils.ButtonUtils
import com.mercadopago.android.multiplayer.commons.utils.ScreenEvent
import kotlin.LazyThreadSafetyMode

abstract class BaseModalActivity : BaseBindingActivity<BaseModalViewModel>() {
    /**
     * NONE mode skips locking, so the binding must only be touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ModalActivityBinding.inflate(layoutInflater) }

    private val tracer by lazy {
        Tracer()
    }

    override fun getRootView(): View = binding.root

    /**
     * Finishes before applying the shared transition override; RejectCancelModalActivity replaces
     * this handler.
     */
    open fun bindCloseButton(view: ImageView) = view.setOnClickListener {
        finish()
        ActivityUtils.overrideTransition(this)
    }

    open fun init() {
        // Needed because init reruns on every onStart and onRetry; without it, buttons from
        // earlier passes would pile up.
        binding.modalActions.removeAllViews()
        binding.modalClose.visibility = View.VISIBLE
        bindCloseButton(binding.modalClose)
        showContent()
        ActionButtonFactory.setStatusBarColor(this, ContextCompat.getColor(this, R.color.andes_white))
        // Registered before the intent screen is posted below, so that ScreenEvent reaches
        // showModal.
        viewModel.screenEvent.observe(this, ::showModal)

        intent.extras?.let { bundle ->
            val screen = bundle.getSerializable(KEY_SCREEN)

            // A missing extra, or one of another type, is ignored and leaves the modal with no
            // action buttons.
            if (screen is DynamicActionsScreen) {
                viewModel.screenEvent.value = ScreenEvent(ModalScreenState(screen))
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseModalViewModel::class.java)
    }

    // Adds one button per action of the received screen
    private fun showModal(screenEvent: ScreenEvent<ModalScreenState>) {
        screenEvent.screenState.screen.actions?.forEach { action ->
            binding.modalActions.addView(createButton(action))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ActivityUtils.overrideTransition(this)
    }

    /**
     * Any type other than "primary", null included, gets the tertiary hierarchy. Clicks only send
     * the label to the tracer, with a null label sent as empty text.
     */
    open fun createButton(action: Action) = AndesButton(
        context = this,
        hierarchy = ButtonUtils.hierarchyOf(
            if (action.type == "primary") "primary" else "tertiary"
        ),
        label = action.label
    ).apply {
        setOnClickListener { tracer.traceButtonClick(action.label.orEmpty()) }
    }

    public override fun onStart() {
        super.onStart()
        init()
    }

    override fun onRetry() {
        init()
    }

    companion object {
        const val KEY_SCREEN = "screen"
    }
}
