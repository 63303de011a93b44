/*
 * Callbacks through which an EMV transaction reports progress. The transfer-confirm, PIN-entry,
 * online and application-selection requests each carry the controller and the current
 * EmvTransactionData. The AID-finished, finished and fallback notices carry no controller. onError
 * receives the controller and the exception and declares no throws, while every other callback may
 * throw Exception.
 */
package com.newland.mtype.module.common.emv;

public interface EmvTransactionListener {
	
	void onRequestTransferConfirm(EmvTransController controller,
                                  EmvTransactionData mEmvTransData) throws Exception;
	
	void onRequestPinEntry(final EmvTransController controller, final EmvTransactionData mEmvTransData) throws Exception;
	
	void onRequestOnline(EmvTransController controller,
                         EmvTransactionData mEmvTransData)
			throws Exception;
	
	void onRequestSelectApplication(final EmvTransController controller,
                                    final EmvTransactionData mEmvTransData) throws Exception;
	
	void onRequestEmvAidFinished(boolean aidFinished,final EmvTransactionData mEmvTransData)throws Exception;
	
	void onEmvFinished(boolean finished,EmvTransactionData mEmvTransData) throws Exception;

    void onFallback(EmvTransactionData mEmvTransData) throws Exception;

	 void onError(EmvTransController controller,
                  Exception e);
}
