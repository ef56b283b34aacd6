/*
 * Drives fragment navigation inside one container by adding, showing, hiding and removing
 * fragments in FragmentManager transactions, and mirrors the page order in two tag stacks;
 * AppSettings.isWebSafeMode picks the stack at each call. launchFull builds or reuses a tag, hides
 * or removes the primary fragment, then adds or reuses the target and moves its tag to the top.
 * switchTo and popWithArgs move tags in the same way. The primary navigation fragment marks the
 * current page, and the show paths set it in the same transaction. setRoot seeds the stacks so
 * that pop has something to keep.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import app.hooks.StateListener
import com.renberex.app.model.bean.MultiWindowItemBean
import com.renberex.app.nav.annotation.HomePage
import com.renberex.app.nav.annotation.MultiPage
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.StringUtils
import java.util.Stack

class StackNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {
    // 每次 push 保存 tag，pop 时弹出栈顶 tag；普通模式和安全模式各用一个栈
    private val normalStack: Stack<String?> = Stack<String?>()
    /**
     * The stack is chosen anew on every call, so a mode change between calls leaves the other
     * stack as it was.
     */
    private val safeStack: Stack<String?> = Stack<String?>()

    /**
     * Removes the primary fragment rather than hiding it, and shows the fragment stored under tag,
     * pushing that tag onto the active stack. If no fragment has the tag, the transaction only
     * removes the current page and nothing is pushed.
     */
    private fun showByTag(tag: String?) {
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        val currentFragment: Fragment? = fragmentManager.getPrimaryNavigationFragment()
        if (currentFragment != null) {
            transaction.remove(currentFragment)
        }

        val target: Fragment? = fragmentManager.findFragmentByTag(tag)
        if (target != null) {
            transaction.setMaxLifecycle(target, Lifecycle.State.RESUMED) //只显示最顶层，其他不可见的仅保持STARTED
            transaction.show(target)
            transaction.setPrimaryNavigationFragment(target)
            if (AppSettings.isWebSafeMode) {
                safeStack.add(tag)
            } else {
                normalStack.add(tag)
            }
        }
        transaction.commit()
    }

    /**
     * Seeds only the stacks that are empty, so repeated calls don't duplicate the root. Example:
     * for a root a.Home both stacks start as [qzg-a.Home].
     */
    fun setRoot(target: Class<out Fragment?>) {
        if (normalStack.isEmpty()) {
            normalStack.add(NavTags.tagForName(target.name))
        }
        if (safeStack.isEmpty()) {
            safeStack.add(NavTags.tagForName(target.name))
        }
    }

    /**
     * 按窗口tag移除列表中的fragment
     */
    fun removeFragments(list: List<Pair<Int, MultiWindowItemBean?>>) {
        // All removals go into one transaction, and entries with no matching fragment are skipped.
        // The tag stacks are not touched here, so the tags of removed windows remain in them.
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        for (pairs: Pair<Int, MultiWindowItemBean?> in list) {
            val f = fragmentManager.findFragmentByTag(pairs.second?.tagName)
            if (f != null) {
                transaction.remove(f)
            }
        }
        transaction.commit()
    }

    /**
     * 按窗口tag移除fragment
     */
    fun removeFragment(pairs: Pair<Int, MultiWindowItemBean?>) {
        // The single-window form of removeFragments, committed on its own.
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        val f = fragmentManager.findFragmentByTag(pairs.second?.tagName)
        if (f != null) {
            transaction.remove(f)
        }
        transaction.commit()
    }

    /**
     * Creates the fragment through the manager's FragmentFactory with the given context's class
     * loader. args is not applied here; launchFull sets it afterwards. The parameters shadow the
     * fields of the same names.
     */
    fun instantiateFragment(
        context: Context,
        fragmentManager: FragmentManager,
        className: String,
        args: Bundle?
    ): Fragment {
        return fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
    }

    fun isOnHomePage(): Boolean {
        val currentFragment: Fragment? = fragmentManager.getPrimaryNavigationFragment()
        if (currentFragment != null) {
            val homePage: HomePage? =
                currentFragment.javaClass.getAnnotation(HomePage::class.java)
            return homePage != null
        }
        return false
    }

    /**
     * Hides the current page and shows whatever tag is then on top of the active stack. Only the
     * current page's class-name tag is removed from both stacks, so an entry stored under a
     * multi-window or mode tag stays.
     */
    fun showTopOfStack() {
        val currentFragment: Fragment? = fragmentManager.getPrimaryNavigationFragment()
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        if (currentFragment != null) {
            transaction.setMaxLifecycle(
                currentFragment,
                Lifecycle.State.STARTED
            ) //只显示最顶层，其他不可见的仅保持STARTED
            transaction.hide(currentFragment)

            val tag: String = NavTags.tagForName(currentFragment.javaClass.name)
            normalStack.removeElement(tag)
            safeStack.removeElement(tag)
        }
        // Stack.peek throws EmptyStackException when the active stack is empty.
        val toShowTag = if (AppSettings.isWebSafeMode) safeStack.peek() else normalStack.peek()
        val target: Fragment? = fragmentManager.findFragmentByTag(toShowTag)
        if (target != null) {
            transaction.setMaxLifecycle(target, Lifecycle.State.RESUMED)
            transaction.show(target)
            transaction.setPrimaryNavigationFragment(target)
        }
        transaction.commit()
    }

    fun launch(launcher: Class<out Fragment?>) {
        launchFull(launcher, null, null, null)
    }

    fun launchWithArgs(launcher: Class<out Fragment?>, args: Bundle) {
        launchFull(launcher, args, null, null)
    }

    fun launchWithOptions(
        launcher: Class<out Fragment?>,
        args: Bundle?,
        options: NavOptions?
    ) {
        launchFull(launcher, args, options, null)
    }

    /**
     * Opens launcher as the new current page in one transaction. It returns without doing anything
     * once state is saved, because committing at that point would throw IllegalStateException.
     */
    fun launchFull(
        launcher: Class<out Fragment?>,
        args: Bundle?,
        options: NavOptions?,
        pageObj: Marker?
    ) {
        if (fragmentManager.isStateSaved) {
            return
        }
        val launcherName = launcher.name
        var toBeTagName: String
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // -1 marks an animation slot as unset, both when options is null and for the Builder's
        // defaults.
        var enterAnim: Int = options?.enterAnim ?: -1
        var exitAnim: Int = options?.exitAnim ?: -1
        var popEnterAnim: Int = options?.popEnterAnim ?: -1
        var popExitAnim: Int = options?.popExitAnim ?: -1

        // 只要设置了任一动画，未设置的动画用0代替
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            if (enterAnim == -1) {
                enterAnim = 0
            }
            if (exitAnim == -1) {
                exitAnim = 0
            }
            if (popEnterAnim == -1) {
                popEnterAnim = 0
            }
            if (popExitAnim == -1) {
                popExitAnim = 0
            }
            // Example: enter set to x with the other three at -1 becomes (x, 0, 0, 0). A 0 slot
            // plays no animation.
            transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        }

        val currentFragment: Fragment? = fragmentManager.getPrimaryNavigationFragment()
        val multiPage = launcher.getAnnotation(MultiPage::class.java)
        // This is read before the current page is hidden or removed, so it describes the page
        // being left.
        val currentIsHomePage = currentFragment?.javaClass?.getAnnotation(HomePage::class.java) != null

        // 如果是MultiPage
        // 则使用tag设置
        val multiLaunch = multiPage != null && StringUtils.isNotEmpty(options?.tag)

        // 如果是MultiPage
        // 如果tag为空，则使用安全/普通模式加类名作为tag
        toBeTagName = if (multiLaunch) {
            // Example: launcher a.B with tag 7 in normal mode gives qzg-normal-a.B-7.
            NavTags.tagForMode(launcherName, options?.tag!!)
        } else {
            if (multiPage != null) {
                // A @MultiPage launched without a tag gets one instance per mode, e.g.
                // qzg-safe-a.B in safe mode.
                NavTags.tagForName((if (AppSettings.isWebSafeMode) {
                    "safe-"
                } else {
                    "normal-"
                }) + launcherName)
            } else { //先不管多窗口和普通模式，类名当做tag
                NavTags.tagForName(launcherName)
            }
        }
        val isAnimated: Boolean = options?.isAnimated ?: false
        if (currentFragment != null) {
            // An animated launch replaces the current page: it is removed, not hidden, and its tag
            // is dropped.
            if (isAnimated) {
                // 当前页直接移除，并从两个栈顶清掉它的tag
                var currentTagName: String? = if (currentFragment is TaggedPage)
                    // A TaggedPage may be stored under a tag other than its class name, so its own
                    // stored tag is used for the stack match.
                    currentFragment.getNavTag()
                    else NavTags.tagForName(currentFragment.javaClass.name)
                // Only each stack's top is compared; an equal tag deeper down stays, and an empty
                // stack is skipped.
                if (safeStack.isNotEmpty() && safeStack.peek() == currentTagName) {
                    safeStack.removeLast()
                }
                if (normalStack.isNotEmpty() && normalStack.peek() == currentTagName) {
                    normalStack.removeLast()
                }
                transaction.remove(currentFragment)
            } else {
                // 隐藏的仅需要维持在已开始状态即可
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)

                // 当前页是HomePage时调用release()
                if (currentIsHomePage && currentFragment is TaggedPage) {
                    // release() runs only when a non-animated launch leaves a @HomePage that is
                    // also a TaggedPage.
                    currentFragment.release()
                }
                transaction.hide(currentFragment)
            }
        }
        // 查询此tag是否已存在，不存在就新建
        val target = fragmentManager.findFragmentByTag(toBeTagName)
        val fragment: Fragment
        // A new fragment is built and added only when no fragment has the tag; otherwise the
        // existing one is reused, so each tag maps to at most one fragment in this manager.
        if (target == null) {
            // 如果没有targetFragment，则新建该fragment
            fragment = instantiateFragment(context, fragmentManager, launcherName, args)
            fragment.setArguments(args)
            if (fragment is TaggedPage) {
                // Storing the tag lets switchTo and animated launches read this exact tag back
                // when they clear its stack entry.
                fragment.setNavTag(toBeTagName)
            }
            transaction.add(containerId, fragment, toBeTagName)
            transaction.show(fragment)
            if (AppSettings.isWebSafeMode) {
                safeStack.add(toBeTagName)
            } else {
                normalStack.add(toBeTagName)
            }
        } else { //targetFragment 为已创建的 Fragment
            fragment = target
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            // Reuse passes args along again: they replace the arguments and also go to
            // onRestoreState when the page implements StateListener.
            fragment.setArguments(args)
            // 先从栈中移除该tag，再压回栈顶
            if (AppSettings.isWebSafeMode) {
                safeStack.removeElement(toBeTagName) // 根据标签移除原位置 Fragment
            } else {
                normalStack.removeElement(toBeTagName) // 根据标签移除原位置 Fragment
            }
            if (fragment is StateListener) {
                fragment.onRestoreState(args)
            }
            transaction.show(fragment)
            // Example: normal stack [A, B, C] relaunching B becomes [A, C, B].
            if (AppSettings.isWebSafeMode) {
                safeStack.add(toBeTagName)
            } else {
                normalStack.add(toBeTagName)
            }
        }
        transaction.setPrimaryNavigationFragment(fragment) // 设置当前为主要窗口
        transaction.commit()
    }

    /**
     * Makes the fragment under tag the current page and returns true, or returns false when
     * nothing changes. With current=true the page being left is removed and its tag dropped from
     * the active stack; with false it is hidden and capped at STARTED. An empty active stack goes
     * straight to showByTag, before the saved-state and tag checks.
     */
    fun switchTo(tag: String?, current: Boolean): Boolean {
        if (AppSettings.isWebSafeMode) {
            if (safeStack.isEmpty()) {
                showByTag(tag)
                return true
            }
        } else {
            if (normalStack.isEmpty()) {
                showByTag(tag)
                return true
            }
        }
        if (fragmentManager.isStateSaved) {
            return false
        }
        if (StringUtils.isEmpty(tag)) {
            return false
        }
        val currentFragment: Fragment? = fragmentManager.getPrimaryNavigationFragment()
        // This also returns false when tag is unknown and there is no primary fragment, since both
        // sides are null.
        if (currentFragment == fragmentManager.findFragmentByTag(tag)) {
            return false //原页面
        }
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        if (currentFragment != null) {
            if (current) { //当前页
                transaction.remove(currentFragment)
                val tagName: String? = if (currentFragment is TaggedPage) {
                    currentFragment.getNavTag()
                } else {
                    NavTags.tagForName(currentFragment.javaClass.name)
                }
                if (AppSettings.isWebSafeMode) {
                    safeStack.removeElement(tagName)
                } else {
                    normalStack.removeElement(tagName)
                }
            } else {
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
                transaction.hide(currentFragment)
            }
        }
        // Removing the tag and then adding it again moves it to the top. If no fragment has the
        // tag, it is only dropped and nothing is shown, yet true is still returned.
        if (AppSettings.isWebSafeMode) {
            safeStack.removeElement(tag)
        } else {
            normalStack.removeElement(tag)
        }
        val target: Fragment? = fragmentManager.findFragmentByTag(tag)
        if (target != null) {
            transaction.setMaxLifecycle(target, Lifecycle.State.RESUMED)
            transaction.show(target)
            transaction.setPrimaryNavigationFragment(target)
            if (AppSettings.isWebSafeMode) {
                safeStack.add(tag)
            } else {
                normalStack.add(tag)
            }
        }
        transaction.commit()
        return true
    }

    /**
     * Pops with an empty Bundle, so a StateListener target always receives a non-null args.
     */
    fun pop(): Boolean {
        return popWithArgs(Bundle())
    }

    fun popWithArgs(args: Bundle?): Boolean {
        if ((if (AppSettings.isWebSafeMode) safeStack.isEmpty() else normalStack.isEmpty())
        ) {
            return false
        }
        if (fragmentManager.isStateSaved) {
            return false
        }
        val currentFragment: Fragment? = fragmentManager.getPrimaryNavigationFragment()

        val onHomePage: Boolean = isOnHomePage()
        // Example: normal stack [Home] with a non-home page current returns false; [Home, Detail]
        // pops Detail and shows Home.
        if (!onHomePage && (if (AppSettings.isWebSafeMode) safeStack else normalStack).size == 1) {
            return false
        }
        // The top tag is popped without checking it against the current page. The page that gets
        // hidden or removed is found through the primary navigation fragment instead.
        val removeTagName: String? =
            (if (AppSettings.isWebSafeMode) safeStack else normalStack).removeLast()
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        if (currentFragment != null) {
            if (onHomePage) {
                if (AppSettings.isWebSafeMode) {
                    safeStack.push(removeTagName) //隐藏但保持不销毁还要存
                } else {
                    normalStack.push(removeTagName) //隐藏但保持不销毁还要存
                }
                transaction.hide(currentFragment)
            } else {
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED)
                transaction.remove(currentFragment)
            }
        }

        val tag = if (AppSettings.isWebSafeMode) safeStack.peek() else normalStack.peek()
        val target: Fragment? = fragmentManager.findFragmentByTag(tag)
        if (target != null) {
            transaction.setMaxLifecycle(target, Lifecycle.State.RESUMED)
            transaction.show(target)
            // onRestoreState runs at once, before the transaction commits, while the target is
            // still hidden.
            if (target is StateListener) {
                target.onRestoreState(args)
            }
            transaction.setPrimaryNavigationFragment(target)
        }
        transaction.commit()
        return true
    }

    class Marker
}
