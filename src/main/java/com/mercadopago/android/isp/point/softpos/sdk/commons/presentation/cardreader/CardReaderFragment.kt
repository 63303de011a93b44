/*
 * Shows the card-reading screen that waits for a card tap, playing a Lottie animation chosen for
 * the device's NFC antenna position. onCreateView binds the layout through a ViewBindingHolderImpl
 * tied to the view lifecycle. onViewCreated then asks CardReaderPresenter for the saved antenna
 * position, resolves the waiting-for-card animation from it and starts playback. An update
 * listener on the animation view clamps playback to the resource's transition bounds once the
 * intro has passed. The presenter is built from module providers, and the fragment registers under
 * the ReadCard action id.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.databinding.ConnectDeviceBinding
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions.ReadCard
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.cardreaderv2.SoftposCardReaderPermissionAction
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.permissions.TapCardAnimation
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingProvider

class CardReaderFragment :
    ActionMvpPointAbstractFragment<ErrorDisplayView, CardReaderPresenter>(),
    ViewBindingProvider<ConnectDeviceBinding> {
    companion object

    /**
     * Holds the binding created in onCreateView, scoped to viewLifecycleOwner; requireBinding
     * reads from it, so it must be bound before onViewCreated uses it.
     */
    val viewBindingHolder = ViewBindingHolderImpl<ConnectDeviceBinding>()

    /**
     * Called by the base fragment to build its presenter; every dependency is taken from a module
     * provider's get() rather than created here.
     */
    override fun createPresenter(): CardReaderPresenter =
        CardReaderPresenter(
            TtpFlowEngineModule.flowManager.get(),
            CommonsRepositoryModule.flowStateRepository.get(),
            UseCaseModule.nfcAntennaPositionUseCase.get(),
            CommonsRepositoryModule.sessionRepository.get(),
            UseCaseModule.paymentUseCase.get()
        )

    /**
     * Ties this fragment to the ReadCard action, the same id CardReaderLoadingFragment reports.
     */
    override fun getName(): ActionId = ReadCard

    /**
     * Inflates without attaching to container, wraps the view in ConnectDeviceBinding, then lets
     * the holder keep the binding for the view lifecycle under this class name; the holder's bind
     * result is returned as the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(LayoutIds.softpos_card_reader_fragment, container, false)
            .let(ConnectDeviceBinding::bind)
            .let { viewBindingHolder.bind(it, viewLifecycleOwner, CardReaderFragment::class.java.name) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The antenna position decides which animation file and which transition bounds are used,
        // so it is read before anything is played.
        val antennaPosition = presenter.readAntennaPosition()
        val animationResource = TapCardAnimation.resolveAnimation(
            SoftposCardReaderPermissionAction.CARD_READER_WAITING_FOR_CARD,
            antennaPosition
        )

        requireBinding {
            with(connectDeviceLottieAnimation) {
                // Resets scale and any running view animation so the Lottie view starts from a
                // known state before the listener and file are attached.
                scaleX = 1f
                scaleY = 1f
                clearAnimation()

                // Once the intro part has played, keep looping between the transition bounds
                addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    // Per-listener flag so the clamp below runs once; without it,
                    // setMinAndMaxProgress would be called again on every frame after the
                    // threshold.
                    private var animationEnded = false

                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        if (animationEnded) return
                        // Example: with minTransition 0.3 and maxTransition 0.8, frames below 0.3
                        // play the intro freely; the first frame at or past 0.3 locks progress to
                        // 0.3..0.8.
                        if (animation.animatedFraction >= animationResource.minTransition) {
                            animationEnded = true
                            setMinAndMaxProgress(animationResource.minTransition, animationResource.maxTransition)
                        }
                    }
                })

                // Loads the resolved file with its loop setting; playAnimation then starts it, so
                // the listener added above sees the first frames.
                playLottieAnimation(connectDeviceLottieAnimation, animationResource.path, animationResource.loop)
                playAnimation()
            }
        }
    }

    override fun requireBinding(block: ConnectDeviceBinding.() -> Unit): ConnectDeviceBinding {
        return viewBindingHolder.requireBinding(block)
    }

    override fun getMvpView(): ErrorDisplayView = this
}
