/*
 * A ConstraintLayout child that inflates the cart layout and prepares its cart button, then, once
 * setupView receives the shared view model, passes each observed state through its own handler
 * chain (start, button, action, end). The button and action handlers both forward event keys to
 * the view model as ButtonActionEvent, and the start and end handlers share the animator set that
 * detach cancels. AwarenessView also clears awarenessViewModel and manager directly from outside
 * this class.
 */
package com.quanerex.android.awareness_after_a2c.view.component

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quanerex.android.awareness_after_a2c.R
import com.quanerex.android.awareness_after_a2c.databinding.CartViewBinding
import com.quanerex.android.awareness_after_a2c.extensions.setupButton
import com.quanerex.android.awareness_after_a2c.view.component.handlers.cartview.CartActionHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.cartview.CartButtonHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.cartview.CartEndHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.cartview.CartStartHandler
import com.quanerex.android.awareness_after_a2c.view.component.manager.ProgressManager
import com.quanerex.android.awareness_after_a2c.view.viewmodel.AwarenessViewModel
import com.quanerex.android.awareness_after_a2c.view.viewmodel.ButtonActionEvent

internal class CartView(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet) {

    companion object {
        const val DEFAULT_ID = 0
    }

    private val animators = mutableSetOf<Animator>()
    /**
     * Inflated with attachToParent set to false and then added manually, so the binding root
     * becomes this view's only child; setupButton runs once, at construction.
     */
    val binding: CartViewBinding =
        CartViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.awareness_after_a2c_cart_view, this, false).also {
                addView(it)
            }
        ).also {
            it.cartViewCartButton.setupButton()
        }

    /**
     * Set by setupView; once it is null, the handlers' event lambdas do nothing because of the
     * safe call.
     */
    internal var awarenessViewModel: AwarenessViewModel? = null
    internal var manager: ProgressManager? = null

    // Links each handler to the one after it; the first handler is the chain's entry point.
    private val handlerChain = listOf(
        CartStartHandler(animators),
        CartButtonHandler {
            awarenessViewModel?.onEvent?.invoke(ButtonActionEvent(context, it))
        },
        CartActionHandler {
            awarenessViewModel?.onEvent?.invoke(ButtonActionEvent(context, it))
        },
        CartEndHandler(animators),
    ).reduceRight { node, next ->
        node.apply {
            // Links from the tail: CartActionHandler.next = CartEndHandler first, ending with
            // CartStartHandler as the returned head.
            this.next = next
        }
    }

    /**
     * Created on first use and reused until detach or AwarenessView sets it to null.
     */
    private fun getManager() =
        manager ?: ProgressManager().also { manager = it }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels animators before clearing the set, so none keep running on a detached view.
        animators.forEach(Animator::cancel)
        animators.clear()
        awarenessViewModel = null
        manager?.job?.cancel()
        manager = null
    }

    internal fun setupView(viewModel: AwarenessViewModel) {
        // Stored before observing so the handler lambdas can reach the view model; the !! below
        // throws if the view has no lifecycle owner.
        awarenessViewModel = viewModel
        getManager().observe(
            findViewTreeLifecycleOwner()!!,
            viewModel.state,
        ) {
            handlerChain.handle(it)
        }
    }
}
