/*
 * Holds one pendings section response; its named companion has no members.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet

import com.quanerex.android.pendingscontainer.response.PendingsSectionResponse

class PendingsSection(val response: PendingsSectionResponse) {

    companion object PendingsSectionCompanion
}
