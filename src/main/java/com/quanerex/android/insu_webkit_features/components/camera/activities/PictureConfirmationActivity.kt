/*
 * Shows one image full-size with confirm and close buttons and reports the user's choice to the
 * activity that started it. The image URI and source label come from the intent extras, falling
 * back to saved state, and are saved again in onSaveInstanceState. Confirm returns RESULT_OK with
 * uri as a string and source. Close and back finish with RESULT_CANCELED, to which
 * CustomCameraActivity responds by restarting its camera.
 */
package com.quanerex.android.insu_webkit_features.components.camera.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.facebook.drawee.drawable.r
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.insu_webkit_features.components.camera.config.CameraAssets
import com.quanerex.android.insu_webkit_features.components.camera.config.ConfirmationButtonConfig
import com.quanerex.android.insu_webkit_features.components.camera.utils.CameraAssetLoader
import com.quanerex.android.insu_webkit_features.components.databinding.PictureConfirmationBinding

class PictureConfirmationActivity : AbstractActivity() {
    private var imageUri: Uri? = null
    private var imageSource: String? = null
    private var assetLoader: CameraAssetLoader? = null
    val safeBinding by lazy { PictureConfirmationBinding.inflate(layoutInflater) }
    public override fun onSaveInstanceState(outState: Bundle) {
        //state data
        outState.putParcelable("fileLocation", imageUri)
        outState.putString("image_source", imageSource)
        //base state
        super.onSaveInstanceState(outState)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        //base intent
        super.onCreate(savedInstanceState)
        //attach to layout
        setContentView(safeBinding.root)
        //init asset loader
        assetLoader = CameraAssetLoader(this)
        //bind button actions
        safeBinding.confirmationButton.setOnClickListener { v: View? ->
            setResult(RESULT_OK, Intent().apply {
                // The URI is sent as a string; CustomCameraActivity reads it back with toString
                // under the uri key.
                putExtra("uri", imageUri.toString())
                putExtra("source", imageSource)
            })
            finish()
        }
        // Finishing without setResult leaves the caller RESULT_CANCELED, the same as back.
        safeBinding.closeButton.setOnClickListener { v: View? ->
            finish()
        }
        //load image from bundle
        val bundle = intent.extras ?: savedInstanceState
        if (bundle != null) {
            imageUri = bundle.getParcelable("fileLocation")
            imageSource = bundle.getString("image_source")
        }
        // If neither bundle held fileLocation, imageUri is still null here.
        safeBinding.picture.setImageURI(imageUri)
        (safeBinding.picture.getHierarchy() as com.facebook.drawee.generic.a).h(r.b)
        //add button actions
        assetLoader?.applyAsset(CameraAssets.inConfirmation, safeBinding.figureContainer)
        safeBinding.closeButton.visibility = View.VISIBLE
        assetLoader?.applyButton(safeBinding.closeButton, ConfirmationButtonConfig.close)
        safeBinding.confirmationButton.visibility = View.VISIBLE
        assetLoader?.applyButton(safeBinding.confirmationButton, ConfirmationButtonConfig.confirm)
    }

    public override fun onStart() {
        super.onStart()
        //set toolbar
        supportActionBar?.h()
    }

    /**
     * RESULT_CANCELED sends CustomCameraActivity down its cancel branch, which restarts its
     * camera.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        setResult(defaultResult)
        finish()
    }

    companion object {
        const val defaultResult = Activity.RESULT_CANCELED
    }
}
