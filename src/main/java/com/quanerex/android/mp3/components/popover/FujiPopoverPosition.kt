package com.quanerex.android.mp3.components.popover

import com.quanerex.android.andes.components.popover.Popover

/**
 * Represents the enumeration of available direction positions.
 *
 * This class is responsible to provide intuitive ways to show how will be the
 * arrow's direction of the [FujiPopover] with a natural language.
 *
 * For reference, see [FujiPopover]
 *
 * [TOP_CENTER] The arrow's direction will go up and will be centered in the top area of the
 * [FujiPopover].
 *
 * [BOTTOM_CENTER] The arrow's direction will go down and will be centered in the bottom area of the
 * [FujiPopover].
 *
 * [LEFT] The arrow's direction will go down and will be centered to the left of the [FujiPopover].
 *
 * [RIGHT] The arrow's direction will go down and will be centered to the right of the
 * [FujiPopover].
 *
 * [TOP_LEFT] The arrow's direction will go up and will be at the top left corner of the
 * [FujiPopover].
 *
 * [TOP_RIGHT] The arrow's direction will go up and will be at the TOP RIGHT corner of the
 * [FujiPopover].
 *
 * [BOTTOM_LEFT] The arrow's direction will go down and will be at the BOTTOM_LeFT corner of the
 * [FujiPopover].
 *
 * [BOTTOM_RIGHT] The arrow's direction will go down and will be at the bottom right corner of the
 * [FujiPopover].
 */
@Deprecated(
  message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * Each constant is bound to one fixed Andes direction. andesTipDirection is internal, so callers
 * pick only the Fuji name and FujiPopover reads the mapping.
 */
enum class FujiPopoverPosition(internal val andesTipDirection: Popover) {
  TOP_CENTER(Popover.TopCenter),
  BOTTOM_CENTER(Popover.BottomCenter),
  /**
   * LEFT and RIGHT map to TopStartRight and TopEndLeft rather than a plain side direction.
   * TOP_LEFT and TOP_RIGHT use the Bottom-suffixed variants.
   */
  LEFT(Popover.TopStartRight),
  RIGHT(Popover.TopEndLeft),
  TOP_LEFT(Popover.TopStartBottom),
  TOP_RIGHT(Popover.TopEndBottom),
  BOTTOM_LEFT(Popover.BottomStart),
  BOTTOM_RIGHT(Popover.BottomEnd)
}
