/*
 * ActionValue holds the parameters of an action, mapped from JSON through Gson's SerializedName
 * names, and is passed between Android components as a hand-written Parcelable. writeToParcel
 * writes every constructor property in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order as positional constructor arguments. The two sides share no keys, so
 * adding, removing or reordering a property on one side without the other shifts every later read.
 * Nested Action, Code, BucketValue, Permission and Data values are written inline by their own
 * writeToParcel and read back through their CREATOR.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The order of these constructor parameters is also the parcel order that createFromParcel relies
 * on, so a new property must be written and read at the same position.
 */
@Model
data class ActionValue(
    var url: String? = null,
    val finalStep: Boolean? = null,
    val nextStep: String? = null,
    var inputParameters: Map<String, String>? = null,
    val extraData: Map<String, String>? = null,
    @SerializedName("on_fail")
    val onFail: Action? = null,
    @SerializedName("query_params")
    val queryParams: Map<String, String>? = null,
    @SerializedName("next")
    var nextUrl: String? = null,
    val method: String? = null,
    val total: Int? = null,
    val params: List<String>? = null,
    val limit: Int? = null,
    val page: Int? = null,
    @SerializedName("popup_id")
    val popupId: String? = null,
    val target: String? = null,
    val targetId: String? = null,
    @SerializedName("action_type")
    val actionType: String? = null,
    @SerializedName("bucket_id")
    val bucketId: String? = null,
    @SerializedName("channels")
    val channelIds: List<String>? = null,
    val key: String? = null,
    @SerializedName("key_group")
    val keyGroup: String? = null,
    val codes: List<Code>? = null,
    @SerializedName("max_value")
    val maxValue: String? = null,
    @SerializedName("min_value")
    val minValue: String? = null,
    @SerializedName("tick_duration")
    val tickDuration: Long? = null,
    @SerializedName("timer_id")
    val timerId: String? = null,
    val format: String? = null,
    @SerializedName("channel_data")
    val channelData: Map<String, BucketValue>? = null,
    val token: String? = null,
    val permissions: List<Permission?>? = null,
    @SerializedName("zoom_level")
    val zoomLevel: Float? = null,
    val force: Boolean? = false,
    var volatile: Boolean? = null,
    val data: Data? = null,
    @SerializedName("result_handling")
    val resultHandling: Map<String, String>? = null
) : Parcelable {

  // Every nullable value is preceded by a presence flag: 0 for null, 1 when a value follows.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Strings and string lists carry no separate presence flag, because writeString and
    // writeStringList encode null themselves and readString and createStringArrayList return it.
    dest.writeString(url)
    if (finalStep == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // A Boolean takes two ints. For example, false writes 1 then 0, and null writes only 0. The
      // reader turns the second int back with readInt() != 0.
      dest.writeInt(if (finalStep) 1 else 0)
    }
    dest.writeString(nextStep)
    // The property is a var, so it is copied to a local val to allow the smart cast to non-null
    // that the size and forEach calls need.
    val inputParameters = this.inputParameters
    if (inputParameters == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // A map is written as flag, size, then alternating key and value. For example, {"a" to "1"}
      // writes 1, 1, "a", "1". The reader loops exactly size times, so the count must match the
      // pairs written.
      dest.writeInt(inputParameters.size)
      inputParameters.forEach { (key, value) ->
        dest.writeString(key)
        dest.writeString(value)
      }
    }
    if (extraData == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(extraData.size)
      extraData.forEach { (key, value) ->
        dest.writeString(key)
        dest.writeString(value)
      }
    }
    if (onFail == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The nested Action writes straight into this parcel with no length prefix, so its own write
      // and read must consume exactly the same bytes or every following field is misread.
      onFail.writeToParcel(dest, flags)
    }
    if (queryParams == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(queryParams.size)
      queryParams.forEach { (key, value) ->
        dest.writeString(key)
        dest.writeString(value)
      }
    }
    dest.writeString(nextUrl)
    dest.writeString(method)
    if (total == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(total)
    }
    dest.writeStringList(params)
    if (limit == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(limit)
    }
    if (page == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(page)
    }
    dest.writeString(popupId)
    dest.writeString(target)
    dest.writeString(targetId)
    dest.writeString(actionType)
    dest.writeString(bucketId)
    dest.writeStringList(channelIds)
    dest.writeString(key)
    dest.writeString(keyGroup)
    if (codes == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(codes.size)
      // Code elements get no per-element null flag, unlike permissions, so the reader assumes
      // every element is present.
      codes.forEach {
        it.writeToParcel(dest, flags)
      }
    }
    dest.writeString(maxValue)
    dest.writeString(minValue)
    if (tickDuration == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The flag is an int but the value is a long, so the reader must use readLong here and not
      // readInt.
      dest.writeLong(tickDuration)
    }
    dest.writeString(timerId)
    dest.writeString(format)
    if (channelData == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(channelData.size)
      channelData.forEach { (key, value) ->
        dest.writeString(key)
        // Each entry is a key string followed by the BucketValue's own inline encoding.
        value.writeToParcel(dest, flags)
      }
    }
    dest.writeString(token)
    if (permissions == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(permissions.size)
      // Permission elements may be null, so each one gets its own flag after the list size. For
      // example, [p, null] writes 1, 2, 1, then p's data, then 0.
      permissions.forEach {
        when {
          it == null -> dest.writeInt(0)
          else -> {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
          }
        }
      }
    }
    if (zoomLevel == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeFloat(zoomLevel)
    }
    // force defaults to false but its type is still nullable, so it uses the same flag-and-value
    // layout as the other Booleans.
    if (force == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (force) 1 else 0)
    }
    // The local copy is needed for the smart cast, as with inputParameters, since volatile is a
    // var.
    val volatile = this.volatile
    if (volatile == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (volatile) 1 else 0)
    }

    when (data) {
      null -> dest.writeInt(0)
      else -> {
        dest.writeInt(1)
        data.writeToParcel(dest, flags)
      }
    }

    // resultHandling is the last entry in the parcel, so any property appended to the class must
    // be written after it and read after it as well.
    if (resultHandling == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(resultHandling.size)
      resultHandling.forEach { (key, value) ->
        dest.writeString(key)
        dest.writeString(value)
      }
    }
  }

  // Zero declares that the parcel contains no special objects such as file descriptors.
  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ActionValue> = object : Parcelable.Creator<ActionValue> {
      // The maps are built with nullable key and value types because readString returns String?.
      // The cast to non-null generic types is unchecked, so no entry is checked for null at
      // runtime.
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): ActionValue = ActionValue(
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString(),
          if (parcel.readInt() == 0) null else {
            // LinkedHashMap is sized from the written count and keeps the order in which entries
            // were written.
            val size = parcel.readInt()
            val map = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
              val key = parcel.readString()
              map[key] = parcel.readString()
            }
            map as Map<String, String>
          },
          if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val map = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
              val key = parcel.readString()
              map[key] = parcel.readString()
            }
            map as Map<String, String>
          },
          if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val map = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
              val key = parcel.readString()
              map[key] = parcel.readString()
            }
            map as Map<String, String>
          },
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.createStringArrayList(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.createStringArrayList(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else {
            // The list is presized and filled by reading size Code values back to back through
            // Code.CREATOR, matching the writer's loop.
            val size = parcel.readInt()
            val list = ArrayList<Code>(size)
            for (i in 0 until size) {
              list.add(Code.CREATOR.createFromParcel(parcel))
            }
            list
          },
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // Each key read is followed directly by its BucketValue, matching the writer's
            // key-then-value order.
            val map = LinkedHashMap<String?, BucketValue>(size)
            for (i in 0 until size) {
              val key = parcel.readString()
              map[key] = BucketValue.CREATOR.createFromParcel(parcel)
            }
            map as Map<String, BucketValue>
          },
          parcel.readString(),
          if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<Permission?>(size)
            for (i in 0 until size) {
              // Each element's own flag decides between a null entry and reading a Permission from
              // the parcel.
              list.add(if (parcel.readInt() == 0) null else Permission.CREATOR.createFromParcel(parcel))
            }
            list
          },
          if (parcel.readInt() == 0) null else parcel.readFloat(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val map = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
              val key = parcel.readString()
              map[key] = parcel.readString()
            }
            map as Map<String, String>
          }
      )


      // newArray returns an array of the requested size with every slot null, as the
      // Parcelable.Creator contract expects for array unparceling.
      override fun newArray(size: Int): Array<ActionValue?> = arrayOfNulls(size)
    }


  }

}
