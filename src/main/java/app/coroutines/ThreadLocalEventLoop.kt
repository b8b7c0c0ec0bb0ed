/*
 * Gives each thread its own event loop, created on first request and kept in a ThreadLocal so
 * later calls on that thread reuse it.
 */
package app.coroutines

object ThreadLocalEventLoop {
    @JvmField
    val eventLoopHolder = ThreadLocal<EventLoop?>()

    @JvmStatic
    fun currentEventLoop(): EventLoop {
        val holder = eventLoopHolder
        var eventLoop: EventLoop? = holder.get()
        if (eventLoop == null) {
            eventLoop = SwitchBinder(Thread.currentThread())
            holder.set(eventLoop)
        }
        return eventLoop
    }
}
