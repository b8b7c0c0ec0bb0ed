package app.ui.handlers

import gr.melmerix.App
import kotlinx.coroutines.delay

// Waits as long as App.cmpVisible stays set, then pauses briefly
internal suspend fun splashDelay() {
    if (!App.cmpVisible) return
    // Polls once a second, so a set flag adds at least 1.5 s.
    do {
        delay(1_000L)
    } while (App.cmpVisible)
    delay(500L)
}
