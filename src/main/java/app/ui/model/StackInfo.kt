/*
 * Carries an Int id with label and state strings; all three are required.
 */
package app.ui.model

data class StackInfo(
    val id: Int,
    val label: String,
    val state: String
)
