/*
 * Settings attached to Child nodes: active, logo and videoFeed, all nullable strings.
 */
package gr.melmerix.domain.models.menu

class PropertiesNoImg constructor(
    var active: String? = null,
    var logo: String? = null,
    var videoFeed: String? = null
)
