package com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters

/**
 * Work run when the presenter resumes: binds the service, then syncs the reader state.
 */
internal fun IdealReadCardPresenter.bindAndSync() {
  // The service is bound before the reader state is synced, and this order is kept.
  connectionInteractor.bindService()
  connectionInteractor.syncReaderState()
}
