package app.coroutines

/**
 * Thrown when coroutine internals fail an internal assertion.
 */
class CoroutineInternalError(message: String, cause: Throwable) : Error(message, cause)
