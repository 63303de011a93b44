package com.quanerex.android.liveness_detection.liveness.compose.manager.processors

import android.content.Context
import com.facetec.sdk.FaceTecFaceScanProcessor
import com.facetec.sdk.FaceTecFaceScanResultCallback
import com.facetec.sdk.FaceTecSDK
import com.facetec.sdk.FaceTecSessionActivity
import com.facetec.sdk.FaceTecSessionResult
import com.quanerex.android.liveness_detection.liveness.compose.LDAndesXCustomizationModel
import com.quanerex.android.liveness_detection.liveness.compose.manager.presenter.LivenessValidationAndesXPresenter
import com.quanerex.android.liveness_detection.liveness.models.LivenessConfig
import com.quanerex.android.liveness_detection.liveness.tracking.BaseTracker
import com.quanerex.android.liveness_detection.liveness.utils.LivenessEmptyUtils
import java.util.HashMap

/**
 * Procesador para sesiones de FaceTec en el contexto de AndesX.
 * Esta clase lanza la actividad de sesión y maneja los resultados.
 */
class FaceTecSessionProcessor(
    context: Context?,
    livenessValidationAndesXPresenter: LivenessValidationAndesXPresenter,
    sessionId: String
) : FaceTecFaceScanProcessor {

    val presenter: LivenessValidationAndesXPresenter = livenessValidationAndesXPresenter

    /**
     * Inicializa y lanza la actividad de sesión de FaceTec.
     */
    init {
        // The session launches from init, so constructing this object starts the scan. presenter
        // is declared above this block so it is already set before the SDK can call back into this
        // object.
        FaceTecSessionActivity.createAndLaunchSession(context, this, sessionId)
    }

    /**
     * Procesa el resultado de la sesión mientras el SDK de FaceTec espera.
     * 
     * @param faceTecSessionResult Resultado de la sesión de FaceTec
     * @param faceTecFaceScanResultCallback Callback para devolver el resultado procesado
     */
    override fun processSessionWhileFaceTecSDKWaits(
        faceTecSessionResult: FaceTecSessionResult?,
        faceTecFaceScanResultCallback: FaceTecFaceScanResultCallback?
    ) {
        val livenessConfig = LivenessConfig().apply {
            timeoutSeconds = faceTecSessionResult?.status?.ordinal
            sessionToken = faceTecSessionResult?.status?.name
            transactionId = faceTecSessionResult?.faceScanBase64
            requiredPermissions = faceTecSessionResult?.auditTrailCompressedBase64
            optionalPermissions = faceTecSessionResult?.lowQualityAuditTrailCompressedBase64
            // The presenter gets the SDK callback here so it can answer the waiting session.
            scanResultCallback = faceTecFaceScanResultCallback
        }

        // Obtenemos el sessionId del modelo AndesX
        val andesXModel = presenter.model as? LDAndesXCustomizationModel
        // This comes from the presenter's model, not the constructor's sessionId, which is only
        // used to launch the session.
        val sessionId = andesXModel?.sessionId
        
        if (sessionId != null) {
            // The cast throws ClassCastException unless sessionData is a java.util.HashMap. The
            // entries below go into the presenter's own map.
            val sessionData = presenter.sessionData as HashMap<String, String>

            // Agregar session_id a los datos de la sesión
            sessionData["session_id"] = sessionId
            
            // Agregar el user agent de FaceTec
            val livenessEmptyUtils = LivenessEmptyUtils()
            val userAgent = FaceTecSDK.createFaceTecAPIUserAgentString(sessionId)
            sessionData["facetec_user_agent"] = userAgent
        } else {
            // Registrar el error en el tracker
            (presenter.getTracker() as BaseTracker).trackError(
                "prepareAndesXSessionData",
                "sessionId is null in LDAndesXCustomizationModel"
            )
        }

        // This runs whether or not sessionId was found. When it is null, sessionData gets neither
        // session_id nor facetec_user_agent, and only the tracked error records it.
        presenter.processSessionResult(livenessConfig)
    }
}
