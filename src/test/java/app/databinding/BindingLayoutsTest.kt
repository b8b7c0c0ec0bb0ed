/*
 * Inflates every layout the data-binding mapper knows, plus a few bindings through their own
 * inflate methods, then checks each binding by reflection. The check walks the binding's class
 * chain and asserts that every view or nested binding field is set. It then asserts that the root
 * view maps back to that same binding. The inflater comes from an activity given the app theme
 * before setup, so themed attributes resolve.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import gr.melmerix.DataBinderMapperImpl
import gr.melmerix.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The layouts inflate through DataBindingUtil and the app's mapper into bindings with every view set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: inflation needs neither Koin nor the SDKs that App starts
class BindingLayoutsTest {
    // The project views take the activity they are shown in.
    private val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get())

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // tagToLayoutId maps each binding tag to its layout id, and the tag names the layout in
        // any failure message.
        for ((tag, layoutId) in DataBinderMapperImpl.LayoutIds.tagToLayoutId) {
            assertViewsSet(tag, DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false))
        }
    }

    @Test
    fun bindingsInflatedDirectlyGiveTheirViews() {
        assertViewsSet("CardImageBinding", CardImageBinding.inflate(inflater, null, false))
        assertViewsSet("ConstraintImageTextBinding", ConstraintImageTextBinding.inflate(inflater, null, false))
        assertViewsSet("ConstraintPairBinding", ConstraintPairBinding.inflate(inflater, null, false))
        assertViewsSet("ImageCardBinding", ImageCardBinding.inflate(inflater, null, false))
        assertViewsSet("SeparatorBinding", SeparatorBinding.inflate(inflater, null, false))
    }

    private fun assertViewsSet(name: String, binding: ViewDataBinding?) {
        assertNotNull(name, binding)
        var type: Class<*> = binding!!.javaClass
        // Stops at ViewDataBinding, so only the generated classes' own fields are checked.
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                val kind = field.type
                if (View::class.java.isAssignableFrom(kind) || ViewDataBinding::class.java.isAssignableFrom(kind) ||
                    ViewBinding::class.java.isAssignableFrom(kind)) {
                    // Generated fields need not be public, so access is opened before reading.
                    field.isAccessible = true
                    assertNotNull("$name.${field.name}", field.get(binding))
                }
            }
            type = type.superclass
        }
        // Identity, not equality: the root must be tagged with exactly this binding.
        assertTrue(name, DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding)
    }
}
