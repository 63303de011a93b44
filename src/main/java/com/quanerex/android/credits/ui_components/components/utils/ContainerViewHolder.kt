/*
 * Holds a single view, exposed as containerView, so it can be passed around as one reference.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.view.View

internal class ContainerViewHolder(val containerView: View)
