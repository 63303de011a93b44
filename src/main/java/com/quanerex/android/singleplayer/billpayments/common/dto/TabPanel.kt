package com.quanerex.android.singleplayer.billpayments.common.dto

/**
 * This class contains a list of [TabPanelItem].
 */
data class TabPanel(
    override val componentType: String,
    override val trackId: String?,
    val items: List<TabPanelItem>
) : BaseDTO {
    /**
     * Keep this value fixed; changing it breaks deserializing instances serialized earlier.
     */
    companion object {
        private const val serialVersionUID: Long = 11
    }
}
