package com.quanerex.android.mp.banking.animation.model

import com.quanerex.android.mp.banking.domain.model.ConfigurationModel

/**
 * Representa un nodo en el grafo animado.
 *
 * - [id]: Identificador del nodo en el grafo.
 * - [animationId]: Identificador de la animación asociada al nodo.
 * - [comboId]: Identificador del combo (opcional).
 * - [parents]: Set de nodos padres de este nodo.
 * - [children]: Set de nodos hijos de este nodo.
 * - [configuration]: Configuración del nodo (incluye su delay).
 */
data class AnimationNode(
    val id: String,
    val animationId: String,
    val comboId: String?=null,
    val frequency: String? = null,
    val parents :Set<String>? = null,
    val children :Set<String>? = null,
    val configuration: ConfigurationModel,
    val parentLoop:String?=null
)
