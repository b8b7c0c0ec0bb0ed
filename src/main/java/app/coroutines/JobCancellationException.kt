/*
 * A CancellationException that keeps its Job, which is left out of serialization.
 */
package app.coroutines

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class JobCancellationException(
    message: String,
    @JvmField @Transient val job: Job,
) : CancellationException(message)
