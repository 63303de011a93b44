/*
 * Screen for the ReadCard action. It inflates the card reader layout, hands the binding to the
 * ViewBindingHolder delegate and, once the view exists, plays the standby "tap the card" Lottie
 * animation. The animation's data, this fragment and the number 0 go to an
 * AnimationUpdateListener; CardReaderLoadingFragment uses the same setup but passes 1. Its
 * presenter is built from a FlowManager and a FlowStateRepository taken from the DI container,
 * which loads modules when a lookup misses.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.z1
import com.google.android.gms.internal.mlkit_vision_common.d0
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.mercadopago.android.isp.point.commons.di.CommonsDiInitializer
import com.mercadopago.android.isp.point.softpos.SoftPosStrings
import com.mercadopago.android.isp.point.softpos.databinding.CardReaderBinding
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.presentation.animation.CardReaderAnimation
import com.mercadopago.android.isp.point.softpos.sdk.presentation.permissions.CardReaderPermissionAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.architecture.base.ActionView
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolder
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl

internal class CardReaderFragment : ActionMvpPointAbstractFragment<ActionView, CardReaderPresenter>(), ViewBindingHolder<CardReaderBinding> by ViewBindingHolderImpl() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CardReaderBinding.inflate(inflater, container, false)
        // The View returned by initBinding, built from the binding, the view lifecycle owner and
        // this class's name, is what the fragment shows.
        return initBinding(binding, viewLifecycleOwner, CardReaderFragment::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always starts in standby; this is the only call to displayAnimation.
        displayAnimation(CardReaderPermissionAction.CARD_READER_STANDBY)
    }

    private fun displayAnimation(requestAction: CardReaderPermissionAction) {
        // The when has no else branch, so adding a CardReaderPermissionAction value breaks
        // compilation until it is handled here.
        val animationResource = when (requestAction) {
            CardReaderPermissionAction.CARD_READER_STANDBY ->
                CardReaderAnimation(SoftPosStrings.softpos_cardreader_ttp, "lottie/tap_the_card.json")
            CardReaderPermissionAction.CARD_READER_LOADING ->
                CardReaderAnimation(SoftPosStrings.softpos_cardreader_ttp_hold_card, "lottie/softpos_reading_card.json")
        }
        // The block runs with the binding as its receiver, so lottieAnimation refers to the
        // binding's view.
        requireBinding {
            val lottieView = lottieAnimation
            // The view is scaled to 2.0 before the file is loaded.
            lottieView.scale = 2.0f
            lottieView.clearAnimation()
            lottieView.setAnimation(animationResource.lottieFile)
            // The loop flag chooses between endless repeats and a single play, since a repeatCount
            // of 0 plays once.
            lottieView.repeatCount = if (animationResource.loop) ValueAnimator.INFINITE else 0
            // Passes 0 as the last argument; the loading fragment passes 1 here.
            lottieView.h.c_3.addUpdateListener(AnimationUpdateListener(animationResource, this, 0))
            lottieAnimation.j()
        }
    }

    // Loads the DI modules and resolves again when the dependency isn't registered yet.
    private inline fun <reified T : Any> resolveDependency(): T =
        try {
            DependencyInjector.container.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // requireContext and requireActivity below throw IllegalStateException when the
            // fragment is not attached, so this fallback only works while it is attached.
            if (DependencyInjector.canLoadModules()) {
                u6.q()
                z1.d(requireContext())
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                ma.k(requireActivity())
            }
            // Second attempt without a catch, so a dependency that is still missing fails here.
            DependencyInjector.container.resolve(T::class.java, null)
        } as T

    override fun createPresenter(): CardReaderPresenter =
        CardReaderPresenter(resolveDependency<FlowManager>(), resolveDependency<FlowStateRepository>())

    override fun getMvpView(): ActionView = this

    /**
     * Shares the ReadCard action id with CardReaderLoadingFragment.
     */
    override fun getName(): ActionId = SdkActions.ReadCard
}
