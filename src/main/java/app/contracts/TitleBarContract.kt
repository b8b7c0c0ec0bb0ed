/*
 * One parameterless callback; the implementer decides how to navigate.
 */
package app.contracts

/**
 * The screen that owns the title bar leaves for the main screen.
 */
interface TitleBarContract {
    fun navigateToMain()
}
