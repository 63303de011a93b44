/*
 * Bundles a HomeService and an NfcListener as public properties of a HomeDataRepository, adding no
 * behavior of its own.
 */
package com.quanerex.android.mp_home.home.data.repository

import com.quanerex.android.mp_home.home.data.nfc.NfcListener
import com.quanerex.android.mp_home.home.data.remote.service.HomeService
import com.quanerex.android.mp_home.home.domain.repository.HomeDataRepository

class HomeRepositoryFactory(
    val api: HomeService,
    val nfcProvider: NfcListener
) : HomeDataRepository
