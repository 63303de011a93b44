/*
 * Shows the "hold the card" reading animation for the ReadCard action. It repeats the setup from
 * CardReaderFragment.displayAnimation inline in onViewCreated, fixed to CARD_READER_LOADING, and
 * passes 1 to AnimationUpdateListener. It keeps its own nullable binding field instead of a holder
 * delegate. Its presenter's dependencies come straight from the container, with no module-loading
 * fallback.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mercadopago.android.isp.point.softpos.SoftPosStrings
import com.mercadopago.android.isp.point.softpos.databinding.CardReaderBinding
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.presentation.animation.CardReaderAnimation
import com.mercadopago.android.isp.point.softpos.sdk.presentation.permissions.CardReaderPermissionAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.architecture.base.ActionView
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

internal class CardReaderLoadingFragment: ActionMvpPointAbstractFragment<ActionView, CardReadingLoadingPresenter>() {

    /**
     * Null until onCreateView assigns it; onViewCreated reads it with !!, which relies on that
     * order.
     */
    private var binding: CardReaderBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardReaderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the action is fixed, only the LOADING branch below ever runs. The when still has
        // to cover both values.
        val requestAction = CardReaderPermissionAction.CARD_READER_LOADING
        val animationResource = when (requestAction) {
            CardReaderPermissionAction.CARD_READER_STANDBY ->
                CardReaderAnimation(SoftPosStrings.softpos_cardreader_ttp, "lottie/tap_the_card.json")
            CardReaderPermissionAction.CARD_READER_LOADING ->
                CardReaderAnimation(SoftPosStrings.softpos_cardreader_ttp_hold_card, "lottie/softpos_reading_card.json")
        }
        // A local non-null copy that shadows the field for the rest of the setup.
        val binding = this.binding!!
        val lottieView = binding.lottieAnimation
        lottieView.scale = 2.0f
        lottieView.clearAnimation()
        lottieView.setAnimation(animationResource.lottieFile)
        lottieView.repeatCount = if (animationResource.loop) ValueAnimator.INFINITE else 0
        // Passes 1 where CardReaderFragment passes 0.
        lottieView.h.c_3.addUpdateListener(AnimationUpdateListener(animationResource, this, 1))
        binding.lottieAnimation.j()
    }

    /**
     * With no module-loading retry, a dependency that is not registered yet makes presenter
     * creation fail.
     */
    override fun createPresenter(): CardReadingLoadingPresenter =
        CardReadingLoadingPresenter(
            DependencyInjector.container.resolve(FlowManager::class.java, null) as FlowManager,
            DependencyInjector.container.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
        )

    override fun getMvpView(): ActionView = this

    override fun getName(): ActionId = SdkActions.ReadCard
}
