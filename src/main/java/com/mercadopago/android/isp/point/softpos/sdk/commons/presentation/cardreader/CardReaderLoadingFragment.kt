/*
 * Shows the card-reading loading screen, playing the loading Lottie animation picked for the
 * device's NFC antenna position. onCreateView inflates the same layout as CardReaderFragment and
 * keeps the binding in a plain nullable field. onViewCreated reads the antenna position through
 * CardReadingLoadingPresenter, resolves the CARD_READER_LOADING animation and hands frame updates
 * to a LoadingAnimationListener. onCreateView must run before onViewCreated, because the latter
 * dereferences that field with !!.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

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

class CardReaderLoadingFragment :
    ActionMvpPointAbstractFragment<ErrorDisplayView, CardReadingLoadingPresenter>() {
    companion object

    /**
     * Set in onCreateView and read in onViewCreated; it is null until the view is inflated.
     */
    var binding: ConnectDeviceBinding? = null

    /**
     * Builds the loading presenter from the same module providers CardReaderFragment uses, in the
     * same argument order.
     */
    override fun createPresenter(): CardReadingLoadingPresenter =
        CardReadingLoadingPresenter(
            TtpFlowEngineModule.flowManager.get(),
            CommonsRepositoryModule.flowStateRepository.get(),
            UseCaseModule.nfcAntennaPositionUseCase.get(),
            CommonsRepositoryModule.sessionRepository.get(),
            UseCaseModule.paymentUseCase.get()
        )

    override fun getName(): ActionId = ReadCard

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores the binding in the field before returning its root, so onViewCreated can reach
        // the Lottie view.
        val localBinding = ConnectDeviceBinding.bind(
            inflater.inflate(LayoutIds.softpos_card_reader_fragment, container, false)
        ).also { binding = it }

        return localBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val antennaPosition = presenter.readAntennaPosition()
        val animationResource = TapCardAnimation.resolveAnimation(
            SoftposCardReaderPermissionAction.CARD_READER_LOADING,
            antennaPosition
        )

        // Throws a NullPointerException if binding is still null, which happens only if
        // onCreateView has not run first.
        with(binding!!.connectDeviceLottieAnimation) {
            scaleX = 1f
            scaleY = 1f
            clearAnimation()
            // Unlike CardReaderFragment, update handling is delegated to LoadingAnimationListener,
            // which is given the resolved animation and this fragment.
            addAnimatorUpdateListener(LoadingAnimationListener(animationResource, this@CardReaderLoadingFragment))
            playLottieAnimation(binding!!.connectDeviceLottieAnimation, animationResource.path, animationResource.loop)
            playAnimation()
        }
    }

    override fun getMvpView(): ErrorDisplayView = this
}
