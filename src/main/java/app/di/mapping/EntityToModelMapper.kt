package app.di.mapping

import kotlin.reflect.KClass
import org.koin.ext.getFullName

// Maps a class to its fully qualified name
class EntityToModelMapper : (KClass<*>) -> Any? {
    /**
     * The return type is Any? only to match the function type; the result is the class's full
     * name.
     */
    override fun invoke(entity: KClass<*>): Any? {
        return entity.getFullName()
    }
}
