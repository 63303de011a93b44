/*
 * A serializable settings menu group that holds its display rows; RemediesRow extends the basic
 * row with a title, a message and a status.
 */
package com.mercadopago.mpos.fcu.setting.dto

import java.io.Serializable

class MyAccountOption(
    val groupName: String,
    val groupId: Int,
    val rows: List<Row>,
    val type: String,
    val accessType: String,
    val hideLabel: Boolean = false
) : Serializable {

    open class Row(val id: String,
              val type: String,
              val action: String = "",
              val accessType: String = "",
              val viewHolderClass: String?
    ) : Serializable

    /**
     * Unlike Row, viewHolderClass defaults to an empty string here instead of being nullable.
     */
    class RemediesRow(id: String,
                      type: String,
                      action: String = "",
                      accessType: String = "",
                      viewHolderClass: String = "",
                      val title: String,
                      val message: String,
                      val status: String
    ) : Row(id, type, action, accessType, viewHolderClass)
}
