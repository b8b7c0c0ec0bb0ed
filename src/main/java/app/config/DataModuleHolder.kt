/*
 * Holds one data module, built on first access of the object. The false argument keeps every
 * singleton lazy.
 */
package app.config

import org.koin.core.module.Module

object DataModuleHolder {
    val module: Module = Module(false).also { DataModuleBuilder().invoke(it) }
}
