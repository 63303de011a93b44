package com.quanerex.android.cpg.manager

import com.quanerex.android.cpg.model.dto.NavigationHeaderDTO

/**
 * Success callback that stores the header data and passes it to the listener.
 */
internal class HeaderDataSuccessCallback(
    private val manager: NavigationManager,
    private val listener: HeaderDataListener,
) : (NavigationHeaderDTO) -> Unit {

    override fun invoke(header: NavigationHeaderDTO) {
        // The manager is updated before the listener runs, so the listener can read the new header
        // back from it.
        manager.headerData = header
        listener.setHeaderData(header)
    }
}
