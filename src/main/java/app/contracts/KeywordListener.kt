/*
 * One callback that carries the chosen keyword as a non-null String.
 */
package app.contracts

/**
 * The subscriptions strip tells its screen the keyword picked (empty for none).
 */
interface KeywordListener {
    fun onKeywordSelected(keyword: String)
}
