/*
 * Lets a component expose one view, viewTagged, for callers to reach.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

import android.view.View

interface TaggedView {

    val viewTagged: View
}
