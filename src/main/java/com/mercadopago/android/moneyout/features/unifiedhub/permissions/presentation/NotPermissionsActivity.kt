/*
 * Shows a full-screen modal built from a JSON configuration passed in the launch URI's config
 * query parameter. onCreate inflates a layout whose container hosts the modal fragment. It then
 * parses the JSON with snake_case field names, maps it and hands the result to showModal.
 * showModal builds buttons through createButton, wraps them in a button group, builds content with
 * a title, the first label and a remotely loaded image, and shows the fragment in that container.
 * An exception thrown during parsing, mapping or showing finishes the activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.permissions.presentation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.digital_accounts_components.dialog.mappers.ModalConfigurationMapper
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO
import com.mercadopago.android.moneyout.databinding.NotPermissionsActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.ClickActionListener
import java.util.Locale

@Suppress("MagicNumber")
class NotPermissionsActivity : FragmentActivity() {

    /**
     * Assigned in onCreate before showModal reads binding.container.id; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NotPermissionsActivityBinding

    internal companion object {
        /**
         * NotPermissionRestylingActivity reads the same key, so renaming it affects both
         * activities.
         */
        const val CONFIG_QUERY_PARAMETER = "config"
    }

    @Suppress("NestedBlockDepth", "TooGenericExceptionCaught")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotPermissionsActivityBinding.inflate(layoutInflater)
        // The layout is set before parsing so that the container exists when showModal attaches
        // the fragment.
        setContentView(binding.root)
        intent.data?.getQueryParameter(
            CONFIG_QUERY_PARAMETER
        )?.let {
            try {
                val gson =
                    GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                var dto: ModalConfigurationDTO? = null
                try {
                    // A JsonSyntaxException leaves dto null; any other exception reaches the outer
                    // catch and finishes the activity.
                    dto = gson.fromJson(it, object : TypeToken<ModalConfigurationDTO>() {}.type)
                } catch (e: JsonSyntaxException) {
                    // Malformed configuration leaves dto as null
                }

                // When the mapper returns null, no modal is shown, the activity is not finished
                // and only the empty layout remains.
                ModalConfigurationMapper.map(dto)?.run {
                    showModal(this)
                }
            } catch (e: Exception) {
                finish() // Finishing activity when the configuration can't be shown
            }
        }
    }

    fun createButton(buttonDTO: ModalConfiguration.Button): AndesButton {
        // Uppercasing with Locale.ROOT keeps the result the same on every device locale, so a name
        // such as quiet becomes QUIET before lookup; a configuration without a hierarchy gets
        // LOUD.
        val hierarchy = buttonDTO.hierarchy?.name?.uppercase(Locale.ROOT)?.let {
            AndesButtonHierarchy.fromName(it)
        } ?: AndesButtonHierarchy.LOUD
        return AndesButton(
            context = this,
            hierarchy = hierarchy,
            text = buttonDTO.text
        ).apply {
            // The listener is given only the resolved hierarchy and this activity, not the
            // button's text or other fields.
            setOnClickListener(
                ClickActionListener(
                    hierarchy = hierarchy,
                    context = this@NotPermissionsActivity
                )
            )
        }
    }

    fun showModal(modalConfigurationDTO: ModalConfiguration) {
        // Primary comes before secondary and absent buttons are skipped, so the list holds zero,
        // one or two buttons.
        val buttons = mutableListOf<AndesButton>().apply {
            modalConfigurationDTO.primaryButton?.let { button ->
                add(createButton(button))
            }
            modalConfigurationDTO.secondaryButton?.let { button ->
                add(createButton(button))
            }
        }

        val buttonGroupCreator = ModalButtonGroupFactory(
            context = this,
            buttons = buttons
        )

        val content = AndesModalContent(
            title = modalConfigurationDTO.title?.text,
            description = modalConfigurationDTO.labels?.get(0)?.text,
            imageAsset = suspend {
                ResourceProvider.create(this).run {
                    this.resourceName = modalConfigurationDTO.mainAsset?.name
                    build()
                }.run {
                    setProviderTypes(ProviderType.REMOTE)
                    this.execute()
                }
            }
        )

        val fragment: AndesModalBaseFragment = AndesModalFactory.fullBuilder(content).apply {
            withContentVariation(AndesModalFullContentVariation.LARGE_ILLUSTRATION)
            isDismissible = true
            withButtonGroupCreator(buttonGroupCreator)
        }.build()

        // The fragment goes into the layout's container under a fixed tag.
        fragment.show(
            fragmentActivity = this,
            containerId = binding.container.id,
            tag = "NOT_PERMISSION_MODAL"
        )
    }
}
