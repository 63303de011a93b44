/*
 * Serializable data for one FTU entry: a title, a description and an image. The title can be
 * reassigned, while the description and image stay fixed once the object is built.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.mlb.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dtos.Image
import java.io.Serializable

@Model
class FTUItem(var title: String,
              val description: String,
              val image: Image) : Serializable {

    override fun toString()
            = "FTUItem(title='$title', description='$description', image=$image)"
}
