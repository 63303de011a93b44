/*
 * Keeps one shared navigation header and its service in a single process-wide instance that
 * callers read and write directly.
 */
package com.quanerex.android.cpg.manager

import com.quanerex.android.cpg.model.dto.NavigationHeaderDTO
import com.quanerex.android.cpg.service.NavigationHeaderService

class CpgManager {

    /**
     * Stays null until some caller assigns a header.
     */
    var navigationHeader: NavigationHeaderDTO? = null

    @field:Transient
    var service: NavigationHeaderService? = null

    companion object {
        @JvmField
        val instance = CpgManager()
    }

}
