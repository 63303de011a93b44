/*
 * Holds a button's type, its texts and a11y string maps, an Action and an optional list of click
 * URLs, and flattens them into a Parcel. ButtonCreator rebuilds the button by reading the fields
 * back in exactly the order writeToParcel writes them: type, both maps, the Action, then clicks.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.LinkedHashMap

@Model
data class Button
(
    val type: String,
    val texts: Map<String, String>,
    val a11y: Map<String, String>,
    val action: Action,
    val clicks: List<String>? = null
) : Parcelable, Serializable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    dest.writeString(type)

    // Maps are written as their size followed by key/value pairs
    dest.writeInt(texts.size)
    texts.entries.forEach {
      dest.writeString(it.key)
      dest.writeString(it.value)
    }

    dest.writeInt(a11y.size)
    a11y.entries.forEach {
      dest.writeString(it.key)
      dest.writeString(it.value)
    }

    // Action is nested as its own Parcelable, so it must be read only after both maps have been
    // consumed.
    dest.writeParcelable(action, flags)
    dest.writeStringList(clicks)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Button> = ButtonCreator()
  }

  class ButtonCreator : Parcelable.Creator<Button> {

    override fun createFromParcel(parcel: Parcel): Button {
      // The !! assertions hold for parcels written by writeToParcel, since type, map keys and map
      // values are non-null there.
      val type = parcel.readString()!!

      val textsSize = parcel.readInt()
      // The map keeps the written order; for example, a size of 2 is followed by key, value, key,
      // value.
      val texts = LinkedHashMap<String, String>(textsSize)
      for (index in 0 until textsSize) {
        val key = parcel.readString()!!
        texts[key] = parcel.readString()!!
      }

      val a11ySize = parcel.readInt()
      val a11y = LinkedHashMap<String, String>(a11ySize)
      for (index in 0 until a11ySize) {
        val key = parcel.readString()!!
        a11y[key] = parcel.readString()!!
      }

      // Action is read with Button's class loader. A null clicks list written by writeStringList
      // comes back as null from createStringArrayList.
      return Button(
          type,
          texts,
          a11y,
          parcel.readParcelable<Action>(Button::class.java.classLoader)!!,
          parcel.createStringArrayList()
      )
    }

    override fun newArray(size: Int): Array<Button?> {
      return arrayOfNulls(size)
    }
  }
}
