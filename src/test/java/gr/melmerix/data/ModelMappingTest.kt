/*
 * Checks that the server models map to the domain model with every value in its own field.
 * namedStrings uses reflection to fill each String field of a server model with that field's name.
 * After mapping, assertStringsNamed expects every same-named String field of Datum to hold its own
 * name. A value passed in the wrong position therefore shows up as another field's name. The tests
 * also check nested lists and id separately, and that domain fields with no source stay null.
 */
package gr.melmerix.data

import gr.melmerix.data.datasource.remote.objects.models.NetContent
import gr.melmerix.data.datasource.remote.objects.models.NetDatum
import gr.melmerix.data.datasource.remote.objects.models.NetVideoDatum
import gr.melmerix.data.datasource.remote.objects.models.mapToDomain
import gr.melmerix.domain.models.models_domain.Datum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The server models map to the domain models positionally: each value must land in its own field. */
class ModelMappingTest {

    /** Sets every String field of [model] to the field's own name. */
    private fun <T : Any> namedStrings(model: T): T {
        // Only fields declared on the model's own class are filled, and fields that are not
        // Strings keep their defaults. isAccessible is needed because Kotlin properties are backed
        // by private fields.
        model.javaClass.declaredFields.filter { it.type == String::class.java }.forEach {
            it.isAccessible = true
            it.set(model, it.name)
        }
        return model
    }

    private fun assertStringsNamed(datum: Datum, names: Set<String>) {
        // Only Datum fields whose name also exists on the source model are checked, so fields
        // found only in the domain model are skipped.
        Datum::class.java.declaredFields.filter { it.type == String::class.java && it.name in names }.forEach {
            it.isAccessible = true
            // The field name serves both as the failure message and as the expected value.
            assertEquals(it.name, it.name, it.get(datum))
        }
    }

    @Test
    fun articleItemKeepsEveryTextInItsFieldAndMapsNestedGroups() {
        val net = namedStrings(NetDatum())
        net.id = 7
        net.content = listOf(NetContent(url = "https://www.news.example/a"))
        net.content_hp_group_default = listOf(NetDatum(title = "inner"))

        val datum = net.mapToDomain()

        val names = NetDatum::class.java.declaredFields.map { it.name }.toSet()
        assertStringsNamed(datum, names)
        assertEquals(7, datum.id)
        assertEquals("https://www.news.example/a", datum.content!!.single().url)
        assertEquals("inner", datum.content_hp_group_default!!.single().title)
        assertNull(datum.relScoreboard)
    }

    @Test
    fun videoItemBecomesAnArticleItemWithItsContentAsAList() {
        val net = namedStrings(NetVideoDatum())
        net.content = NetContent(data = "clip")

        // A video item maps in two steps, mapToDomain and then toDatum. Its single content object
        // becomes a one-item list.
        val datum = net.mapToDomain().toDatum()

        assertStringsNamed(datum, NetVideoDatum::class.java.declaredFields.map { it.name }.toSet())
        assertEquals("clip", datum.content!!.single().data)
        assertNull(datum.viewOption)
        assertNull(datum.webView)
    }
}
