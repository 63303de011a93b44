/*
 * Contract each SSO action handler implements for SingleSignOnActionResolver.
 */
package com.quanerex.android.authentication.sso

import android.content.Intent

internal interface SingleSignOnActionResolverStrategy {

    fun resolveAction(intent: Intent, packageName: String)
}
