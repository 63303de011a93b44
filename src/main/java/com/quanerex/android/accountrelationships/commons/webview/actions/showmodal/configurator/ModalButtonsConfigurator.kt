/*
 * Holds the modal configuration that ModalButtonGroupCreator reads button actions and distribution
 * from.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator

import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration

internal class ModalButtonsConfigurator(val configuration: ARWVModalConfiguration)
