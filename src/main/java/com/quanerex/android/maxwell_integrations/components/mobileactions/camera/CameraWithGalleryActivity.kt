/*
 * Shows a camera screen and hands its result back to whoever the launching intent names. onCreate
 * resolves the source key once through the lazy property and finishes at once when it is missing.
 * Otherwise it inflates the layout and adds a CameraFragment configured through its arguments
 * bundle. When onSuccess arrives, the uri and key go to CameraResultDispatcher and the activity
 * closes.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.camera

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quanerex.android.camera_preview.base.common.CameraFragmentListener
import com.quanerex.android.camera_preview.cameraux.ui.CameraFragment
import com.quanerex.android.camera_preview.cameraux.ui.model.CameraUiConfig
import com.quanerex.android.maxwell_integrations.components.R

class CameraWithGalleryActivity : AppCompatActivity(), CameraFragmentListener {

    private  val sourceKey: String? by lazy {
        // The last path segment wins over the sourceKey query parameter, then the callback_key
        // extra that CameraWithGalleryAction sets. With none of them the key is null and onCreate
        // finishes.
        intent.data?.pathSegments?.lastOrNull()
            ?: intent.data?.getQueryParameter("sourceKey")
            ?: intent.getStringExtra("callback_key")
    }

    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if ( sourceKey == null) {
            // Sin sourceKey no hay forma de devolver el resultado — abortamos.
            finish()
            return
        }

        setContentView(R.layout.maxwell_integrations_components_activity_camera_with_gallery)

        // After recreation the fragment manager restores the tagged fragment itself, so adding
        // another here would stack a second camera.
        if (supportFragmentManager.findFragmentByTag("CameraFragment") == null) {
            val cameraUiConfig = CameraUiConfig(null, false, false, false, overlayConfig = null)
            val fragment: Fragment = CameraFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("camera_ui_config", cameraUiConfig)
            }
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.maxwell_integrations_components_camera_container,
                    fragment,
                    "CameraFragment"
                )
                .commit()
        }
    }

    override fun onSuccess(uri: Uri?) {
        // The uri is forwarded as is, including null.
        val key =  sourceKey ?: return
        CameraResultDispatcher.dispatch(uri, key)
        // Finishing only after dispatch keeps the result from being dropped.
        finish()
    }

}
