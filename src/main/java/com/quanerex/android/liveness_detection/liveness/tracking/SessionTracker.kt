/*
 * BaseTracker subclass adding no members; passes path and common data straight through.
 */
package com.quanerex.android.liveness_detection.liveness.tracking

class SessionTracker(
    path: String?,
    commonData: HashMap<String, Any>?
) : BaseTracker(path, commonData) {

    companion object
}
