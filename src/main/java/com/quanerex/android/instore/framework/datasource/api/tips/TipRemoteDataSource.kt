/*
 * Wraps a TipApi as a TipsApiService and adds no members of its own.
 */
package com.quanerex.android.instore.framework.datasource.api.tips

class TipRemoteDataSource(val tipApi: TipApi) : TipsApiService {

}
