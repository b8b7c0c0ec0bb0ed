/*
 * Holds a team's name, abbreviation, country code and logo URL, each nullable and null by default.
 */
package gr.melmerix.domain.models.models_domain.sportevent

data class Competitor(
    var countryCode: String? = null,
    var logoUrl: String? = null,
    var teamAbbreviation: String? = null,
    var teamName: String? = null
)
