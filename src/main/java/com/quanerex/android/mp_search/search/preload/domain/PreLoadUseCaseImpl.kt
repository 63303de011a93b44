/*
 * Declares the preload use case as a PreloadDomainContract holding a PreloadDataListener as its
 * repository.
 */
package com.quanerex.android.mp_search.search.preload.domain

import com.quanerex.android.mp_search.search.preload.data.PreloadDataListener

class PreLoadUseCaseImpl(private val preLoadRepository: PreloadDataListener) : PreloadDomainContract
