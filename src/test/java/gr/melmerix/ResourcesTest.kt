/*
 * Checks that gr.melmerix.R and app.R give the same id for app_name, that this id resolves to
 * "Melmerix", and that AppTheme defines colorPrimary.
 */
package gr.melmerix

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** aapt's R under both package names the code imports reaches the resources Robolectric loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: App.onCreate starts Koin, Realm and the SDKs, which these tests set up themselves or need not
class ResourcesTest {

    @Test
    fun bothRClassesNameTheSameResources() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(R.string.app_name, app.R.string.app_name)
        assertEquals("Melmerix", context.getString(app.R.string.app_name))
        // obtainStyledAttributes returns a TypedArray, which is recycled once it has been read.
        val colorPrimary = context.obtainStyledAttributes(R.style.AppTheme, intArrayOf(androidx.appcompat.R.attr.colorPrimary))
        assertEquals(true, colorPrimary.hasValue(0))
        colorPrimary.recycle()
    }
}
