package com.quanerex.android.mobile_actions.core.exceptions

/**
 * Is thrown for the not uniqueness of deeplink
 * @param deeplinks Deeplinks that are not unique
 */
internal class DuplicatedDeeplinkException(deeplinks: Set<String>) : ActionsException(
    "Action registered for the deeplink/s ${
        deeplinks.joinToString(
            separator = ", ",
            prefix = "\"",
            postfix = "\""
        )
    }"
)
