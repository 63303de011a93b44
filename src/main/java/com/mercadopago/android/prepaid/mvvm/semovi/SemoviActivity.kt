/*
 * Shows NFC items in a recycler view, with SemoviViewModel supplying the model state that
 * PrepaidScannerObserver watches from onCreate. Each onResume refills the list from nfcItems. If
 * NFC is enabled, onResume also binds the view model's manager with initData and uses
 * onLoadingView as the callback. Each onPause unbinds the manager, so binding follows the resume
 * and pause cycle.
 */
package com.mercadopago.android.prepaid.mvvm.semovi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.E0
import com.quanerex.android.singleplayer.prepaid.databinding.SemoviActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.AnimationCallback
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.extensions.setUpList
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.DeviceInfoHelper
import com.mercadopago.android.prepaid.mvvm.scannerinput.PrepaidScannerObserver
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData

class SemoviActivity :  StandardNavigationActivity<SemoviViewModel,SemoviModel,SemoviActivityBinding>(ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)) {

    private val adapter by lazy { PrepaidComponentAdapter() }
    /**
     * Must be set before any onResume that runs with NFC enabled, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initData: GallavikSessionData
    /**
     * Feeds the list on every resume and stop. A null value is passed straight to setUpList.
     */
    var nfcItems: List<Any>? = null
    var loadedItems: List<Any>? = null

    companion object

    override fun createViewModel(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory<SemoviViewModel, SemoviModel> {
        return SemoviViewModel.Factory(viewTimeMeasurer)
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return SemoviActivityBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.modelState?.observe(this, PrepaidScannerObserver(this, 1))
    }

    override fun onPause() {
        super.onPause()
        viewModel.unBindManager()
    }

    override fun onResume() {
        super.onResume()
        binding.nfcListRecyclerView.setUpList(adapter, nfcItems)
        // When NFC is off, the manager stays unbound, so onLoadingView is never handed to the view
        // model.
        if (DeviceInfoHelper.isNfcEnabled) {
            viewModel.bindManager(initData, ::onLoadingView)
        }
    }

    override fun onStop() {
        super.onStop()
        binding.nfcListRecyclerView.setUpList(adapter, nfcItems)
    }

    private fun onLoadingView() {
        // A null loadedItems skips the call. Otherwise the items go into an AnimationCallback
        // built with this activity.
        loadedItems?.let {
            // mask 2 leaves the float argument at its default value
            E0.d(binding.nfcListRecyclerView, 0.0f, DecelerateInterpolator(), AnimationCallback(this, it, 26), 2)
        }
    }
}
