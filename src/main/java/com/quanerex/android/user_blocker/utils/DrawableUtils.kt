package com.quanerex.android.user_blocker.utils

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * Clase de ayuda para obtener recursos graficos.
 */
class DrawableUtils private constructor() {

    companion object {

        /**
         * Obtiene el recurso local del drawable a partir del nombre del icono.
         *
         * @param context Contexto para acceder a los recursos.
         * @param icon Nombre del recurso local.
         * @return Id del recurso local.
         */
        @DrawableRes
        fun getIconResourceId(context: Context, icon: String): Int {
            // For example, icon "close" looks up "user_blocker_ic_close". An unknown name returns
            // 0, not a valid resource id.
            return context.resources.getIdentifier("user_blocker_ic_${icon}", "drawable", context.packageName)
        }
    }
}
