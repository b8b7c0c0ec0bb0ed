/*
 * A Job that also supplies a CancellationException on request.
 */
package app.coroutines

import java.util.concurrent.CancellationException

interface CancellableJob : Job {

    fun getCancellationException(): CancellationException

}
