package com.quanerex.android.mobile_permissions.api.model

/**
 * Configuration class to build a request for app permissions.
 */
class PermissionConfig private constructor(
    val project: String,
    val context: String,
    val orientation: PermissionOrientation?
) {

    /**
     * Builder class for [PermissionConfig].
     */
    class Builder {
        /**
         * Fields left unset keep these defaults, and build() never checks them.
         */
        private var project: String = ""
        private var context: String = ""
        private var orientation: PermissionOrientation? = null

        /**
         * Sets the app context to "barcode-scanner".
         */
        fun useBarcodeScanner() {
            // These setters return Unit, so builder calls can't be chained.
            this.context = "barcode-scanner"
        }

        /**
         * Sets the orientation for the permission request.
         *
         * @param orientation Desired orientation.
         */
        fun setOrientation(orientation: PermissionOrientation) {
            this.orientation = orientation
        }

        /**
         * Sets the app project to "billpayments-android".
         */
        fun useBillpaymentsProject() {
            this.project = "billpayments-android"
        }

        /**
         * Builds the [PermissionConfig] object.
         *
         * @return New [PermissionConfig] instance.
         */
        fun build(): PermissionConfig {
            // Each call copies the builder's current values into a new config, and later setter
            // calls don't change configs already built.
            return PermissionConfig(
                project = project,
                context = context,
                orientation = orientation
            )
        }
    }
}
