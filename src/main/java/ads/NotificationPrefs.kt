/*
 * Appends the name of each notification topic whose preference is on, in a fixed order. A topic
 * with no stored preference counts as on.
 */
package ads

import gr.melmerix.App

fun ArrayList<String>.addEnabledTopics() {
    val allowArticles = App.instance.preferences.getBoolean("articles", true)
    val allowBreakingNews = App.instance
        .preferences
        .getBoolean("breakingNews", true)
    val allowPromotional = App.instance.preferences.getBoolean("promotional", true)

    if (allowArticles) this.add("articles")
    if (allowBreakingNews) this.add("breakingNews")
    if (allowPromotional) this.add("promotional")
}
