/*
 * The two options map onto one Boolean, so false always means the second option.
 */
package app.contracts

/**
 * The articles/videos switch tells its screen which of its two options was picked (true for the
 * first).
 */
interface SelectionComponentDoubleContract {
    fun onModeSelected(option1Selected: Boolean)
}
