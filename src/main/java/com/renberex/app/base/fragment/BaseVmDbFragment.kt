package com.renberex.app.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.hooks.StateListener
import com.renberex.app.base.callback.OnBackPressedListener
import com.renberex.app.base.ext.ViewModelClassFinder
import com.renberex.app.base.ext.inflateBinding
import com.renberex.app.base.net.manager.NetworkStateManager
import com.renberex.app.base.viewmodel.BaseViewModel

/**
 * DataBinding + ViewModel 的 Fragment 基类。
 *
 * 顺序：onCreateView 按泛型 DB 创建 [mDatabind]；onViewCreated 按泛型 VM 创建 [mViewModel]，
 * 然后 initView → createObserver → initData；第一次 onResume 时 lazyLoadData（视图重建后再来一次），
 * 每次 onResume 都调用 onPageShown、onPause 调用 onHide；首次加载之后网络恢复可用时调用 onRetry。
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(),
    OnBackPressedListener, StateListener {

    lateinit var mViewModel: VM

    /** Same object as [mViewModel]. */
    val viewModel: VM
        get() = mViewModel

    lateinit var mDatabind: DB

    /**
     * True until the first onResume after the view was created.
     */
    private var isFirst = true

    /**
     * Main-thread handler; messages go to [handleMessage]. Everything pending is dropped in
     * onDestroy.
     */
    val handler: Handler by lazy {
        Handler(Looper.getMainLooper()) { msg ->
            handleMessage(msg)
            true
        }
    }

    /**
     * Runs [run] on the main thread after [delayMillis]; the default leaves time for a closing
     * dialog's exit animation. Dropped if the fragment is destroyed first.
     */
    fun runDelayed(delayMillis: Long = 300L, run: () -> Unit) {
        handler.postDelayed({ run() }, delayMillis)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDatabind = inflateBinding(this, inflater, container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /**
     * By default the view model class is the VM type argument, scoped to this fragment.
     */
    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM =
        ViewModelProvider(this).get(ViewModelClassFinder.findFragmentVm(this) as Class<VM>)

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
            // Only changes after the first load arrive here (the state is not replayed).
            NetworkStateManager.getInstance().getNetworkState()
                .observe(viewLifecycleOwner, Observer { if (it.isAvailable) onRetry() })
        }
        onPageShown()
    }

    override fun onPause() {
        super.onPause()
        onHide()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /** 注册 LiveData 观察者，initView 之后调用。 */
    open fun createObserver() {}

    /** initView、createObserver 之后调用。 */
    open fun initData() {}

    /** 页面第一次可见（第一次 onResume）时加载数据；默认即 onRetry（只重写 onRetry 的列表页靠它首次加载）。 */
    open fun lazyLoadData() = onRetry()

    /** 每次页面回到前台（onResume）时调用，包括第一次。 */
    open fun onPageShown() {}

    /** 每次页面离开前台（onPause）时调用。 */
    open fun onHide() {}

    /** 网络恢复可用时重新加载。 */
    open fun onRetry() {}

    /** [handler] 收到的消息。 */
    open fun handleMessage(msg: Message) {}

    /** 返回 true 表示已处理返回键；默认 false，由宿主出栈。 */
    override fun onBackPressed(): Boolean = false

    /** 已创建的页面被再次打开或回到栈顶时，StackNavigator 传入新的参数。 */
    override fun onRestoreState(savedState: Bundle?) {}
}
