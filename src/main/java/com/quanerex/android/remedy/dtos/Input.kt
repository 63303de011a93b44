/*
 * Holds one form input's configuration, parsed from JSON by Gson, and carries it between Android
 * components through a Parcel. The constructor properties receive the parsed values, and the list
 * getters give callers non-null views of the nullable lists. writeToParcel and
 * CREATOR.createFromParcel form a matched pair. The writer emits fields in a fixed sequence and
 * puts a leading int before each nullable object, list or Boolean, with 0 meaning absent. The
 * reader consumes the fields in that same sequence, so a field added, removed or moved must change
 * in both methods at the same position.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.commons.serialization.annotations.Model
import unnamed.ToStringHelper

@Model
open class Input(
    open var title: String?,
    open var description: String?,
    open var hint: String?,
    open var placeholder: String?,
    @SerializedName("input_type")
    open var inputType: String?,
    open var mask: Mask?,
    open var type: String,
    open val header: Header?,
    open val additionalOption: AdditionalOption?,
    @SerializedName("prefix_view")
    open val prefix: Prefix?,
    @SerializedName("accessory_view")
    open val accessory: Accesory?,
    @SerializedName("validation_type")
    open val validationType: String?,
    open var editable: Boolean?,
    open var required: Boolean?,
    @SerializedName("validation_case")
    open val validationCase: String?,
    open val errorMessage: String?,
    open var value: String?,
    @SerializedName("view_type")
    open var viewType: String?,
    open val items: List<Item>?,
    open val validations: List<RemoteValidation>?,
    @SerializedName("format_validations")
    open val formatValidations: List<FormatValidation>?,
    @SerializedName("actions")
    open val actions: List<Action>?,
    @SerializedName("validation_error")
    open val validationError: String?,
    open var isVisible: Boolean?,
    open var isChecked: Boolean?,
    @SerializedName("on_item_select")
    open var onItemSelectItem: List<OnItemSelect>?,
    @SerializedName("is_searchable")
    open var isSearchable: Boolean?,
    @SerializedName("on_click")
    open var onClick: String?,
    @SerializedName("dynamic_config")
    open var dynamicConfig: DynamicConfig?,
    open var isDynamicInput: Boolean?,
    open var icon: String?
) : Parcelable {

    // Returns validations, or a new empty ArrayList on every access when that is null, so callers
    // can iterate without a null check. The four getters below do the same with emptyList().
    val validators: List<RemoteValidation>
        get() = validations ?: ArrayList()

    val actionList: List<Action>
        get() = actions ?: emptyList()

    val formatValidators: List<FormatValidation>
        get() = formatValidations ?: emptyList()

    val onItemSelectItems: List<OnItemSelect>
        get() = onItemSelectItem ?: emptyList()

    val itemList: List<Item>
        get() = items ?: emptyList()

    // Returning 0 declares that the flattened form contains no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Fields go out in constructor order. A nullable nested object is preceded by a flag: 0 means
    // null and nothing follows, and 1 means the object's own writeToParcel output follows. A null
    // mask writes just 0, and createFromParcel reads that back as null without touching
    // Mask.CREATOR.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable strings go straight through writeString, which accepts null, and readString
        // returns the null, so strings need no flag.
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(hint)
        parcel.writeString(placeholder)
        parcel.writeString(inputType)
        // The value is copied into a local because Kotlin cannot smart-cast an open var. The local
        // also makes the null check and the write see the same value.
        val mask = this.mask
        if (mask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mask.writeToParcel(parcel, flags)
        }
        // type is non-null here, and the reader applies !! at this position, so the two sides
        // agree that a string is always present.
        parcel.writeString(type)
        val header = this.header
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        }
        val additionalOption = this.additionalOption
        if (additionalOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalOption.writeToParcel(parcel, flags)
        }
        val prefix = this.prefix
        if (prefix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prefix.writeToParcel(parcel, flags)
        }
        val accessory = this.accessory
        if (accessory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accessory.writeToParcel(parcel, flags)
        }
        parcel.writeString(validationType)
        // For a nullable Boolean, 0 alone means null. Otherwise u.r receives the parcel, the flag
        // 1 and the value. The reader expects the present case as two ints, the flag and then the
        // value, and reads any nonzero value as true.
        val editable = this.editable
        if (editable == null) {
            parcel.writeInt(0)
        } else {
            u.r(parcel, 1, editable)
        }
        val required = this.required
        if (required == null) {
            parcel.writeInt(0)
        } else {
            u.r(parcel, 1, required)
        }
        parcel.writeString(validationCase)
        parcel.writeString(errorMessage)
        parcel.writeString(value)
        parcel.writeString(viewType)
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
        } else {
            // The reader expects a present list as flag 1, then the element count, then the
            // elements. writeAndIterate receives the flag and the list, and each element it yields
            // goes through writeParcelable. The cast to Parcelable throws ClassCastException if an
            // element is not Parcelable at runtime.
            ToStringHelper.writeAndIterate(parcel, 1, items).forEach { item ->
                parcel.writeParcelable(item as Parcelable, flags)
            }
        }
        val validations = this.validations
        if (validations == null) {
            parcel.writeInt(0)
        } else {
            ToStringHelper.writeAndIterate(parcel, 1, validations).forEach { validation ->
                parcel.writeParcelable(validation as Parcelable, flags)
            }
        }
        val formatValidations = this.formatValidations
        if (formatValidations == null) {
            parcel.writeInt(0)
        } else {
            // Unlike the other lists, format validations are written with their own writeToParcel
            // rather than writeParcelable. The reader rebuilds them through
            // FormatValidation.CREATOR, so these two sides must keep that pairing.
            ToStringHelper.writeAndIterate(parcel, 1, formatValidations).forEach { item ->
                (item as FormatValidation).writeToParcel(parcel, flags)
            }
        }
        val actions = this.actions
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            ToStringHelper.writeAndIterate(parcel, 1, actions).forEach { action ->
                parcel.writeParcelable(action as Parcelable, flags)
            }
        }
        parcel.writeString(validationError)
        val isVisible = this.isVisible
        if (isVisible == null) {
            parcel.writeInt(0)
        } else {
            u.r(parcel, 1, isVisible)
        }
        val isChecked = this.isChecked
        if (isChecked == null) {
            parcel.writeInt(0)
        } else {
            u.r(parcel, 1, isChecked)
        }
        // onItemSelectItem follows the same flag, count and elements layout as items.
        val onItemSelectItem = this.onItemSelectItem
        if (onItemSelectItem == null) {
            parcel.writeInt(0)
        } else {
            ToStringHelper.writeAndIterate(parcel, 1, onItemSelectItem).forEach { onItemSelectItem ->
                parcel.writeParcelable(onItemSelectItem as Parcelable, flags)
            }
        }
        val isSearchable = this.isSearchable
        if (isSearchable == null) {
            parcel.writeInt(0)
        } else {
            u.r(parcel, 1, isSearchable)
        }
        parcel.writeString(onClick)

        // dynamicConfig uses the same 0/1 object flag as mask and header.
        val dynamicConfig = this.dynamicConfig
        if (dynamicConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dynamicConfig.writeToParcel(parcel, flags)
        }

        val isDynamicInput = this.isDynamicInput
        if (isDynamicInput == null) {
            parcel.writeInt(0)
        } else {
            u.r(parcel, 1, isDynamicInput)
        }

        // icon is the last field, and the reader's final readString consumes it.
        parcel.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Input> {
            override fun createFromParcel(parcel: Parcel): Input {
                // Named arguments are evaluated in the order written here, and that order is the
                // wire order. Reordering them changes which bytes each field consumes. The
                // unflagged type string uses !!, so a null at that position throws
                // NullPointerException.
                return Input(
                    title = parcel.readString(),
                    description = parcel.readString(),
                    hint = parcel.readString(),
                    placeholder = parcel.readString(),
                    inputType = parcel.readString(),
                    mask = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Mask.CREATOR reads from the current parcel position, immediately after
                        // the flag that was just consumed.
                        Mask.CREATOR.createFromParcel(parcel)
                    },
                    type = parcel.readString()!!,
                    header = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Header.CREATOR.createFromParcel(parcel)
                    },
                    additionalOption = if (parcel.readInt() == 0) {
                        null
                    } else {
                        AdditionalOption.CREATOR.createFromParcel(parcel)
                    },
                    prefix = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Prefix.CREATOR.createFromParcel(parcel)
                    },
                    accessory = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Accesory.CREATOR.createFromParcel(parcel)
                    },
                    validationType = parcel.readString(),
                    editable = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The second int is the value. The pair 1, 0 yields false, the pair 1, 5
                        // yields true, and 0 alone yields null without reading a value int.
                        parcel.readInt() != 0
                    },
                    required = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    validationCase = parcel.readString(),
                    errorMessage = parcel.readString(),
                    value = parcel.readString(),
                    viewType = parcel.readString(),
                    items = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // This count was written ahead of the elements. It sets the ArrayList's
                        // initial capacity and bounds the loop.
                        val size = parcel.readInt()
                        ArrayList<Item>(size).apply {
                            var index = 0
                            while (index != size) {
                                // The helper reads one element into this list and returns the next
                                // index. The loop stops only when that index equals size: with
                                // size 3 it goes 0, 1, 2, 3, and with size 0 it never runs.
                                index = ReflectionHelper.readParcelableInto(Input::class.java, parcel, this, index, 1)
                            }
                        }
                    },
                    validations = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<RemoteValidation>(size).apply {
                            var index = 0
                            while (index != size) {
                                index = ReflectionHelper.readParcelableInto(Input::class.java, parcel, this, index, 1)
                            }
                        }
                    },
                    formatValidations = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<FormatValidation>(size).apply {
                            var index = 0
                            while (index != size) {
                                // This loop fills the list through readWithCreator with
                                // FormatValidation.CREATOR, mirroring the direct writeToParcel
                                // calls on the writer side.
                                index = ToStringHelper.readWithCreator(FormatValidation.CREATOR, parcel, this, index, 1)
                            }
                        }
                    },
                    actions = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<Action>(size).apply {
                            var index = 0
                            while (index != size) {
                                index = ReflectionHelper.readParcelableInto(Input::class.java, parcel, this, index, 1)
                            }
                        }
                    },
                    validationError = parcel.readString(),
                    isVisible = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    isChecked = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    onItemSelectItem = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // onItemSelectItem is read with the same count-and-loop pattern as items,
                        // validations and actions.
                        val size = parcel.readInt()
                        ArrayList<OnItemSelect>(size).apply {
                            var index = 0
                            while (index != size) {
                                index = ReflectionHelper.readParcelableInto(Input::class.java, parcel, this, index, 1)
                            }
                        }
                    },
                    isSearchable = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    onClick = parcel.readString(),
                    dynamicConfig = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // DynamicConfig.CREATOR reads only when the preceding flag was nonzero,
                        // matching the writer's 1 marker.
                        DynamicConfig.CREATOR.createFromParcel(parcel)
                    },
                    isDynamicInput = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // isDynamicInput decodes like the other Booleans, and its flag comes after
                        // dynamicConfig's fields, as on the writer side.
                        parcel.readInt() != 0
                    },
                    icon = parcel.readString()
                )
            }

            // Returns an array of the requested length with every slot null, for Parcel to fill
            // with Input instances.
            override fun newArray(size: Int): Array<Input?> = arrayOfNulls(size)
        }
    }
}
