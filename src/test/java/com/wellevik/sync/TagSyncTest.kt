/*
 * Runs the SDK against a mock server whose replies are queued in request order, adds and removes
 * tags, and checks that the change schedules exactly one sync service start. Running that job
 * registers the device, updates it, then uploads the active tags with basic credentials, and a
 * second run finds nothing to send. The second test checks the limit of twenty tags.
 */
package com.wellevik.sync

import android.app.Application
import android.os.Looper
import android.util.Pair
import com.firebase.jobdispatcher.JobParameters
import com.wellevik.WelleVikController
import okhttp3.Credentials
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Device tags are stored, one sync job is scheduled for them, and the job registers the device and uploads the active tags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagSyncTest {

    @Test
    fun storedTagsAreUploadedByTheScheduledSync() {
        val server = MockWebServer()
        // Replies go out in queue order: the registration returns the device key dev-1, the device
        // update gets an empty object, and the tag upload gets the stored tags.
        server.enqueue(MockResponse().setBody("""{"data":{"key":"dev-1"}}"""))
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("""{"data":{"tags":{"team":"aek"}}}"""))
        // Every request path below starts with the /sdk/ base given here.
        System.setProperty("melmerix.server", server.url("/sdk/").toString())
        System.setProperty("wellevik.applicationKey", "app")
        System.setProperty("wellevik.limitedApiKey", "key")
        try {
            val app = RuntimeEnvironment.getApplication()
            WelleVikController.initialize(app)
            val tags = WelleVikController.getInstance().tagManager
            assertTrue(tags.addTags(Pair("team", "aek"), Pair("lang", "el")))
            // Removal drops lang before any sync, so only team is uploaded.
            assertTrue(tags.removeTags("lang"))
            assertFalse(tags.hasTag("lang"))

            shadowOf(Looper.getMainLooper()).idle()
            val job = shadowOf(app).nextStartedService
            assertEquals(SyncService::class.java.name, job.component!!.className)
            // Two tag changes still schedule only one start.
            assertNull(shadowOf(app).nextStartedService)

            val service = Robolectric.buildService(SyncService::class.java, job).create().get()
            // 0 is the result asserted for a finished run.
            assertEquals(0, service.onRunJob(JobParameters(SyncService.TAG_SYNC_TAGS)))
            assertEquals("/sdk/devices", server.takeRequest().path)
            assertEquals("/sdk/devices/dev-1", server.takeRequest().path)
            val upload = server.takeRequest()
            assertEquals("/sdk/devices/dev-1/tags", upload.path)
            // Basic credentials built from the application key and the limited API key.
            assertEquals(Credentials.basic("app", "key"), upload.getHeader("Authorization"))
            assertEquals("""{"tags":{"team":"aek"}}""", upload.body.readUtf8())
            assertEquals(listOf("team" to "aek"), tags.tags.map { it.key to it.value })

            // Nothing left unsynced: the next run succeeds without a call.
            assertEquals(0, service.onRunJob(JobParameters(SyncService.TAG_SYNC_TAGS)))
            // Three calls in all, so the second run made none.
            assertEquals(3, server.requestCount)
        } finally {
            // Cleared even on failure, so later tests do not inherit the server or the keys.
            listOf("melmerix.server", "wellevik.applicationKey", "wellevik.limitedApiKey").forEach(System::clearProperty)
            server.shutdown()
        }
    }

    @Test
    fun atTheTagLimitAnActiveKeyIsUpdatedAndANewOneRefused() {
        WelleVikController.initialize(RuntimeEnvironment.getApplication())
        val tags = WelleVikController.getInstance().tagManager
        // Twenty new keys fill the limit; changing an existing key's value is still accepted, but
        // a twenty-first key is not.
        assertTrue(tags.addTags((0 until 20).map { Pair("t$it", "v") }))
        assertTrue(tags.addTags(Pair("t0", "w")))
        assertEquals("w", tags.getTag("t0").value)
        assertFalse(tags.addTags(Pair("t20", "v")))
    }
}
