/*
 * Subclasses ValueHolder and adds nothing of its own except an empty companion object.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.networking

import com.quanerex.android.accountrelationships.commons.networking.ValueHolder

internal class AIMRestClient : ValueHolder() {

    companion object
}
