/*
 * Holds a single EncryptedStorage instance, exposed as securityComponent.
 */
package com.quanerex.android.instore.buyerqr.utils

import com.quanerex.android.instore.buyerqr.security.storage.EncryptedStorage

class SecurityComponentHolder (val securityComponent: EncryptedStorage)
