/*
 * A single subscription entry under ChildSubscriptions.content, made only of nullable strings such
 * as srIds, link, logo, label and uniqueId.
 */
package gr.melmerix.domain.models.menu

class InnerChildSubscriptions constructor(
     var srIds: String? = null,
     var subSport: String? = null,
     var link: String? = null,
     var logo: String? = null,
     var label: String? = null,
     var keyword: String? = null,
     var uniqueId: String? = null
)
