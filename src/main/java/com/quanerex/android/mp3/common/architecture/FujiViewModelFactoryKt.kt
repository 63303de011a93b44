@file:JvmName("FujiViewModelFactoryKt")

package com.quanerex.android.mp3.common.architecture

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelLazy

/**
 * Creates, using [factoryProducer], a [Lazy] delegate to get a reference to a [FujiViewModel] scoped to
 * the [Fragment] that delegate is called from.
 *
 * @param factoryProducer A function that returns the [FujiViewModel] to be provided through a
 * [FujiViewModelFactory].
 *
 * @return A [Lazy] providing the created [FujiViewModel]
 */
inline fun <reified VM : FujiViewModel<*, *, *>> Fragment.fujiViewModelFactory(noinline factoryProducer: () -> VM): Lazy<VM> {
    // The model lives in this fragment's ViewModelStore, so factoryProducer runs only when that
    // store has no instance of VM yet. A recreated fragment reuses the stored model.
    return createViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { viewModelStore },
        factoryProducer = { FujiViewModelFactory(factoryProducer) }
    )
}

/**
 * Creates, using [factoryProducer], a [Lazy] delegate to get a reference to a [FujiViewModel] scoped to
 * the [android.app.Activity] that delegate is called from.
 *
 * @param factoryProducer A function that returns the [FujiViewModel] to be provided through a
 * [FujiViewModelFactory].
 *
 * @return A [Lazy] providing the created [FujiViewModel].
 */
inline fun <reified VM : FujiViewModel<*, *, *>> AppCompatActivity.fujiViewModelFactory(noinline factoryProducer: () -> VM): Lazy<VM> {
    // Resolved on first access through the activity's ViewModelStore, so factoryProducer is not
    // called again after a configuration change that keeps the store.
    return ViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { viewModelStore },
        factoryProducer = { FujiViewModelFactory(factoryProducer) },
        extrasProducer = { defaultViewModelCreationExtras }
    )
}
