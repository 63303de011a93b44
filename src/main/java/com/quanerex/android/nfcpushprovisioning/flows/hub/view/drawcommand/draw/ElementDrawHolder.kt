/*
 * Holds a single DrawCommand, exposed read-only through elementDraw.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.draw

class ElementDrawHolder(val elementDraw: DrawCommand)
