/*
 * Holds an action's id and field names, parcels them, and compares actions by id alone.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions

import android.os.Parcel
import android.os.Parcelable

class RuleAction() : Parcelable {
    var id: String = ""
    var fields: List<String> = ArrayList()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        fields = parcel.createStringArrayList() as List<String>
    }

    /**
     * Sorts a copy of the fields, so the text does not depend on their stored order.
     */
    override fun toString(): String = fields.sorted().joinToString()
    fun containsField(field: String): Boolean = fields.contains(field)
    /**
     * Fields play no part in equality; Step.getNextAction finds actions through indexOf, which
     * relies on this.
     */
    override fun equals(other: Any?): Boolean = id == (other as RuleAction).id
    override fun hashCode(): Int = id.hashCode() * 31 + fields.hashCode()

    /**
     * Write order matches the order the Parcel constructor reads in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(fields)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RuleAction> {
        override fun createFromParcel(parcel: Parcel): RuleAction = RuleAction(parcel)

        override fun newArray(size: Int): Array<RuleAction?> = arrayOfNulls(size)
    }
}
