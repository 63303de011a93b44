/*
 * Serializable data holding a list of FTU items and one button, with a toString that prints both
 * fields.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.mlb.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dtos.Button
import java.io.Serializable

@Model
class FTUInfo(var ftuItems: ArrayList<FTUItem>,
              val button: Button) : Serializable {

    override fun toString()
            = "FTUInfo(ftuItems=$ftuItems, button=$button)"
}
