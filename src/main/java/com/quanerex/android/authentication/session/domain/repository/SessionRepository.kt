/*
 * Stores a user session as separate string entries under fixed key names in one of two local data
 * sources, a secure one and a legacy one, chosen by a boolean flag. Reading builds a Session from
 * the secure store and falls back to the legacy store when that result fails its validity check.
 * Scopes are kept as one comma-joined string and access token envelopes as Gson JSON. Every
 * storage read or write failure is tracked and swallowed, and a failed read yields null. Removal
 * deletes every key from both stores.
 */
package com.quanerex.android.authentication.session.domain.repository

import com.google.gson.reflect.TypeToken
import com.quanerex.android.authentication.AccessTokenEnvelope
import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.localstorage.catalog.SessionCatalog
import com.quanerex.android.authentication.localstorage.catalog.SessionSecureCatalog
import com.quanerex.android.authentication.localstorage.catalog.TeamCatalogInterface
import com.quanerex.android.authentication.session.domain.exception.GetStorageValueException
import com.quanerex.android.authentication.session.domain.exception.SaveStorageValueException
import com.quanerex.android.authentication.session.domain.source.SessionLocalDataSource
import com.quanerex.android.authentication.tracking.trackException
import com.quanerex.android.commons.serialization.GsonParser

/**
 * Each default data source wraps the catalog of the matching parameter, so a replaced catalog is
 * also used by the default data source built from it.
 */
internal class SessionRepository(
	private val catalog: TeamCatalogInterface = SessionSecureCatalog(),
	private val catalogLegacy: TeamCatalogInterface = SessionCatalog(),
	private val localDataSource: SessionLocalDataSource = SessionLocalDataSource(catalog),
	private val localDataSourceLegacy: SessionLocalDataSource = SessionLocalDataSource(catalogLegacy)
) {

	companion object {
		private const val SEPARATOR_VALUE = ","

		/**
		 * Used only by remove, so it has to list every key that save writes; a key missing here
		 * would survive remove.
		 */
		private val KEYS_SESSION_LIST = listOf(
			"access_token",
			"device_id",
			"user_id",
			"site_id",
			"nickname",
			"firstname",
			"lastname",
			"email",
			"operator_id",
			"root_user_id",
			"scopes",
			"access_token_envelopes"
		)
	}

	suspend fun get(): Session? {

		// For example "read,write" becomes {"read", "write"}; an empty stored string gives a set
		// holding one empty string.
		fun convertToSet(str: String) = str.split(SEPARATOR_VALUE).toSet()

		suspend fun getScopes(withSecureStorage: Boolean) =
			getResource(withSecureStorage, "scopes")?.let { convertToSet(it) }

		// On a parse failure the error is tracked and null is returned, so the session is still
		// built, just without envelopes.
		fun deserializeList(str: String): List<AccessTokenEnvelope>? = try {
			val typeToken = object : TypeToken<List<AccessTokenEnvelope>>() {}
			GsonParser.getInstance().deserialize<List<AccessTokenEnvelope>>(str, typeToken.type)
		} catch (e: Exception) {
			"SessionRepository: JSON could not be parsed.".trackException(e)
			null
		}

		suspend fun getAccessTokenEnvelopes(withSecureStorage: Boolean): List<AccessTokenEnvelope>? {
			val accessTokenEnvelopesJson = getResource(withSecureStorage, "access_token_envelopes")
			// A missing or empty entry skips parsing and yields null.
			if (accessTokenEnvelopesJson.isNullOrEmpty()) return null
			return deserializeList(accessTokenEnvelopesJson)
		}

		suspend fun getByStorage(withSecureStorage: Boolean): Session? {
			val session = Session(
				getResource(withSecureStorage, "user_id"),
				getResource(withSecureStorage, "nickname"),
				getResource(withSecureStorage, "site_id"),
				getResource(withSecureStorage, "device_id"),
				getResource(withSecureStorage, "access_token"),
				getResource(withSecureStorage, "firstname"),
				getResource(withSecureStorage, "lastname"),
				getResource(withSecureStorage, "email"),
				getScopes(withSecureStorage),
				getAccessTokenEnvelopes(withSecureStorage),
				getResource(withSecureStorage, "operator_id"),
				getResource(withSecureStorage, "root_user_id")
			)
			// An invalid result returns null, which makes get try the legacy store next.
			return if (session.isValid().not()) null else session
		}

		// Secure storage first, legacy storage as fallback.
		return getByStorage(true) ?: getByStorage(false)
	}

	suspend fun remove() {
		// Both stores are cleared, so the legacy fallback in get cannot bring back a removed
		// session.
		KEYS_SESSION_LIST.forEach { putResource(true, it, null) }
		KEYS_SESSION_LIST.forEach { putResource(false, it, null) }
	}

	/**
	 * Writes to only one store; entries already in the other store are left as they were.
	 */
	suspend fun save(session: Session, withSecureStorage: Boolean) {
		fun serialize(envelopes: List<AccessTokenEnvelope>): String? = try {
			// An empty list is stored as null, which deletes the entry, so a later read gives null
			// rather than an empty list.
			if (envelopes.isEmpty()) {
				null
			} else {
				GsonParser.getInstance()
					.serialize(envelopes)
					.toByteArray()
					.toString(Charsets.UTF_8)
			}
		} catch (e: Exception) {
			"Auth: error serializing access token envelopes.".trackException(e)
			null
		}

		// Null fields map to null values, which delete their entries, so stale values from an
		// earlier session are not left behind.
		val map = mapOf(
			"access_token" to session.accessToken,
			"device_id" to session.deviceProfileId,
			"user_id" to session.userId,
			"site_id" to session.siteId,
			"nickname" to session.nickname,
			"firstname" to session.firstName,
			"lastname" to session.lastName,
			"email" to session.email,
			"operator_id" to session.operatorId,
			"root_user_id" to session.rootUserId,
			"scopes" to session.scopes?.joinToString(SEPARATOR_VALUE),
			"access_token_envelopes" to session.accessTokenEnvelopes?.let { serialize(it) }
		)

		// Each key is written on its own; a failing key is tracked and the remaining keys are
		// still written, so the store may end up partly updated.
		map.forEach { putResource(withSecureStorage, it.key, it.value) }
	}

	private fun sessionLocalDataSource(withSecureStorage: Boolean) = if (withSecureStorage) {
		localDataSource
	} else {
		localDataSourceLegacy
	}

	/**
	 * Any failure is tracked and turned into null, the same result as a key that was never stored.
	 */
	private suspend fun getResource(withSecureStorage: Boolean, propertyIdName: String) = try {
		sessionLocalDataSource(withSecureStorage).getString(propertyIdName)
	} catch (throwable: Throwable) {
		GetStorageValueException(propertyIdName, throwable).trackException()
		null
	}

	// A null value deletes the stored entry.
	private suspend fun putResource(withSecureStorage: Boolean, propertyIdName: String, value: String?) {
		try {
			val dataSource = sessionLocalDataSource(withSecureStorage)
			if (value != null) {
				dataSource.putString(propertyIdName, value)
			} else {
				dataSource.deleteString(propertyIdName)
			}
		} catch (throwable: Throwable) {
			SaveStorageValueException(propertyIdName, throwable).trackException()
		}
	}

}
