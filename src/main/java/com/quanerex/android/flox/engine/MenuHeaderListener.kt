package com.quanerex.android.flox.engine

import android.view.Menu
import android.view.MenuInflater
import com.quanerex.android.flox.engine.flox_models.StandardHeader
import com.quanerex.android.flox.engine.performers.ActionBarDelegate

internal class MenuHeaderListener(
    private val actionBarDelegate: ActionBarDelegate,
    private val menuInflater: MenuInflater,
    private val menu: Menu,
    private val flox: Flox,
) : HeaderListener {
    /**
     * Forwards each header to the delegate's options-menu creation with the menu and inflater the
     * menu was created with.
     */
    override fun onHeader(standardHeader: StandardHeader) {
        standardHeader.run { actionBarDelegate.onCreateOptionsMenu(menuInflater, menu, flox, this) }
    }
}
