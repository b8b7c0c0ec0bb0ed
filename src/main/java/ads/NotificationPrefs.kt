package ads

import gr.melmerix.App

/**
 * Adds one topic for each preference that is on, and a missing preference counts as on. Entries
 * already in the list are not deduplicated.
 */
fun ArrayList<String>.addEnabledTopics() {
    val allowArticles = App.instance.getPreferences().getBoolean("articles", true)
    val allowBreakingNews = App.instance
        .getPreferences()
        .getBoolean("breakingNews", true)
    val allowPromotional = App.instance.getPreferences().getBoolean("promotional", true)

    if (allowArticles) this.add("articles")
    if (allowBreakingNews) this.add("breakingNews")
    if (allowPromotional) this.add("promotional")
}
