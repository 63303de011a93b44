/*
 * Renders a server-driven row of the "row_andes" type by handing its params to RowAndesContent. A
 * tap action, if present, is wrapped in a remembered executor and run in a coroutine on each
 * click.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row_andes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.launch

@FujiSDUIComponentType("row_andes")
class RowAndesComponent(
    override val id: String,
    override val params: RowAndesParams,
    override val commonParams: FujiCommonParams = FujiCommonParams(),
) : FujiSDUIComponent<RowAndesParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // The scope belongs to this composition, so launched actions are cancelled when the row
        // leaves it.
        val scope = rememberCoroutineScope()
        val action = params.onTap
            ?.let { rememberActionExecutor(it) }

        RowAndesContent(
            text = params.text,
            leftIcon = params.image,
            modifier = modifier,
            badge = params.badge,
            rightIcon = params.safeNavigationIcon(),
            // No click handler at all when the row has no tap action
            onRowClick = action?.let { act ->
                remember<() -> Unit>(scope, act) {
                    { scope.launch { act.execute() } }
                }
            },
        )
    }

}
