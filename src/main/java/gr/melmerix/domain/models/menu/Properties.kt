/*
 * Settings for a ChildDomain node; PropertiesNoImg has the same fields minus image and
 * screenNameKeyword.
 */
package gr.melmerix.domain.models.menu

class Properties constructor(
    var active: String? = null,
    var image: String? = null,
    var logo: String? = null,
    var screenNameKeyword: String? = null,
    var videoFeed: String? = null
)
