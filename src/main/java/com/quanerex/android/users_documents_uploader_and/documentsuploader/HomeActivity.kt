/*
 * Sets up the documents-uploader screen on top of `AbstractFloxInitActivity`. The screen works by
 * overriding the base class's configuration hooks: module name, timeout, error team, default error
 * code, crash context and a navigation-bar feature flag. It also registers custom declarative
 * compose builders and a legacy view builder. Finally, it picks the API base address from a scope
 * resolved when the activity is constructed.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader

import com.quanerex.android.credits.floxclient.models.Api
import com.quanerex.android.credits.floxclient.models.DeclarativeComposeBuilderRecord
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.andes_checkbox.model.AndesCheckBoxXCustomBrickData
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.andes_checkbox.view.AndesCheckBoxXBuilder
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.andes_file_uploader.model.AndesFileUploaderXBrickData
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.andes_file_uploader.view.AndesFileUploaderXBuilder
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.legacy_file_uploader.builders.FileUploaderBuilder
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.legacy_file_uploader.models.FileUploaderModel
import com.quanerex.android.users_documents_uploader_and.documentsuploader.networking.Scope

class HomeActivity : AbstractFloxInitActivity() {

    private val moduleName: String = "Users Documents Uploader"
    private val timeout: Long = 5000
    private val errorTeam: String = "CRD"
    override val defaultError: String = "58"
    /**
     * Each record links a type key to the builder class and the brick data class that builder
     * reads. Adding a component means adding one record here with all three parts.
     */
    override val customDeclarativeComposeBuilders = listOf(
        DeclarativeComposeBuilderRecord(
            "andes_file_uploader_x",
            AndesFileUploaderXBuilder::class.java,
            AndesFileUploaderXBrickData::class.java
        ),
        DeclarativeComposeBuilderRecord(
            "andes_checkbox_x",
            AndesCheckBoxXBuilder::class.java,
            AndesCheckBoxXCustomBrickData::class.java
        )
    )
    /**
     * Returned unchanged by `getForceWhiteNavBarFeatureFlag`.
     */
    private val forceWhiteNavBarFeatureFlag: String = "documents-uploader-force-white-navbar"

    override fun getModuleName(): String = moduleName

    override fun getTimeout(): Long = timeout

    override fun getErrorTeam(): String = errorTeam

    override fun getForceWhiteNavBarFeatureFlag(): String = forceWhiteNavBarFeatureFlag

    override fun getCrashContext() = "users_documents_uploader"

    /**
     * The literal is upper-cased and then matched against the three scope names. Any other value
     * would throw while the activity is being constructed.
     */
    private val scope = when ("PRODUCTION".uppercase()) {
        "PRODUCTION" -> Scope.PRODUCTION
        "TEST" -> Scope.TEST
        "STAGE" -> Scope.STAGE
        else -> throw IllegalArgumentException("Invalid scope: PRODUCTION. Valid values are: PRODUCTION, TEST, STAGE")
    }

    // Unknown scopes fall back to the emulator's local host
    override var api: Api = when (scope) {
        // All scopes share the same path and differ only in their base address.
        Scope.TEST -> Api("https://frontend.shop.example/test/", "mobile/users-documents-uploader/home")
        Scope.STAGE -> Api("https://frontend.shop.example/stage/", "mobile/users-documents-uploader/home")
        Scope.PRODUCTION -> Api("https://frontend.shop.example/", "mobile/users-documents-uploader/home")
        else -> Api("http://10.0.2.2:8183/", "mobile/users-documents-uploader/home")
    }

    /**
     * Legacy views are registered here as a builder class paired with its model class, separately
     * from the declarative compose records above.
     */
    override fun getCustomViewBuilders(): Map<Class<*>, Class<*>> {
        return mapOf(
            FileUploaderBuilder::class.java to FileUploaderModel::class.java,
        )
    }

    companion object
}
