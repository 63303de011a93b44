/*
 * Declares nothing, so implementing it imposes no method requirements whatsoever.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.draw;

public interface DrawCommand {
}
