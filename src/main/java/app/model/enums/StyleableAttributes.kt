/*
 * Singleton exposing the generated styleable attribute-id arrays for four custom views, so callers
 * can pass them to obtainStyledAttributes.
 */
package app.model.enums

import gr.melmerix.R

/**
 * The custom views' styleables (res/values/attrs.xml): dotIndicator's dot count, genericButton's
 * and settingsMenu's text, and toggle's checked state and label text, in that order.
 */
object StyleableAttributes {
    val dotIndicator: IntArray = R.styleable.dotIndicator
    val genericButton: IntArray = R.styleable.genericButton
    val settingsMenu: IntArray = R.styleable.settingsMenu
    val toggle: IntArray = R.styleable.toggle
}
