/*
 * Wraps a single ViewDrawer so it can be passed around as one object.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view

import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.ViewDrawer

class DrawInvokerHolder(val drawInvoker: ViewDrawer)
