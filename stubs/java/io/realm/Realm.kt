// Stand-in for Realm Java's database (io.realm, realm-android-library), whose native store cannot
// load on a JVM. Only the members the app calls, over an in-memory store per configuration name:
// queries filter the stored objects, writes need a write transaction, and cancelling one puts
// back the rows and field values it changed.
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field

open class RealmObject {
    fun deleteFromRealm() = Realm.getDefaultInstance().remove(this)
}

class RealmList<E> : ArrayList<E>()

class RealmResults<E> internal constructor(rows: List<E>) : List<E> by rows

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

class RealmConfiguration private constructor(internal val name: String) {
    class Builder {
        private var name = "default.realm"
        fun name(name: String) = apply { this.name = name }
        /**
         * Ignored here, like schemaVersion; Realm Java uses both to handle a changed schema.
         */
        fun deleteRealmIfMigrationNeeded() = this
        fun schemaVersion(schemaVersion: Long) = this
        fun build() = RealmConfiguration(name)
    }
}

class RealmQuery<E> internal constructor(private val rows: List<E>) {
    private val conditions = mutableListOf<(E) -> Boolean>()
    private var distinctField: String? = null

    fun equalTo(fieldName: String, value: Any?) = apply { conditions += { valueOf(it as Any, fieldName) == value } }
    fun distinct(fieldName: String) = apply { distinctField = fieldName }
    fun findAll() = RealmResults(rows.filter { row -> conditions.all { it(row) } }
        .let { found -> distinctField?.let { field -> found.distinctBy { valueOf(it as Any, field) } } ?: found })
    fun findFirst(): E? = findAll().firstOrNull()
    fun max(fieldName: String): Number? = findAll().mapNotNull { valueOf(it as Any, fieldName) as Number? }.maxByOrNull { it.toDouble() }
}

private fun fields(type: Class<*>): List<Field> =
    generateSequence(type) { it.superclass }.flatMap { it.declaredFields.asSequence() }.onEach { it.isAccessible = true }.toList()

private fun valueOf(row: Any, fieldName: String): Any? =
    (fields(row.javaClass).firstOrNull { it.name == fieldName } ?: throw IllegalArgumentException("Invalid field name: '$fieldName'")).get(row)

class Realm private constructor(private val store: Store) {

    private var closed = false

    private class Store {
        val tables = HashMap<Class<*>, MutableList<RealmObject>>()
        var snapshot: Map<Class<*>, List<Pair<RealmObject, List<Any?>>>>? = null
        val listeners = mutableListOf<RealmChangeListener<Realm>>()
    }

    val isInTransaction: Boolean get() = store.snapshot != null

    fun beginTransaction() {
        check(!isInTransaction) { "The Realm is already in a write transaction" }
        store.snapshot = store.tables.mapValues { (_, rows) -> rows.map { row -> row to fields(row.javaClass).map { it.get(row) } } }
    }

    fun commitTransaction() {
        check(isInTransaction) { "Changing Realm data can only be done from inside a transaction." }
        store.snapshot = null
        // Listeners of every instance on this store run at once on this thread; Realm Java
        // notifies each instance's own listeners later, on its looper.
        store.listeners.toList().forEach { it.onChange(this) }
    }

    fun cancelTransaction() {
        val snapshot = checkNotNull(store.snapshot) { "Changing Realm data can only be done from inside a transaction." }
        store.tables.clear()
        snapshot.forEach { (type, rows) ->
            store.tables[type] = rows.map { (row, values) -> row.also { fields(it.javaClass).zip(values).forEach { (f, v) -> f.set(it, v) } } }.toMutableList()
        }
        store.snapshot = null
    }

    private fun table(type: Class<*>): MutableList<RealmObject> {
        check(!closed) { "This Realm instance has already been closed, making it unusable." }
        return store.tables.getOrPut(type) { mutableListOf() }
    }

    private fun writable(type: Class<*>): MutableList<RealmObject> {
        check(isInTransaction) { "Changing Realm data can only be done from inside a transaction." }
        return table(type)
    }

    private fun key(row: RealmObject) = fields(row.javaClass).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> {
        @Suppress("UNCHECKED_CAST")
        return RealmQuery(table(clazz).toList() as List<E>)
    }

    fun delete(clazz: Class<out RealmObject>) = writable(clazz).clear()

    internal fun remove(row: RealmObject) = writable(row.javaClass).remove(row)

    fun <E : RealmObject> copyToRealm(row: E): E {
        val rows = writable(row.javaClass)
        key(row)?.let { key -> require(rows.none { key.get(it) == key.get(row) }) { "Primary key value already exists: ${key.get(row)}" } }
        // The caller's own object is stored and returned, unlike Realm Java, which returns a
        // managed copy, so later edits to it bypass transactions.
        rows += row
        return row
    }

    fun <E : RealmObject> copyToRealmOrUpdate(row: E): E {
        val key = requireNotNull(key(row)) { "A RealmObject with no @PrimaryKey cannot be updated: ${row.javaClass}" }
        val rows = writable(row.javaClass)
        rows.removeAll { key.get(it) == key.get(row) }
        rows += row
        return row
    }

    fun insertOrUpdate(row: RealmObject) {
        copyToRealmOrUpdate(row)
    }

    fun addChangeListener(listener: RealmChangeListener<Realm>) {
        store.listeners += listener
    }

    fun removeAllChangeListeners() = store.listeners.clear()

    fun close() {
        closed = true
    }

    companion object {
        private val stores = HashMap<String, Store>()
        private var defaultConfiguration: RealmConfiguration? = null

        private var application: Context? = null

        /** The stores live as long as the application that opened them, as an app's data does. */
        @JvmStatic
        fun init(context: Context) {
            // Unlike Realm Java, init sets no default configuration here, so getDefaultInstance
            // fails until setDefaultConfiguration is called.
            if (context.applicationContext !== application) {
                application = context.applicationContext
                synchronized(stores) { stores.values.forEach { it.tables.clear(); it.snapshot = null; it.listeners.clear() } }
            }
        }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance(): Realm {
            val configuration = checkNotNull(defaultConfiguration) { "Call `Realm.init(Context)` before calling this method." }
            return Realm(synchronized(stores) { stores.getOrPut(configuration.name) { Store() } })
        }
    }
}
