package com.quanerex.android.authentication

/**
 * The single sign-on service under the component name that apps of the family address (see
 * SingleSignOnForegroundServiceStrategy); it handles requests like [SingleSignOnService].
 */
internal class CompatSingleSignOnService : SingleSignOnService("CompatSingleSignOnService")
