/*
 * Builds the app's Koin module by running ServiceModule on a new empty Module.
 */
package app.model.enums

import org.koin.core.module.Module

val appModule = Module().also {
    ServiceModule()(it)
}
