/*
 * Names an application entry and chooses its selector: Newland devices use the appId bytes, while
 * every other device uses the numeric index.
 */
package com.mercadopago.entities_fcu.data

class AppId(val name : String, val index: Int, val appId: ByteArray?, val appIdDevice: AppIdDevice) {
	fun getSelector(): Any? {
		return when(appIdDevice) {
			AppIdDevice.NEWLAND -> this.appId
			else -> this.index
		}
	}

	enum class AppIdDevice { NEWLAND , BBPOS , SMARTPOS }
}
