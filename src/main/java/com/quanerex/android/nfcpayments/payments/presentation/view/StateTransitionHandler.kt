package com.quanerex.android.nfcpayments.payments.presentation.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.TrackTimeUtils.NfcUiTrackTimeUtils
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.databinding.PaymentActivityDarkBinding
import com.quanerex.android.nfcpayments.payments.extensions.applyAccessibility
import com.quanerex.android.nfcpayments.payments.extensions.resolveColor
import com.quanerex.android.nfcpayments.payments.extensions.setPaymentText
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentScreenViewData
import kotlinx.coroutines.launch
import androidx.core.text.HtmlCompat

/**
 * Handler para gestionar las transiciones de estado de las animaciones del NFC payment flow.
 * Centraliza toda la lógica de cuándo y cómo ejecutar las animaciones de Canvas y MotionLayout.
 */
internal class StateTransitionHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val binding: PaymentActivityDarkBinding,
    private val paymentSessionId: String
) {

    private var animationState = AnimationState.IDLE

    var currentPath: String? = null

    var paymentModel: PaymentScreenViewData? = null

    enum class AnimationState {
        IDLE,                           // Estado inicial, sin animaciones
        INITIAL_SCENE_LOADING,          // Cargando initial scene
        ENTERING_SCENE_ANIMATING,       // Reproduciendo animación de entrada
        LOOPING_READY_TO_TAP,           // Bucle de espera de tap
        AUTHENTICATION_REQUIRED,        // Autenticación requerida
        SHOWING_TITLE,                  // Bucle activo mostrando los títulos
        TRANSACTION_SUCCESS_ANIMATING,  // Reproduciendo animación de transacción exitosa
        TRANSACTION_SUCCESS_FINAL       // Animación de transacción exitosa completada

    }

    var amountView: AndesMoneyAmount? = null

    /**
     * Transición a un nuevo estado de animación.
     * Gestiona las pausas y reproducciones de animaciones según el estado.
     */
    fun transitionTo(newState: AnimationState) {
        val oldState = animationState
        // Repeating the current state does nothing, except INITIAL_SCENE_LOADING, which may be
        // re-entered so the motion scene is reloaded and replayed from start to end.
        if (oldState == newState && newState != AnimationState.INITIAL_SCENE_LOADING) return

        // The new state is stored before any effects run, so the nested transitionTo call below
        // sees LOOPING_READY_TO_TAP as its old state.
        animationState = newState

        when (oldState) {
            // The loop keeps playing while moving between the two looping states; leaving them for
            // any other state pauses it.
            AnimationState.LOOPING_READY_TO_TAP, AnimationState.SHOWING_TITLE -> {
                if (newState != AnimationState.LOOPING_READY_TO_TAP && newState != AnimationState.SHOWING_TITLE) {
                    binding.animationLoop.pause()
                }
            }
            AnimationState.IDLE -> {
                // No requiere limpieza específica
            }
            AnimationState.ENTERING_SCENE_ANIMATING -> {
            }
            AnimationState.AUTHENTICATION_REQUIRED -> {
                // No requiere limpieza
            }
            AnimationState.TRANSACTION_SUCCESS_ANIMATING -> {
            }
            AnimationState.TRANSACTION_SUCCESS_FINAL -> {
            }
            AnimationState.INITIAL_SCENE_LOADING -> {
                // Estado temporal durante carga, no requiere limpieza
            }
        }

        // Iniciar nuevo estado
        when (newState) {
            // IDLE rewinds the layout and all three animations to the beginning. Only the loop and
            // check animations are paused here.
            AnimationState.IDLE -> {
                binding.motionLayout.setProgress(0f)
                binding.animationEntry.setProgress(0f)
                binding.animationLoop.setProgress(0f)
                binding.animationCheck.setProgress(0f)

                binding.animationLoop.pause()
                binding.animationCheck.pause()
            }

            AnimationState.INITIAL_SCENE_LOADING -> {
                handleInitialSceneLoadingState()
            }

            AnimationState.ENTERING_SCENE_ANIMATING -> {
                binding.animationEntry.load(CanvasResource.LocalFile("nfc-payments-entry.json"))
            }

            AnimationState.LOOPING_READY_TO_TAP -> {
                // Bucle de espera de tap

                binding.animationEntry.pause()

                // Iniciar bucle
                binding.animationLoop.play()

                // Configurar títulos desde paymentModel (si está disponible)
                updateTitle()

                // Coming from the entry animation on any path other than "/tap-payment" or
                // "/tap-pay", or coming back from authentication, the title is shown right away.
                // On those two paths the handler stays in the tap loop. The loop is not paused,
                // because the move is between looping states.
                if ((oldState == AnimationState.ENTERING_SCENE_ANIMATING && currentPath != "/tap-payment" && currentPath != "/tap-pay") || oldState == AnimationState.AUTHENTICATION_REQUIRED) {
                    transitionTo(AnimationState.SHOWING_TITLE)
                }
            }

            AnimationState.SHOWING_TITLE -> {
                // Animación de los títulos con el bucle activo

                binding.animationLoop.play()

                // Configurar títulos desde paymentModel (si está disponible)
                updateTitle()

                if (binding.motionLayout.currentState != R.id.show_title) {
                    // A current state of -1 means MotionLayout has no resolved constraint set.
                    // Like 'end', it is treated as starting from 'end'.
                    val startState = if (binding.motionLayout.currentState == R.id.end || binding.motionLayout.currentState == -1) {
                        // Empezar desde 'end' para poder animar hacia 'title'
                        R.id.end
                    } else {
                        binding.motionLayout.currentState
                    }
                    // Configurar la transición desde el estado actual hacia el título
                    binding.motionLayout.setTransition(startState, R.id.show_title)
                    // Animar hacia el estado título
                    binding.motionLayout.transitionToState(R.id.show_title)
                }
            }

            AnimationState.AUTHENTICATION_REQUIRED -> {
                // No ejecutar ninguna animación
            }

            AnimationState.TRANSACTION_SUCCESS_ANIMATING -> {
                // This event is sent every time this state is entered.
                val data = NfcUiTrackTimeUtils.buildTrackingData(paymentSessionId)
                NfcTracker.trackEvent("/cards/nfc/payment/check", data)

                // Detectar desde qué estado venimos y animar desde ahí
                val startState = when (binding.motionLayout.currentState) {
                    R.id.show_title -> R.id.show_title
                    R.id.end -> R.id.end
                    R.id.start -> R.id.start
                    else -> {
                        // Si venimos de entering_scene o loading_scene, partir desde start
                        if (oldState == AnimationState.ENTERING_SCENE_ANIMATING ||
                            oldState == AnimationState.INITIAL_SCENE_LOADING) {
                            R.id.start
                        } else {
                            R.id.end
                        }
                    }
                }

                binding.motionLayout.setTransition(startState, R.id.transaction)

                // Progress is reset so the transaction transition starts from startState, not from
                // wherever the previous transition stopped.
                binding.motionLayout.setProgress(0f)

                // Animar hacia el estado transaction
                binding.motionLayout.transitionToState(R.id.transaction)
            }

            // The bundled check animation is used when the model has no final-scene animation. It
            // plays at 1.5x speed without looping.
            AnimationState.TRANSACTION_SUCCESS_FINAL -> {
                // Configurar animación del ícono check usando CanvasAnimationView
                binding.animationCheck.load(
                    CanvasResource.LocalFile(paymentModel?.finalScene?.animation ?: "nfc-payments-dark-check-animation.json"),
                    null,
                    CanvasAnimationOptions()
                        .withAnimationSpeed(1.5f)
                        .withLoopAnimation(false)
                        .withAnimationCount(0)
                )

                // With no paymentModel, only the check animation is loaded and the title is left
                // unchanged.
                paymentModel?.let { model ->
                    binding.motionLayout.context?.let { context ->
                        val compositeText = amountView

                        // With an amount view, the title is built together with that amount, and
                        // the accessibility text is read back from the resulting view. Without
                        // one, optionalTitle is preferred over title.
                        if (compositeText != null) {
                            // Caso con monto
                            val title = model.finalScene.title
                            title.textColor?.let { colorConfig ->
                                val colorRes = resolveColor(colorConfig, context)
                                binding.nfcpaymentsPrincipalTitle.setTextColor(colorRes)
                            }

                            val formattedText = HtmlCompat.fromHtml(title.text, 0)

                            binding.nfcpaymentsPrincipalTitle.setText(formattedText)
                            binding.nfcpaymentsPrincipalTitle.f(compositeText, null)

                            binding.nfcpaymentsPrincipalTitle.applyAccessibility(
                                formattedText = binding.nfcpaymentsPrincipalTitle.text.toString(),
                                hasAmount = true
                            )

                        } else {
                            binding.nfcpaymentsPrincipalTitle.setPaymentText(context, model.finalScene.optionalTitle ?: model.finalScene.title)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until paymentModel is set.
     */
    fun updateTitle() {
        paymentModel?.let { model ->
            binding.motionLayout.context?.let { context ->
                binding.nfcpaymentsPrincipalTitle.setPaymentText(context, model.initialScene.title)
            }
        }
    }

    private fun handleInitialSceneLoadingState() {
        // Posting to motionLayout delays the scene load until after the current layout pass. The
        // launch runs in the owner's lifecycle scope.
        binding.motionLayout.post {
            lifecycleOwner.lifecycleScope.launch {
                // Elegir la escena de movimiento según la orientación de la tarjeta
                val orientation = paymentModel?.card?.orientation
                // Only the exact value "horizontal" selects the alternate scene. A null model or
                // any other value uses the default scene.
                val motionSceneRes = if (orientation == "horizontal") {
                    R.xml.nfcpayments_payments_dark_payment_light_blue_scene
                } else {
                    R.xml.nfcpayments_payments_dark_payment_motion_scene
                }

                binding.motionLayout.loadLayoutDescription(motionSceneRes)

                binding.motionLayout.setTransition(R.id.start, R.id.end)
                binding.motionLayout.transitionToState(R.id.end)
            }
        }
    }

    companion object

}
