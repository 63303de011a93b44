/*
 * Builds a View from a Context; modals store one as contentView.
 */
package com.quanerex.android.mobile_permissions.permissions.models

import android.content.Context
import android.view.View

interface IModalProvider {
    fun getView(context: Context): View
}
