/*
 * Callback that ignores its argument and copies the owner's idsLiveData value into menuItems for a
 * CategoryFragment (kind 0) or into articleIdsList for a MySportFragment; a null value throws.
 */
package app.feed

class ListLoader(
    private val owner: BaseFeedFragment,
    private val kind: Int,
) : Function1<ArrayList<String>, Unit> {
    override fun invoke(p0: ArrayList<String>) {
        when (kind) {
            0 -> {
                val fragment = owner as CategoryFragment
                val value = fragment.idsLiveData.value
                fragment.menuItems = value!!
            }
            else -> {
                val fragment = owner as MySportFragment
                val value = fragment.idsLiveData.value
                fragment.articleIdsList = value!!
            }
        }
    }
}
