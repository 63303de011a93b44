/*
 * Hosts a test screen where a text field takes an ODR resource name or a Statics URL, and two
 * buttons render it as a static image or as a looping Lottie animation. Both buttons use the same
 * OdrImageViewerClickListener class, told apart by the type constant passed in. That listener
 * reads the field and switches the visible viewer through this activity's public binding.
 */
package com.quanerex.android.instore.framework.ui.activities.odrimageviewer

import android.os.Bundle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.databinding.ActivityIsodrImageViewerBinding
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

/**
 * Activity para probar la carga/descarga de imágenes desde ODR y Statics
 */
class ISOdrImageViewerActivity : AbstractActivity() {

    /**
     * Public so the click listener can reach the same inflated views; the first access here in
     * onCreate inflates it before setContentView uses its root.
     */
    val binding by lazy {
        ActivityIsodrImageViewerBinding.inflate(layoutInflater)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Safe call, so when no CollaboratorComponent is attached no scope is registered.
        getComponent(CollaboratorComponent::class.java)?.supportedScopes(
            SUPPORTED_SCOPES
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        val sampleNavigationBar = ISNavigationBar(null, null, null, false)
        binding.toolbar.setup(this, sampleNavigationBar, ToolbarConfiguration.Action.BACK)

        binding.textField.setLabel("ODR o Statics")
        binding.textField.setHelper("Ingresa el nombre del recurso de ODR o la URL de Statics")

        binding.imageButton.text = "Cargar Imagen"
        binding.imageButton.setOnClickListener(OdrImageViewerClickListener(this, OdrImageViewerClickListener.LOAD_IMAGE))

        binding.lottieButton.text = "Cargar Lottie"
        binding.lottieButton.setOnClickListener(OdrImageViewerClickListener(this, OdrImageViewerClickListener.LOAD_LOTTIE))
    }

    companion object {
        private const val SUPPORTED_SCOPES = "pay_qr"
    }
}
