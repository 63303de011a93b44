package com.quanerex.android.mercadopago_login.login.tracking

import android.content.Context
import com.quanerex.android.commons.crashtracking.CrashListener
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.moduletracking.ModuleResolver
import com.quanerex.android.melidata.MeliDataTracker

/**
 * Class that handles tracking.
 */
class ModuleTracker(
    context: Context
) {
    private val context: Context
    private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE

    init {
        this.context = context
    }

    /**
     * Gets the tracking name for this module.
     *
     * @return String with the module tracking name.
     */
    fun getModuleName(): String {
        // Always resolves from the context's class name, with no override. Each call registers
        // another crash listener.
        val element = ModuleResolver.resolve(context.javaClass.name)
        CrashReporter.addListener(object : CrashListener {})
        return element.value
    }

    companion object
}
