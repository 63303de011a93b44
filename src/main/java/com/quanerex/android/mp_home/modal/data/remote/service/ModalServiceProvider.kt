/*
 * Exposes the injected endpoint storage, which ModalModule uses to reach Retrofit.
 */
package com.quanerex.android.mp_home.modal.data.remote.service

import com.quanerex.android.mp.network.data.storage.EndpointBaseStorage

class ModalServiceProvider constructor(
    val endpointBaseStorage: EndpointBaseStorage
) {
}
