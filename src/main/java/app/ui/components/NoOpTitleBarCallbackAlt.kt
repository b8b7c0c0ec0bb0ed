package app.ui.components

import app.model.enums.ChoiceEvent

/** Callback that ignores the event. */
class NoOpTitleBarCallbackAlt : (ChoiceEvent) -> Unit {
	/**
	 * Accepts any ChoiceEvent and drops it with no side effect.
	 */
	override fun invoke(event: ChoiceEvent) = Unit
}
