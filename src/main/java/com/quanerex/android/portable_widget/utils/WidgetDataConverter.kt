package com.quanerex.android.portable_widget.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.portable_widget.dtos.widgetX.data.section.fixed.simple.Simple
import com.quanerex.android.portable_widget.dtos.widgetX.data.section.switch_account.SwitchAccountRowData

/**
 * Turns the untyped `data` payloads of the widgetX DTOs (maps as Gson read them) into their models,
 * by round-tripping them through JSON, as SectionParser does for the v2 DTOs.
 */
object WidgetDataConverter {

    /**
     * The value rebuilt as [clazz]; a null input comes back as null.
     */
    fun convert(clazz: Class<*>, data: Any?): Any? {
        if (data == null) return null
        val gson: Gson = GsonBuilder().create()
        return gson.fromJson(gson.toJson(data), clazz)
    }

    /**
     * The value rebuilt as [clazz], typed; a null input comes back as null.
     */
    fun <T> toModel(clazz: Class<T>, data: Any?): T? {
        if (data == null) return null
        val gson: Gson = GsonBuilder().create()
        return gson.fromJson(gson.toJson(data), clazz)
    }

    /**
     * A row's data read by its type: "simple" rows hold a [Simple], "switch" rows a
     * [SwitchAccountRowData]. Any other or null type gives null.
     */
    fun resolveData(data: Any?, type: String?): Any? {
        return when (type) {
            "simple" -> convert(Simple::class.java, data)
            "switch" -> convert(SwitchAccountRowData::class.java, data)
            else -> null
        }
    }
}
