/*
 * Base for the product-editing fragments that runs the camera flow and clears a product's picture.
 * On attach it binds the permission delegate and requires the host to be a CatalogMarker.
 * goToCamera checks camera permission through the delegate. If permission is missing it requests
 * it, and the answer comes back through onPermissionResult, which calls goToCamera again when
 * granted. Once permission is allowed, a fresh URI from createImageUri is stored in cameraImageUri
 * and passed to the capture intent. clearProductImage resets the image to a default bitmap and
 * wipes the presenter's picture fields.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductFragmentPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductPresenterX
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.CatalogMarker
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogSummaryView
import com.mercadopago.payment.flow.fcu.utils.permissions.BasePermissionDelegate
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionDialogLauncher
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionResultCallback
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionsRequest
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

@SuppressLint("QueryPermissionsNeeded")
abstract class EditProductBaseFragment<V : CatalogSummaryView, P : EditProductFragmentPresenter<V>>
    : MPPointFragment<V, P>(), PermissionResultCallback, PermissionDialogLauncher {

    /**
     * Set in onAttach from the host context, and null before attach.
     */
    var listener: CatalogMarker? = null
    /**
     * Output location of the latest capture request; it is replaced each time goToCamera launches
     * the camera.
     */
    var cameraImageUri: Uri? = null
    /**
     * Attached to the context in onAttach, so permission checks and requests assume the fragment
     * is attached.
     */
    val permissionDelegate = BasePermissionDelegate()

    // PermissionResultCallback implementation
    final override fun onPermissionResult(data: Map<String, Boolean>, granted: Boolean) {
        Q4.b(data)
        // On a grant, goToCamera runs again and now takes its permitted branch; a denial does
        // nothing further.
        if (granted) goToCamera()
    }

    // PermissionDialogLauncher implementation
    final override fun requestPermission(
        flow: String,
        owner: Context,
        packageName: String,
        callback: (Boolean, Map<String, Boolean>) -> Unit
    ) = permissionDelegate.requestPermissions(flow, owner, packageName, callback)

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionDelegate.attach(context)
        // A host that does not implement CatalogMarker fails fast here with a RuntimeException.
        listener = context as? CatalogMarker?
            ?: throw RuntimeException(context.toString() + " must implement ProductEditListener")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclass views are bound before the superclass's onViewCreated runs.
        setupViews(view)
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun setupViews(view: View)

    fun clearProductImage(productImage: ImageView, productInitials: AndesTextView) {
        val context = requireContext()
        // Default picture stored in the app's private files
        var bitmap: Bitmap? = null
        try {
            // Reads the default picture. If the file is missing, the FileNotFoundException is
            // logged and bitmap stays null, so the image view is emptied.
            val stream = context.applicationContext.openFileInput("point_image.jpeg")
            bitmap = BitmapFactory.decodeStream(stream)
            try {
                stream.close()
            } catch (e: IOException) {
                MposLogger.logError()
            }
        } catch (e: FileNotFoundException) {
            MposLogger.logError()
        }
        productImage.setImageBitmap(bitmap)
        productInitials.text = ""
        // All four picture sources are nulled so that no earlier remote, encoded or local image
        // survives the reset.
        with(presenter.product) {
            pictureUrl = null
            pictureSecureUrl = null
            pictureEncoded = null
            pictureLocalUrl = null
        }
        (listener as EditProductActivity?)?.run {
            (presenter as EditProductPresenterX).hasPhotoToUpload = true
            isNewProduct = true
        }
    }

    fun createImageUri(): Uri {
        // Falls back to the internal cache because externalCacheDir can be null when external
        // storage is unavailable.
        val path = requireContext().externalCacheDir ?: requireContext().cacheDir
        // The file name is fixed, so every capture overwrites the previous temporary image.
        val imageFile = File(path, "IMAGE_RESULT")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = "${requireContext().packageName}.provider"
            FileProvider.getUriForFile(
                requireContext().applicationContext,
                imageFile,
                authority
            )
        } else {
            Uri.fromFile(imageFile)
        }
    }

    fun goToCamera() {
        // Camera permission was already accepted
        if (permissionDelegate.isPermissionAllowed(PermissionsRequest.CameraRequest)) {
            // A new URI is created for each launch; it is kept in the field and also handed to the
            // camera as EXTRA_OUTPUT.
            cameraImageUri = createImageUri()
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            }
            // If no app can handle image capture, nothing is launched and no error is shown.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivityForResult(intent, 1)
            }
            // Camera permission is not granted yet
        } else {
            // The callback forwards to onPermissionResult with its two arguments swapped to match
            // that method's parameter order.
            requestPermission(
                javaClass.simpleName,
                requireContext(),
                requireContext().packageName
            ) { permissionAllowed, permissions ->
                onPermissionResult(
                    permissions,
                    permissionAllowed
                )
            }
        }
    }
}
