package com.quanerex.android.authentication.sso.domain.interfaces

import android.content.Context

/**
 * This interface is responsible for defining the behaviour that usecases will need to implement
 */
internal interface SingleSignOnServiceActionInterface {
    /**
     * Each action is fully built by its constructor; only the context is supplied here.
     */
    fun execute(applicationContext: Context)
}
