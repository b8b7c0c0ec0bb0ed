/*
 * Delegates every resolve straight to Provider.create, keeping no instance of its own.
 */
package app.di.core

import app.di.mapping.DefinitionEntry

internal class DefaultProvider<T>(beanDefinition: DefinitionEntry) :
    Provider<T>(beanDefinition) {
    override fun resolve(resolutionContext: ComponentBuilder): T {
        return this.create(resolutionContext)
    }
}
