package com.quanerex.android.singleplayer.billpayments.mobileactions.deprecation

/**
 * Excepción lanzada cuando una acción nativa está desprecada remotamente vía oleada.
 */
internal class DeprecatedActionException(actionName: String, wave: String) :
    Exception("Action $actionName is deprecated (wave: $wave)")
