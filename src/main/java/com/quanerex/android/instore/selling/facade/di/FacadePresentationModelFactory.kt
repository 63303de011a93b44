/*
 * Creates a FacadePresentationModel on each invoke, holding the module's callback.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.presentation.model.FacadePresentationModel

class FacadePresentationModelFactory(private val module: FacadeModule) :
    () -> FacadePresentationModel {
    /**
     * The callback is read from module at call time.
     */
    override fun invoke(): FacadePresentationModel = FacadePresentationModel(callback = module.callback)
}
