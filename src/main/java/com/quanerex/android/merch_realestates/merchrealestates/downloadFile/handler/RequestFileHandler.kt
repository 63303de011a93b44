/*
 * Keeps one download's request data and acts as its finish listener; lazyDefault evaluates
 * FactorySupplier(19) only on first access.
 */
package com.quanerex.android.merch_realestates.merchrealestates.downloadFile.handler

import com.quanerex.android.loyalty_ui_components.components.factories.FactorySupplier

class RequestFileHandler(val requestFileActionData: RequestFileActionData) :
    FileDownloadFinishListener {

    val lazyDefault = lazy(FactorySupplier(19))
}
