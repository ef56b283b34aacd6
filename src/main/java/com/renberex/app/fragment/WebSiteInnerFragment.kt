/*
 * Shows the sites of one category, passed in the arguments, as a list inside a LoadSir-wrapped
 * container. initView reads the arguments, sets up the container and the adapter, and shows
 * loading. lazyLoadData then asks the view model to load sites. createObserver passes each
 * siteList emission to bindLoadResult, which fills the adapter and swaps the placeholder. A tap on
 * an item, or the add choice in its menu, goes to addSite. addSite posts a SiteEvent, saves the
 * entry, pops this fragment and shows a toast.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renberex.app.R
import com.renberex.app.adapter.WebSiteAdapter
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentWebSiteInnerBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.ShareUtils
import com.renberex.app.viewmodel.WebSiteInnerViewModel
import com.renberex.base.ext.bindLoadResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.kingja.loadsir.core.LoadService
import toast.ToastUtils2
import app.navigation.NavOptions
import app.ui.config.MenuPresets
import org.greenrobot.eventbus.EventBus
import event.SiteEvent

/**
 * 网站列表
 */
class WebSiteInnerFragment : BaseVmDbFragment<WebSiteInnerViewModel, FragmentWebSiteInnerBinding>() {

    /**
     * Wraps flContainer. It is lateinit and assigned in initView, and both the retry lambda and
     * the siteList observer read it.
     */
    private lateinit var loadSir: LoadService<Any>
    private val mWebSiteAdapter: WebSiteAdapter by lazy { WebSiteAdapter() }
    /**
     * A value of 1 turns item taps into adds. Any other value opens the page, including 0, which
     * getInt returns when the key is missing.
     */
    private var addCommonUse: Int = 0

    override fun createObserver() {
        // The fragment is the lifecycle owner, so emissions reach bindLoadResult only while it is
        // active.
        mViewModel.siteList.observe(this) {
            bindLoadResult(it, mWebSiteAdapter, loadSir)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        arguments?.let {
            addCommonUse = it.getInt("_add_common_use")
        }
        arguments?.let {
            // A missing key gives an empty categoryId rather than null.
            mViewModel.categoryId = it.getString("_category_id", "")
        }
        // This retry lambda runs only on a placeholder tap, after loadSir is set. It re-requests
        // the data, then shows loading again.
        loadSir = mDatabind.flContainer.wrapWithLoadSir {
            loadData(true)
            loadSir.showLoading()
        }
        // The loading state shows until siteList emits and bindLoadResult replaces it.
        loadSir.showLoading()
        mDatabind.recyclerView.run {
            adapter = mWebSiteAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        mWebSiteAdapter.setOnItemClickListener { adapter, view, position ->
            // 从添加常用入口进入时，点击即添加
            if (addCommonUse == 1) {
                // getItem may return null. addSite then saves an entry whose fields are all null.
                addSite(adapter.getItem(position))
            } else {
                // WebPageArgs gets site_name for its first two values and site_address for the
                // third. Each getItem call is made again and may give null.
                resolveFragmentKey().launchWithOptions(
                    WebPageFragment::class.java,
                    WebPageArgs(
                        adapter.getItem(position)?.site_name,
                        adapter.getItem(position)?.site_name,
                        adapter.getItem(position)?.site_address
                    ).toBundle(),
                    NavOptions.Builder().setAnimated(true).build()
                )
            }
        }
        // Handles taps on the iv_btn_1 child view of a row. bean is read once and shared by both
        // menu actions.
        mWebSiteAdapter.addOnItemChildClickListener(
            R.id.iv_btn_1
        )
        { adapter, view, position ->
            val bean = adapter.getItem(position)
            DialogUtils.showBottomMenuGridDialog(
                MenuPresets.siteDirectoryMenu,
                onItemClickCall = { dialog, item ->
                    when (item.menuCode) {
                        // Code 0 joins the fields with line breaks. Null fields appear as
                        // the text "null".
                        0 -> {
                            ShareUtils.shareText(requireContext(),
                                "${bean?.site_name}\n${bean?.site_address}\n${bean?.site_intro}")
                        }

                        // Only code 1 calls dialog.dismiss(); code 0 leaves it untouched.
                        1 -> {
                            addSite(bean)
                            dialog.dismiss()
                        }
                    }
                }
            )
        }
    }

    override fun lazyLoadData() {
        loadData(true)
    }

    /**
     * Both the lazy first load and the retry pass true. The call only delegates to loadSites.
     */
    fun loadData(isFirst: Boolean) {
        mViewModel.loadSites()
    }

    // 添加个人常用（触发EventBus）
    private fun addSite(bean: SiteInfoBean?) {
        // Only the shown fields are copied and user_site is forced to true. A null bean gives an
        // all-null entry.
        val savedBean = SiteInfoBean(
            site_name = bean?.site_name,
            site_address = bean?.site_address,
            site_icon = bean?.site_icon,
            site_intro = bean?.site_intro,
            user_site = true
        )
        // The event is posted before the entry is saved.
        EventBus.getDefault().post(SiteEvent(savedBean,
            SiteEvent.TYPE_ADD))
        // Updates the row whose site_address matches the tapped item, or inserts one.
        savedBean.saveOrUpdate("site_address=?", bean?.site_address)
        // The pop comes before the toast, so the toast shows as the list closes.
        resolveFragmentKey().pop()
        ToastUtils2.show("添加成功")
    }
    
}
