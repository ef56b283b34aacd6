/*
 * Immutable launch settings (an animation flag, a tag and four animation resource ids) are built
 * through a fluent Builder and read by StackNavigator.launchFull. Equality compares all six
 * fields. The hash mixes the flag and the four ids but leaves the tag out, so objects that are
 * equal still hash the same.
 */
package app.navigation

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes

class NavOptions(
    val isAnimated: Boolean,
    val tag: String,
    @field:AnimRes @field:AnimatorRes val enterAnim: Int,
    @field:AnimRes @field:AnimatorRes val exitAnim: Int,
    @field:AnimRes @field:AnimatorRes val popEnterAnim: Int,
    @field:AnimRes @field:AnimatorRes val popExitAnim: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as NavOptions
        return tag == that.tag && isAnimated == that.isAnimated && enterAnim == that.enterAnim && exitAnim == that.exitAnim && popEnterAnim == that.popEnterAnim && popExitAnim == that.popExitAnim
    }

    override fun hashCode(): Int {
        // Example: a non-animated option with all ids -1 starts at 32, and each later step
        // multiplies by 31 and adds -1.
        var result = 31 + (if (!isAnimated) 1 else 0)
        result = 31 * result + enterAnim
        result = 31 * result + exitAnim
        result = 31 * result + popEnterAnim
        result = 31 * result + popExitAnim
        return result
    }

    class Builder {
        private var animated = false
        private var tag: String = ""

        /**
         * -1 means unset. launchFull turns unset slots into 0 only when at least one of the four
         * is set, and the Builder has no setters for these four fields.
         */
        @AnimRes
        @AnimatorRes
        private var enterAnim = -1

        @AnimRes
        @AnimatorRes
        private var exitAnim = -1

        @AnimRes
        @AnimatorRes
        private var popEnterAnim = -1

        @AnimRes
        @AnimatorRes
        private var popExitAnim = -1
        fun setAnimated(animated: Boolean): Builder {
            this.animated = animated
            return this
        }

        fun setTag(tag: String): Builder {
            this.tag = tag
            return this
        }

        fun build(): NavOptions {
            return NavOptions(animated, tag, enterAnim, exitAnim, popEnterAnim, popExitAnim)
        }
    }
}
