package com.quanerex.android.instore.data.shellbox.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * trackingInfo and actions stay untyped (Any?), so readers must cast them; time and hasLoading
 * default to 0 and false.
 */
@Model
data class ISShellboxRawScreen(
    val trackingName: String?,
    val trackingInfo: Any?,

    // Tela: título (pode vir null)
    val title: String?,
    val titleColor: String?,

    // Tela: subtítulo
    val subtitle: String?,
    val subtitleColor: String?,

    // Tela: imagem
    val image: String?,

    // Tela: lottie
    val lottieAnimation: String?,

    val time: Long = 0L,
    val hasLoading: Boolean = false,

    // Ações
    val actions: List<Any?>?
)
