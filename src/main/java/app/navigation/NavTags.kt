/*
 * Builds the string tags that fragments are stored under: a fixed prefix plus a class name, or,
 * for multi-window pages, the prefix, the current mode, a destination and a suffix.
 */
package app.navigation

import androidx.fragment.app.Fragment
import com.renberex.app.utils.AppSettings

object NavTags {
    fun tagForClass(target: Class<out Fragment?>): String {
        val className = target.name
        return "qzg-$className"
    }

    /**
     * 普通tab的类名tag，例如HomeFragment
     */
    fun tagForName(className: String?): String {
        return "qzg-$className"
    }

    /**
     * 多窗口下的tag
     */
    fun tagForMode(destTag: String, suffix: String?): String {
        //多窗口下，普通模式和安全模式下相同窗口id，要隔离开
        val modeTag =
            if (AppSettings.isWebSafeMode) "safe" else "normal"
        return "qzg-$modeTag-$destTag-$suffix"
    }
}
