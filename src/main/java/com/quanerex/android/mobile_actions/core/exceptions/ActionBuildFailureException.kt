package com.quanerex.android.mobile_actions.core.exceptions

import android.net.Uri
import android.os.Bundle

/**
 * Is thrown for a problem when building action
 * @param deeplink This deeplink throw exception when action is building
 * @param args Arguments used to build the action
 */
internal class ActionBuildFailureException(deeplink: Uri, args: Bundle?) :
    ActionsException("Action building failed for deeplink: $deeplink. Parameters and/or body might be invalid. args: $args")
