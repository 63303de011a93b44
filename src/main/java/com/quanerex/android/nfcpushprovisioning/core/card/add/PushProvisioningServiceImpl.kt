/*
 * Holds a push provisioning wrapper for CardAddActions, adding no members of its own.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add

import com.quanerex.android.nfcpushprovisioning.core.card.add.wrapper.PushProvisioningServiceWrapper

class PushProvisioningServiceImpl(
    val pushProvisioningServiceWrapper: PushProvisioningServiceWrapper
) : CardAddActions {

}
