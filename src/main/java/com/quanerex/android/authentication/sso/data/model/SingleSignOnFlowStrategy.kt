/*
 * A closed set of two flow strategies, so an exhaustive `when` over them needs no else branch.
 */
package com.quanerex.android.authentication.sso.data.model

internal sealed class SingleSignOnFlowStrategy {

    data object FromTargetApp : SingleSignOnFlowStrategy()

    data object FromStorage : SingleSignOnFlowStrategy()
}
