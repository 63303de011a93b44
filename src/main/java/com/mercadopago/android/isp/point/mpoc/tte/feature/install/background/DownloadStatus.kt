/*
 * A closed set of background download states. Only Completed carries data, a list of module names
 * that may be null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.feature.install.background

sealed class DownloadStatus {
    object InProgress : DownloadStatus()
    data class Completed(val packages: List<String>?) : DownloadStatus() {
        override fun toString(): String = "SuccessWith(packages=$packages)"
    }
    object Failed : DownloadStatus()
    object NotStarted : DownloadStatus()
}
