package com.quanerex.android.authentication.devicesigning.domain.interfaces

import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData

/**
 * Interface to complete load of single sign on data.
 */
public interface GetSingleSignOnDataCompletion {
    /**
     * Method to be called after SingleSignOnData load.
     *
     * @param[singleSignOnData] data used to signing devices.
     */
    public fun onLoadSingleSignOnData(singleSignOnData: SingleSignOnData?)
}
