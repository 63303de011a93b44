/*
 * Builds a brick's view tag; for example, id street gives addresses_recognizable_tag_street.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

object BrickTags {

    fun recognizableTag(brickId: String) = "addresses_recognizable_tag_%s".format(brickId)
}
