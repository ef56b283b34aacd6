/*
 * Process-wide map from an Activity class name to its StackNavigator. getNavigator throws
 * NullPointerException when no navigator is registered for the class, so register must come first.
 */
package app.navigation

import android.app.Activity

object NavigatorRegistry {
    private val navigators: LinkedHashMap<String, StackNavigator> = LinkedHashMap()

    fun getNavigator(clazz: Class<out Activity>): StackNavigator {
        return navigators[clazz.name]!!
    }

    fun register(clazz: Class<out Activity>, navigator: StackNavigator) {
        navigators[clazz.name] = navigator
    }

    fun unregister(clazz: Class<out Activity>) {
        navigators.remove(clazz.name)
    }
}
