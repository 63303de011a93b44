/*
 * Turns a countdown length in seconds and a text template into a flow of strings, one per second,
 * with the remaining time written as mm:ss in the template's 00:00 slot.
 */
package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

object CountTimerUseCase {

    /**
     * Crea un flow que emite cada segundo el string de la plantilla con el texto del countdown reemplazado.
     */
    fun initTimer(remainingTime: Long, selectedTextTemplate: String): Flow<String> {
        // A {0} placeholder is normalised to 00:00, and a template with neither gets 00:00
        // appended, so the replace below always has a slot to fill.
        var selectedTextTemplate = selectedTextTemplate
        if (selectedTextTemplate.contains("{0}")) {
            selectedTextTemplate = selectedTextTemplate.replace("{0}", "00:00")
        }
        val finalSelectedTextTemplate = if (!selectedTextTemplate.contains("00:00")) {
            "$selectedTextTemplate 00:00"
        } else {
            selectedTextTemplate
        }

        // For remainingTime 3 the flow emits 3 at once, then 2, 1 and 0 one second apart; for 0
        // the range is empty and only 0 is emitted.
        return (remainingTime - 1 downTo 0).asFlow()
            .onEach { delay(1000) }
            .onStart { emit(remainingTime) }
            .conflate()
            .transform { remaining ->
                val formattedMin = String.format("%02d", remaining / 60)
                val formattedSec = String.format("%02d", remaining % 60)
                emit(finalSelectedTextTemplate.replace("00:00", "$formattedMin:$formattedSec"))
            }
    }
}
