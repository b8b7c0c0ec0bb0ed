/*
 * Runs CMP startup: loads the CMP list and portal config, then runs setup, data-info fetch and
 * optional style and font work as concurrent async children. It waits for data info, fonts and
 * setup before showing the CMP.
 */
package cmp.tasks

import J3.H_2
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.data.model.ChoiceStyle
import com.inmobi.cmp.model.Regulations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.cmpSetupCoroutine(selectedStyle: ChoiceStyle) {
    ChoiceCmp.loadCmpList()

    // A null config returns before any async work starts, so the CMP is never shown.
    val config = ChoiceCmp.loadPortalConfigAndInitialize() ?: return
    val isGDPRRegulation = ChoiceCmp.viewModel.settings.regulations.contains(Regulations.GDPR)
    val deferSetup = async { setUpCmp(config, isGDPRRegulation) }

    val customFontsEnabled = config.styleOptions.useCustomFonts
    val deferFetchDataInfo = async { fetchDataInfo() }
    val deferFontsDownload = async {
        // runCatching keeps a style or font failure from failing this scope.
        runCatching {
            // Style and fonts are only applied when the portal config turns them on
            if (customFontsEnabled == true) {
                // Immediate dispatch skips a redispatch when already on the main thread.
                withContext(Dispatchers.Main.immediate) { applyChoiceStyle(selectedStyle) }
                ChoiceCmp.handleFonts(config.theme?.fonts)
                H_2.c("ChoiceCmp", "done setting font")
            }
        }
    }

    joinAll(
        async { waitForDataInfo(deferFetchDataInfo) },
        async { waitForFonts(deferFontsDownload) },
    )

    // The CMP is shown only after setup has finished.
    deferSetup.join()
    ChoiceCmp.showCMP()
}
