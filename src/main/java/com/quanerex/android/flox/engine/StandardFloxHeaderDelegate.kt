/*
 * Forwards each standard header update to the ActionBarDelegate's onCreateOptionsMenu, together
 * with the menu inflater, menu and Flox fixed at construction.
 */
package com.quanerex.android.flox.engine

import android.view.Menu
import android.view.MenuInflater
import com.quanerex.android.flox.engine.flox_models.StandardHeader
import com.quanerex.android.flox.engine.performers.ActionBarDelegate

class StandardFloxHeaderDelegate(
    private val actionBarDelegate: ActionBarDelegate,
    private val menuInflater: MenuInflater?,
    private val menu: Menu?,
    private val flox: Flox
) : FloxHeaderDelegate {
    override fun updateStandardHeader(standardHeader: StandardHeader) {
        // The nullable menuInflater and menu are passed on without a null check.
        actionBarDelegate.onCreateOptionsMenu(
            menuInflater,
            menu,
            flox,
            standardHeader
        )
    }
}
