package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.datasource

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import retrofit2.Response

interface ShortcutsDataSource {

    /**
     * The raw response: callers check isSuccessful and the body themselves.
     */
    suspend fun getShortcuts(): Response<ShortcutGroupResponse>

}
