package com.quanerex.android.mlwebkit.bottomsheet.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Class that hold the data state of the webkit bottom sheet activity
 */
@Model
class WebkitBottomSheetActivityDataStatus (
    var webkitDeeplink: String? = null,
    var onCloseDeeplink: String? = null,
    var onErrorDeeplink: String? = null,
    var size: String? = null,
    var maxPercentHeightSize: Int = 0,
    var isClosable: Boolean = true,
    var timeout: Long? = null,
    var closeButtonMode: String? = null,
    var isDragIndicatorEnabled: Boolean = true)
