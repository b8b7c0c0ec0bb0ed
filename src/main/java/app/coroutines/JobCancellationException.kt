package app.coroutines

import java.util.concurrent.CancellationException

class JobCancellationException(
    message: String,
    @JvmField @Transient val job: Job,
) : CancellationException(message)
