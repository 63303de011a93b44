/*
 * Loads the animation flow definition for a screen state from a raw JSON resource. Ftu2 reads
 * tte_ftu_flow and Tokenization reads tte_animation_flow. The text is read through the reader's
 * Context, parsed and reprinted by JSONObject, then mapped by Gson into an AnimationFlowDto.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource

import com.google.gson.Gson
import com.mercadopago.android.isp.point.mpoc.tte.R
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto.AnimationFlowDto
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ScreenState2
import org.json.JSONObject

class FlowConfigDataSource(
    val gson: Gson,
    val fileReader: DataSourceListener,
    val fileError: DataSource,
) {

    fun loadFlowConfig(flowType: ScreenState2): AnimationFlowDto {

        val id: Int

        // The when covers both screen states, so id is assigned on every path before it is read.
        when (flowType) {
            ScreenState2.Ftu2 -> {
                id = R.raw.tte_ftu_flow
            }
            ScreenState2.Tokenization -> {
                id = R.raw.tte_animation_flow
            }
        }

        // A resource that cannot be read yields an empty text
        val json = try {
            (fileReader as AndroidFileReader).context.resources.openRawResource(id)
                .bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }
        // Parsing here makes text that is not a JSON object throw before Gson sees it.
        val enhancedJson = JSONObject(json).toString()

        return gson.fromJson(enhancedJson, AnimationFlowDto::class.java)
    }
}
