package app.model.enums

/**
 * A press of the title bar's settings button, handed to the action set for it.
 */
class ChoiceEvent
