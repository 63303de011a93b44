package com.quanerex.android.xprod_flox_components.core.framework.flox.common.data

import com.quanerex.android.xprod_flox_components.core.framework.flox.common.Margin
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.Visibility
import java.io.Serializable

/**
 * What the data of every xprod brick has: its margin and visibility, applied to its view before
 * the brick's own data.
 */
abstract class BaseData<T> : Serializable {
    var margin: Margin? = null
    var visibility: Visibility? = null
}
