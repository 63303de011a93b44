package com.quanerex.android.security.security_ui.utils

import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.quanerex.android.security.security_ui.presentation.model.ResourceType
import okio.Source

/**
 * Listener para recursos estáticos en imagen.
 *
 * Si este descarga el recurso con éxito, lo decodifica y agrega la imagen en el View.
 * Si el callback es llamado con un error, se registra el error de carga del recurso.
 *
 * @param imageView Vista principal que contendrá la imagen una vez que se descargue
 */
class ImageResourceListener(
    val imageView: ImageView,
) : ResourceListener {

    /**
     * A failure is only tracked; imageView keeps whatever it showed before.
     */
    override fun onFailure(resourceName: String, cause: Throwable) {
        ResourceLoadUtils.trackLoadError(resourceName, cause, ResourceType.IMAGE)
    }

    override fun onSuccess(resourceName: String, source: Source) {
        val drawable = ResourceLoadUtils.decodeDrawable(imageView.context, source)
        // Bounds match the intrinsic size, so a 48x32 drawable gets (0, 0, 48, 32).
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        imageView.setImageDrawable(drawable)
    }
}
