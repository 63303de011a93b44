/*
 * Reacts to a callback value according to its type. Type 0, which DocumentPicker registers, reads
 * a camera permission result and either opens the camera or explains a refusal. Every other type
 * shows a generic error.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.pickers

import com.quanerex.android.mobile_permissions.permissions.Permission

class PickerCallback(
    val picker: DocumentPicker,
    val type: Int,
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                // Camera permission request result
                val result = value as Map<*, *>
                // Only a value equal to true counts as granted.
                val cameraGranted = result[Permission.Camera] == true

                if (cameraGranted) {
                    picker.view.openCamera()
                } else if (result.containsKey(Permission.Camera) && result[Permission.Camera] == false) {
                    // Mostrar SnackBar: Permiso de cámara no otorgado
                    with(picker) {
                        // A refusal shows a snackbar only when the model configures
                        // permissionNotGrantedCamera. A missing Camera key or a missing config
                        // shows nothing.
                        val permissionNotGrantedCamera = view.model
                            ?.snackBars
                            ?.permissionNotGrantedCamera
                        if (permissionNotGrantedCamera != null) {
                            snackbarManager.showSnackbar(
                                view = view,
                                flox = flox,
                                message = permissionNotGrantedCamera.title,
                            )
                        }
                    }
                }
            }

            1 -> {
                // upload failed
                picker.snackbarManager.showGenericError(picker.view, picker.flox)
            }

            else -> {
                // file processing failed
                picker.snackbarManager.showGenericError(picker.view, picker.flox)
            }
        }
    }
}
