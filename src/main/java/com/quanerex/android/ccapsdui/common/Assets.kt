/*
 * Looks up registered image names and returns their drawables, using a placeholder for unknown
 * names and a light-gray color when loading fails.
 */
package com.quanerex.android.ccapsdui.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.R

object Assets : RegistrableElement<String, Int>() {

    fun getImage(name: String, context: Context): Drawable {
        return try {
            // The registry starts empty, so a name resolves only after it has been added through
            // register.
            val drawable = registry[name] ?: R.drawable.andes_placeholder_image_16
            ResourcesCompat.getDrawable(context.resources, drawable, context.theme)!!
        } catch (exception: Throwable) {
            // Any Throwable, including the one from the !! when getDrawable returns null, yields
            // this plain light-gray drawable.
            ColorDrawable(Color.LTGRAY)
        }
    }
}
