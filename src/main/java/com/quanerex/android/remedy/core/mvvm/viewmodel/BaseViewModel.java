/*
 * ViewModel base that exposes an error LiveData, created on first request.
 */
package com.quanerex.android.remedy.core.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {

	public MutableLiveData mErrorResponse;

	public LiveData getErrorResponse() {
		// The field is public but stays null until getErrorResponse first runs, so writers must go
		// through this getter first.
		if (this.mErrorResponse == null) {
			this.mErrorResponse = new MutableLiveData();
		}

		return this.mErrorResponse;
	}

	@Override
	public void onCleared() {
		super.onCleared();
	}
}
