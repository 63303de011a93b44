package com.quanerex.android.mobile_actions.core.exceptions

import android.net.Uri

/**
 * Is thrown for deeplink that does not have a registered action
 * @param deeplink This deeplink does not have a registered action
 */
internal class NoActionException(deeplink: Uri) :
    ActionsException("There's no existing action to handle the given deeplink: $deeplink")
