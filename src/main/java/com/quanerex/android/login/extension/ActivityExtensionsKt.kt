/*
 * Activity helpers that look up optional components and turn UiText into display strings. Each
 * component lookup does nothing when the activity has no such component.
 */
@file:JvmName("ActivityExtensionsKt")

package com.quanerex.android.login.extension

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.login.utils.UiText

internal fun AbstractActivity.enableOperatorSupport() {
    getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
}

internal fun AbstractActivity.skipLoginIfSessionless() {
    getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
}

/**
 * The FormattedResourceUiText case resolves resIdArg to a string and passes it as the first format
 * argument, ahead of args.
 */
internal fun AbstractActivity.getUiTextString(uiText: UiText) =
    when (uiText) {
        is UiText.PlainUiText -> uiText.text
        is UiText.ResourceUiText -> getString(uiText.resId)
        is UiText.FormattedUiText ->
            getString(uiText.resId, uiText.args)
        is UiText.FormattedResourceUiText ->
            getString(uiText.resId, getString(uiText.resIdArg), uiText.args)
    }
