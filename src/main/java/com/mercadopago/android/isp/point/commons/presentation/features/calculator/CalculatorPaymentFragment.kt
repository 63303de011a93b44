/*
 * Extends the shared calculator payment screen so that its presenter is built from service-locator
 * dependencies, and so that a contingency message, when one exists, appears as a banner above the
 * keyboard. onCreate copies the will-update-later flag from the arguments, and createPresenter
 * passes whatever value that field holds at the time. onViewCreated records the keyboard's size
 * and margins in resizeParams, either at once or from a layout listener. It then fetches the
 * message on the IO dispatcher and, once the banner is visible, writes those values back and
 * rebuilds the keyboard's constraints.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.calculator

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.params.KeyboardParams
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment as BaseCalculatorPaymentFragment
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

open class CalculatorPaymentFragment : BaseCalculatorPaymentFragment() {

    /**
     * Null until the keyboard has been measured with a nonzero width; while it is null, the
     * restore step after the banner does nothing.
     */
    private var resizeParams: KeyboardParams? = null

    /**
     * Stays false when there are no arguments or the key is absent, because Bundle.getBoolean
     * returns false for a missing key.
     */
    private var willUpdateLater: Boolean = false

    companion object {

        private const val ARG_WILL_UPDATE_LATER = "arg_will_update_later"
    }

    // Resolves a dependency; if it is missing, logs the error, re-initializes the DI modules and retries once.
    private inline fun <reified T : Any> getDependency(): T =
        try {
            ServiceLocator.get(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Before the retry, the DI modules are registered again and home navigation is
            // started; a second lookup failure is not caught, so it is thrown to the caller.
            CommonsDi.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.get(T::class.java, null)
        }

    /**
     * Each getDependency call infers its type from the matching constructor parameter, so each
     * argument is looked up separately and any one of them can take the re-init path.
     */
    override fun createPresenter(): CalculatorPaymentPresenter {

        return CalculatorPaymentPresenter(
            flowManager = getDependency(),
            flowStateRepository = getDependency(),
            lifecycleOwner = this,
            willUpdateLater = willUpdateLater,
            model = getDependency(),
            analytics = CalculatorAnalytics(),
            contingencyMessageUseCase = getDependency()
        )
    }

    override fun getPresenter(): CalculatorPaymentPresenter {
        // Narrows the base type so onViewCreated can reach contingencyMessageUseCase; the cast
        // throws if the stored presenter is of another type.
        return super.getPresenter() as CalculatorPaymentPresenter
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        willUpdateLater = arguments?.getBoolean(ARG_WILL_UPDATE_LATER) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Remember the keyboard's original size and margins so they can be restored later.
        getCalculatorPaymentBinding()?.keyboard?.let { keyboard ->
            if (ViewCompat.isLaidOut(keyboard) && !keyboard.isLayoutRequested) {
                val layoutParams = keyboard.layoutParams as? ViewGroup.MarginLayoutParams
                this.resizeParams = KeyboardParams(
                    width = keyboard.width,
                    height = keyboard.height,
                    marginStart = layoutParams?.marginStart ?: 0,
                    marginTop = layoutParams?.topMargin ?: 0,
                    marginEnd = layoutParams?.marginEnd ?: 0,
                    marginBottom = layoutParams?.bottomMargin ?: 0
                )
            } else {
                // The listener is never removed, so every later layout with a nonzero width
                // overwrites resizeParams, including layouts caused by the restore below.
                keyboard.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    if (keyboard.width != 0) {
                        val layoutParams = keyboard.layoutParams as? ViewGroup.MarginLayoutParams
                        this.resizeParams = KeyboardParams(
                            width = keyboard.width,
                            height = keyboard.height,
                            marginStart = layoutParams?.marginStart ?: 0,
                            marginTop = layoutParams?.topMargin ?: 0,
                            marginEnd = layoutParams?.marginEnd ?: 0,
                            marginBottom = layoutParams?.bottomMargin ?: 0
                        )
                    }
                }
            }
        }

        getCalculatorPaymentBinding()?.let { binding ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The use case runs off the main thread, and the banner is updated after the
                // coroutine resumes on the lifecycle scope's main dispatcher.
                val message = withContext(Dispatchers.IO) {
                    getPresenter().contingencyMessageUseCase()
                }

                // A null message leaves the banner hidden and the keyboard untouched.
                message?.let {
                    binding.realEstatesView.setRealEstateId(it.id, it.name)
                    binding.realEstatesView.visibility = View.VISIBLE

                    // Once the banner is shown, restore the keyboard's size and re-attach its constraints.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The pause lets the layout triggered by the banner becoming visible run
                        // before the keyboard is rewritten.
                        delay(100)
                        // Read once, so the value that is checked is the value that is applied,
                        // even if the listener overwrites the field.
                        val params = resizeParams
                        getCalculatorPaymentBinding()?.let {
                            if (params != null) {
                                with(it) {
                                    // New ConstraintLayout params replace the old ones and drop
                                    // any constraints they held, which is why the ConstraintSet
                                    // reconnects them.
                                    keyboard.layoutParams = ConstraintLayout.LayoutParams(params.width, params.height).apply {
                                        setMargins(
                                            params.marginStart,
                                            params.marginTop,
                                            params.marginEnd,
                                            params.marginBottom
                                        )
                                    }

                                    val constraintSet = ConstraintSet()
                                    // Cloning first keeps every other child's constraints; only
                                    // the keyboard's four edges are set.
                                    constraintSet.clone(container)
                                    constraintSet.connect(keyboard.id, ConstraintSet.START, container.id, ConstraintSet.START)
                                    constraintSet.connect(keyboard.id, ConstraintSet.TOP, etDescription.id, ConstraintSet.BOTTOM)
                                    constraintSet.connect(keyboard.id, ConstraintSet.END, container.id, ConstraintSet.END)
                                    constraintSet.connect(keyboard.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM)
                                    constraintSet.applyTo(container)
                                }
                            }
                        }
                    }

                    // Runs only when a message was shown, and before the delayed resize, since the
                    // inner coroutine suspends at its delay.
                    changeScrollViewAction(true)
                }
            }
        }
    }
}
