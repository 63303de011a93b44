package com.quanerex.android.mp3.sdui.components.textlink

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

/**
 * TextLinkParams defines the contract for the TextLink SDUI component.
 */
@Serializable
public data class TextLinkParams(
    /**
     * The content text for the link.
     */
    val text: String,

    /**
     * The visual style type for the text link. Default is TextLinkType.ICON.
     */
    val type: TextLinkType = TextLinkType.ICON,

    /**
     * The size of the text link. Default is TextLinkSize.MEDIUM.
     */
    val size: TextLinkSize = TextLinkSize.MEDIUM,

    /**
     * A flag that determines whether the link is disabled.
     * Default is `false`.
     */
    val disabled: Boolean = false,

    /**
     * The background type for the text link. Default is TextLinkBackgroundType.DEFAULT.
     */
    val backgroundType: TextLinkBackgroundType = TextLinkBackgroundType.DEFAULT,

    /**
     * The maximum number of lines for the links text. Default is 1.
     */
    val lineLimit: Int = 1,

    /**
     * The action to perform when the link is tapped. This should be an FujiSDUIActionModel defining the action to be executed.
     */
    val onTap: FujiSDUIActionModel,
)
