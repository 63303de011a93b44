/*
 * Builds PaymentScreenData from a PaymentDTO. The posContact and congrats scenes become sceneData0
 * and sceneData1. The header buttons and the configuration button go through v4.c, and the actions
 * are read from the whole DTO. The restyle comes from the DTO or, when it is absent or fails, from
 * u4.a(context); the context is kept only for those calls.
 */
package com.quanerex.android.nfcpayments.payments.data.mapper

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.google.android.gms.internal.mlkit_vision_face.v4
import com.quanerex.android.nfcpayments.payments.data.model.response.PaymentDTO
import com.quanerex.android.nfcpayments.payments.domain.model.HeaderData2
import com.quanerex.android.nfcpayments.payments.domain.model.PaymentRestyleData
import com.quanerex.android.nfcpayments.payments.domain.model.PaymentSceneData
import com.quanerex.android.nfcpayments.payments.domain.model.PaymentScreenData

internal class PaymentScreenMapper(private val context: Context) : PaymentMapper {
    override fun map(response: Any): PaymentScreenData {
        // A response that is not a PaymentDTO throws ClassCastException out of map, uncaught.
        val dto = response as PaymentDTO
        return PaymentScreenData(
            sceneData0 = with(dto.scenes.posContact) {
                PaymentSceneData(
                    title = title,
                    description = optionalTitle,
                    animation = animation
                )
            },
            sceneData1 = with(dto.scenes.congrats) {
                PaymentSceneData(
                    title = title,
                    description = optionalTitle,
                    animation = animation
                )
            },
            headerRestyleData = with(dto.header) {
                HeaderData2(
                    title = title,
                    leftButton = leftButton?.let { v4.c(it) },
                    rightButton = rightButton?.let { v4.c(it) }
                )
            },
            actions = dto.mapToActionDataList(),
            configurationButtonData = dto.scenes.posContact.configurationButton?.let { v4.c(it) },
            // Any failure while mapping the restyle falls back to the default one
            paymentRestyleData = try {
                @Suppress("kotlin:S6267")
                with(dto.paymentRestyle ?: u4.a(context)) {
                    PaymentRestyleData(
                        header = v4.f(header),
                        cases = v4.h(cases),
                        modal = v4.g(modalAuth)
                    )
                }
            } catch (e: Throwable) {
                // This branch repeats the same v4 calls, so if they throw on u4.a's result, the
                // Throwable escapes map.
                with(u4.a(context)) {
                    PaymentRestyleData(
                        header = v4.f(header),
                        cases = v4.h(cases),
                        modal = v4.g(modalAuth)
                    )
                }
            }
        )
    }
}
