package com.mercadopago.selling.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects [flow] while the owner is at least started, cancelling the handling of a value when a
 * newer one arrives.
 */
fun <T> LifecycleOwner.collectLatest(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest { action(it) }
        }
    }

@JvmName("collectLatestIn")
fun <T> collectLatest(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job =
    owner.collectLatest(flow, action)

/**
 * Collects [flow] on the fragment's view lifecycle while that view is at least started; every value
 * is handled in turn.
 */
fun <T> Fragment.collectOnLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }

/**
 * The same view-lifecycle collection as [collectOnLifecycle].
 */
fun <T> Fragment.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    collectOnLifecycle(flow, action)

/**
 * The same view-lifecycle collection as [collectOnLifecycle].
 */
fun <T> Fragment.collectIn(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    collectOnLifecycle(flow, action)
