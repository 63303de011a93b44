package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource

import android.content.Context
import android.content.res.Resources

class ResourceStringProvider(val context: Context) {
    fun getString(resourceName: String?): String {
        if (resourceName == null) {
            return ""
        }
        // Looks up the string resource by its name; an unknown name yields an empty string
        return try {
            // getIdentifier returns 0 for an unknown name, and getString(0) throws
            // NotFoundException, which the catch turns into the empty string.
            context.getString(
                context.resources.getIdentifier(resourceName, "string", context.packageName)
            ) ?: ""
        } catch (ex: Resources.NotFoundException) {
            ""
        }
    }

    companion object
}
