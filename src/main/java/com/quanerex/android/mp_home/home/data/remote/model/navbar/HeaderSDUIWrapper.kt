package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.navbar.NavBar2
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

/**
 * Typed wrapper for SDUI header.
 *
 * @property sduiContent The Fuji SDUI component model, or null if not present.
 */
@Model
data class HeaderSDUIWrapper(
    val sduiContent: FujiSDUIComponentModel?
) : NavBar2
