/*
 * Installs a fake calling app with one signature in Robolectric's package manager. It then checks
 * SignatureValidator against Base64 digests of that signature's bytes. validate's boolean says
 * whether the legacy SHA hash may be tried as well as SHA-256. A missing package is refused either
 * way.
 */
package com.quanerex.android.authentication.signature

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.util.Base64
import com.quanerex.android.authentication.signature.domain.usecase.GetPackageInfoUseCase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

/** Single sign-on trusts a calling app only when its signing certificate's hash is one it knows. */
@RunWith(RobolectricTestRunner::class)
class SignatureValidatorTest {

    private val packageManager = RuntimeEnvironment.getApplication().packageManager
    /**
     * Only the digests of these bytes are compared; the bytes carry no meaning of their own.
     */
    private val signature = Signature(byteArrayOf(1, 2, 3, 4))

    @Before
    fun installCaller() {
        shadowOf(packageManager).installPackage(PackageInfo().apply {
            packageName = CALLER
            signatures = arrayOf(signature)
        })
    }

    /**
     * "SHA" is the MessageDigest name for SHA-1. Base64.DEFAULT output ends in a newline, and the
     * known hashes handed to the validator keep it.
     */
    private fun hash(algorithm: String) =
        Base64.encodeToString(MessageDigest.getInstance(algorithm).digest(signature.toByteArray()), Base64.DEFAULT)

    /**
     * The main hash type is always SHA_256, and known holds the accepted hash strings.
     */
    private fun validator(packageName: String, vararg known: String) =
        SignatureValidator(packageName, HashType.SHA_256, known.toList(), GetPackageInfoUseCase())

    @Test
    fun `a caller is trusted only when its certificate hash is known`() {
        assertTrue(validator(CALLER, hash("SHA-256")).validate(packageManager, false))
        // A SHA-512 digest of the same certificate is refused, so a match needs the right
        // algorithm, not just the right certificate.
        assertFalse(validator(CALLER, hash("SHA-512")).validate(packageManager, false))
    }

    @Test
    fun `the legacy hash is tried only when the legacy algorithm is allowed`() {
        // Only the SHA-1 digest is known here.
        val legacyOnly = validator(CALLER, hash("SHA"))
        assertFalse(legacyOnly.validate(packageManager, false))
        // The same validator with legacy allowed accepts the SHA-1 digest.
        assertTrue(legacyOnly.validate(packageManager, true))
    }

    @Test
    fun `an app that is not installed is refused`() {
        // Refused even with legacy allowed, because the package manager has no such package to
        // take a signature from.
        assertFalse(validator("not.installed.app", hash("SHA-256")).validate(packageManager, true))
    }

    private companion object {
        const val CALLER = "test.calling.app"
    }
}
