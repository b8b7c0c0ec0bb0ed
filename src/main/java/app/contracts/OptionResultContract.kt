/*
 * Both name and url are non-null Strings, passed together in one call.
 */
package app.contracts

/**
 * A menu option list hands its screen the name and URL of the option picked.
 */
interface OptionResultContract {
    fun returnResult(name: String, url: String)
}
