/*
 * Each call builds a fresh Bundle and logs it as Firebase's standard screen-view event, so nothing
 * is kept between calls.
 */
package app.analytics.utils

import android.os.Bundle
import app.model.enums.ScreenName
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Screen-view events: the screen's label, and the item (article, match, newspaper...) shown on it
 * when there is one.
 */
object Analytics {
    fun logScreenView(firebaseAnalytics: FirebaseAnalytics, screen: ScreenName, itemListId: String?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.label)
        // A null itemListId leaves the item-list parameter out, so the event then carries only the
        // screen name.
        itemListId?.let { params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, it) }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
