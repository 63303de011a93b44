/*
 * Specializes SpringSlideAnimation for a RecyclerView, with a new RecyclerViewProperty for each
 * instance.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSlideAnimation(view: RecyclerView, value: Float) :
    SpringSlideAnimation(view, value, RecyclerViewProperty())
