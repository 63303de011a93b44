/*
 * Converts StepDTO maps into Step objects, rebuilding each step's untyped data map into a
 * StepDataBase instance chosen by uiType. bindStepData sends the map through the shared parser: it
 * serializes the map to a JSON string, then deserializes that string into the class getClass
 * picks. getClass picks the first class in the optional list whose StepDataType annotation
 * matches, and falls back to StepData. The list is parcelled behind a presence flag so that a null
 * list survives the round trip.
 */
package com.quanerex.android.fluxclient.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.ParserFactory
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.model.entities.step.StepDTO
import com.quanerex.android.fluxclient.model.entities.step.StepData
import com.quanerex.android.fluxclient.model.entities.step.StepDataBase
import java.io.Serializable

class StepDataInjector(private val stepDataTypesMapper: List<Class<*>>?) : Parcelable {
    /**
     * Serializing and then deserializing lets the parser map the untyped keys onto the fields of
     * the chosen class.
     */
    private fun bindStepData(uiType: String, data: HashMap<String, *>): StepDataBase {
        val stepDataClass = getClass(uiType)
        val rawJson: String = ParserFactory.getParser().serialize(data)
        return ParserFactory.getParser().deserialize(rawJson, stepDataClass) as StepDataBase
    }

    fun getClass(uiType: String): Class<*> {
        // A null list skips the search, so every uiType falls back to StepData. The return inside
        // forEach exits getClass itself.
        stepDataTypesMapper?.forEach { clazz ->
            if (clazz.isAnnotationPresent(StepDataType::class.java)
                && (clazz.getAnnotation(StepDataType::class.java) as StepDataType).uiType == uiType) {
                return clazz
            }
        }
        return StepData::class.java
    }

    fun injectSteps(steps: HashMap<String, StepDTO>): HashMap<String, Step> {
        val newSteps = HashMap<String, Step>()
        // The result keeps the input keys, and only data is converted; every other field passes
        // through unchanged.
        steps.forEach { (stepId, stepDto) ->
            newSteps[stepId] = Step(
                stepDto.id,
                stepDto.uiType,
                stepDto.connections,
                bindStepData(stepDto.uiType, stepDto.data),
                stepDto.components
            )
        }
        return newSteps
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (stepDataTypesMapper == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then size, then every mapped class
            parcel.writeInt(1)
            parcel.writeInt(stepDataTypesMapper.size)
            for (it in stepDataTypesMapper) {
                parcel.writeSerializable(it as Serializable)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepDataInjector> = object : Parcelable.Creator<StepDataInjector> {
            override fun createFromParcel(parcel: Parcel): StepDataInjector {
                return StepDataInjector(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<Class<*>>(size)
                        repeat(size) {
                            list.add(parcel.readSerializable() as Class<*>)
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<StepDataInjector?> {
                return arrayOfNulls(size)
            }
        }
    }
}
