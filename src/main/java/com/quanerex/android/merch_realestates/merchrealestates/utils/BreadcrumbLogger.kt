package com.quanerex.android.merch_realestates.merchrealestates.utils

import android.content.Context
import com.quanerex.android.merch_realestates.merchrealestates.R

internal object BreadcrumbLogger {

    /**
     * Logs a breadcrumb with the specified class name that is currently executing.
     * Useful for tracking the execution flow of the code.
     *
     * @param context The application context.
     * @param className The name of the class that is currently executing.
     */
    fun logBreadcrumb(context: Context, className: String) {
        // The logged text comes from a formatted string resource with className as its argument,
        // so changing the wording means editing that resource.
        com.quanerex.android.commons.crashtracking.b.a(context.getString(R.string.merch_realestates_merchrealestates_breadcrumb_render, className))
    }
}
