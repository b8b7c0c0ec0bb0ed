/*
 * Holds two required, non-null strings: disclosureLabel and backLabel.
 */
package app.ui.model

data class PartnersDisclosureLabels(
    val disclosureLabel: String,
    val backLabel: String
)
