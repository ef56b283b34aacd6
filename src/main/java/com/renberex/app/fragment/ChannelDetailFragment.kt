/*
 * Shows one video's detail: the episode grid for the chosen source, a paged grid of recommended
 * videos, and the subscription state. initView wires both lists and a load-state wrapper, and
 * lazyLoadData starts requestVodDetail. Results come back through the LiveData observers in
 * createObserver. The view model's count holds the index of the chosen source; updatePlayLines,
 * the source-switch dialog, the full-episode dialog and playEpisode all read it, and it is reset
 * to 0 each time vodInfo changes. Tapping an episode looks it up in or builds a VideoHistory
 * record, opens VideoDetailFragment and then saves the record.
 */
package com.renberex.app.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.umeng.analytics.MobclickAgent
import com.renberex.app.BR
import com.renberex.app.R
import com.renberex.app.adapter.ChannelDetailLineAdapter
import com.renberex.app.adapter.ChannelDetailRecommendAdapter
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentChannelDetailBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.enum_.VideoSourceType
import com.renberex.app.model.bean.MenuBean
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.model.bean.UrlListBean
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.utils.MediaTypeUtil
import com.renberex.app.viewmodel.ChannelDetailViewModel
import com.renberex.base.base.decoration.UniversalItemDecoration
import com.renberex.base.ext.bindRefreshResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.renberex.base.widget.recycleview.XQuickRecyclerView
import db.DbQuery
import com.kingja.loadsir.core.LoadService
import handler.ChannelDetailPresenter
import titlebar.initStatusBar
import titlebar.initTitleBar
import toast.ToastUtils2
import kotlin.math.min

/**
 * Bound to the layout as its click variable in initView, so the ChannelDetailPresenter overrides
 * below handle the layout's actions.
 */
class ChannelDetailFragment : BaseVmDbFragment<ChannelDetailViewModel, FragmentChannelDetailBinding>(),
    ChannelDetailPresenter {

    /**
     * Recommendation grid; bindRefreshResult in the vodList observer fills it page by page.
     */
    private val channelDetailRecommendAdapter: ChannelDetailRecommendAdapter by lazy {
        ChannelDetailRecommendAdapter()
    }
    /**
     * Inline episode grid, which holds at most MAX_LINE entries of the current source;
     * onShowAllVod shows the full list.
     */
    private val channelDetailLineAdapter: ChannelDetailLineAdapter by lazy {
        ChannelDetailLineAdapter()
    }

    /**
     * Assigned in initView; the vodList observer reads it, so an emission before that assignment
     * would throw on lateinit access.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = this

        mDatabind.sbvView.initStatusBar()
        mDatabind.tbBar.initTitleBar(mViewModel.title.value) { resolveFragmentKey().pop() }

        // Bundle.getInt gives 0 when "_vod_id" is absent, so the view model then gets id 0.
        arguments?.let {
            mViewModel.setVodId(it.getInt("_vod_id"))
        }

        MobclickAgent.onEvent(requireContext(), "channel_content_pop")

        //空布局
        loadSir = mDatabind.clContainer.wrapWithLoadSir { requestVodDetail(true) }
        // Stays in the loading state until bindRefreshResult first reports a result; the retry
        // callback above reloads both detail and recommendations.
        loadSir.showLoading()

        mDatabind.rvList2.apply {
            adapter = channelDetailRecommendAdapter
            layoutManager = GridLayoutManager(context, 2)
            // Pull-to-refresh is off, so only load-more reaches requestVodDetail, and with false
            // it fetches the next recommendation page without refetching the video info.
            setPullRefreshEnabled(false)
            setLoadingListener(object : XQuickRecyclerView.LoadingListener {
                override fun onRefresh() {}

                override fun onLoadMore() {
                    requestVodDetail(false)
                }
            })
            // Same spacing for every position (wdp16 sides, wdp15 top and bottom); colour 0 leaves
            // the gaps transparent.
            addItemDecoration(object : UniversalItemDecoration() {
                override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                    val decoration = UniversalItemDecoration.DecorationConfigBuilder()
                    decoration.decorationColor = 0
                    decoration.left = context.resources.getDimension(R.dimen.wdp16).toInt()
                    decoration.right = context.resources.getDimension(R.dimen.wdp16).toInt()
                    decoration.top = context.resources.getDimension(R.dimen.wdp15).toInt()
                    decoration.bottom = context.resources.getDimension(R.dimen.wdp15).toInt()
                    return decoration
                }
            })
        }

        mDatabind.recyclerView.apply {
            adapter = channelDetailLineAdapter
            // Vertical scrolling is disabled so the four-column grid does not scroll within the
            // page on its own.
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            addItemDecoration(object : UniversalItemDecoration() {
                override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                    val decoration = UniversalItemDecoration.DecorationConfigBuilder()
                    decoration.decorationColor = 0
                    decoration.left = context.resources.getDimension(R.dimen.wdp18).toInt()
                    decoration.right = context.resources.getDimension(R.dimen.wdp18).toInt()
                    decoration.top = context.resources.getDimension(R.dimen.wdp13).toInt()
                    decoration.bottom = context.resources.getDimension(R.dimen.wdp13).toInt()
                    return decoration
                }
            })
        }

        // Picking a recommendation reuses this screen: the vod id is replaced and a full refresh
        // reloads info and the first page. checkNotNull throws if the item or its vod_id is null.
        channelDetailRecommendAdapter.setOnItemClickListener { adapter, view, i ->
            val data = adapter.getItem(i)
            mViewModel.setVodId(checkNotNull(data?.vod_id))
            requestVodDetail(true)
        }

        channelDetailLineAdapter.setOnItemClickListener { adapter, view, i ->
            val data = adapter.getItem(i)
            playEpisode(data)
        }
    }

    /**
     * First load for the screen, done as a full refresh.
     */
    override fun lazyLoadData() {
        requestVodDetail(true)
    }

    /**
     * true refetches the video info and restarts recommendations from the first page; false only
     * asks for the next recommendation page.
     */
    fun requestVodDetail(isRefresh: Boolean) {
        if (isRefresh) {
            mViewModel.loadVodInfo()
        }
        mViewModel.loadVodRecommend(isRefresh)
    }

    override fun createObserver() {
        mViewModel.run {
            vodList.observe(this@ChannelDetailFragment) { result ->
                bindRefreshResult(result,
                    channelDetailRecommendAdapter,
                    loadSir,
                    mDatabind.rvList2
                )
            }

            // A new video (including one picked from recommendations) resets the source index to 0
            // before updatePlayLines reads it, so a stale index from the previous video is never
            // used.
            vodInfo.observe(this@ChannelDetailFragment) {
                mViewModel.count.value = 0
                updatePlayLines()
            }

            subscribeDetail.observe(this@ChannelDetailFragment) {
                // Only subscribe_status 1 counts as subscribed: the button is hidden and the label
                // set. A missing video_subscribe_info or any other status shows the "+ 订阅" button.
                // subscribing is set to true in both cases.
                if (it.video_subscribe_info != null && it.video_subscribe_info.subscribe_status == 1) {
                    subscribeVisible.value = false
                    subscribeText.value = "已订阅"
                } else {
                    subscribeText.value = "+ 订阅"
                    subscribeVisible.value = true
                }
                subscribing.value = true
            }
        }

    }

    /**
     * Builds one menu entry per channel_list item, with the entry whose index equals count
     * pre-checked. The index picked here is later used on play_list in updatePlayLines, so the two
     * lists must line up position by position.
     */
    override fun onVodChanged() {
        val list = arrayListOf<MenuItem>()
        val channelList = mViewModel.vodInfo.value?.info?.channel_list
        //切换线路
        channelList?.forEachIndexed { index, channelListBean ->
            list.add(
                MenuItem(
                    channelListBean.channel_name.toString(),
                    index,
                    checked = index == mViewModel.count.value
                )
            )
        }
        val menuBean = MenuBean("切换线路", "确认", menus = list)
        // The select callback moves the check mark and writes count at once; only the confirm
        // callback rebuilds the episode grid and closes the dialog.
        DialogUtils.showBottomMenuChoiceListDialog(menuBean, { dialog, item ->
            list[checkNotNull(mViewModel.count.value)].checked = false
            list[checkNotNull(mViewModel.count.value)].notifyPropertyChanged(BR.checked)
            item.checked = true
            item.notifyPropertyChanged(BR.checked)
            mViewModel.count.value = item.menuCode
        }, { dialog ->
            updatePlayLines()
            dialog.dismiss()
        })
    }

    override fun onShowAllVod() {
        // Shows every episode of the current source in a bottom sheet, without the MAX_LINE cap of
        // the inline grid.
        BottomDialog(object : OnBindView<BottomDialog>(R.layout.dialog_channel_detail_line_all) {

            override fun onBind(builder: BottomDialog, v: View?) {

                // Removes the dialog's default tab view from its parent when present, and the
                // background is made transparent below.
                if (builder.dialogImpl.imgTab != null) {
                    (builder.dialogImpl.imgTab.parent as ViewGroup).removeView(builder.dialogImpl.imgTab)
                }

                builder.dialogImpl.bkg
                    .setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)

                val mIvClose = v?.findViewById<ImageView>(R.id.iv_close)
                val mRecyclerView = v?.findViewById<RecyclerView>(R.id.rv_list)
                // A fresh adapter is made on each bind, separate from channelDetailLineAdapter.
                val mChannelDetailLineAdapter by lazy { ChannelDetailLineAdapter() }
                mRecyclerView?.apply {
                    adapter = mChannelDetailLineAdapter
                    layoutManager = GridLayoutManager(context, 4)
                    addItemDecoration(object : UniversalItemDecoration() {
                        override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                            val decoration = UniversalItemDecoration.DecorationConfigBuilder()
                            decoration.decorationColor = 0
                            decoration.left = context.resources.getDimension(R.dimen.wdp18).toInt()
                            decoration.right = context.resources.getDimension(R.dimen.wdp18).toInt()
                            decoration.top = context.resources.getDimension(R.dimen.wdp13).toInt()
                            decoration.bottom = context.resources.getDimension(R.dimen.wdp13).toInt()
                            return decoration
                        }
                    })
                }
                val playList = mViewModel.vodInfo.value?.info?.play_list
                if (!playList.isNullOrEmpty()) {
                    // Uses the same count index as the inline grid, so this list matches the
                    // source chosen in onVodChanged.
                    val playListBean = playList[checkNotNull(mViewModel.count.value)]
                    mChannelDetailLineAdapter.submitList(playListBean.url_list)
                }
                // The dialog is dismissed first, then the episode is played through the same path
                // as the inline grid.
                mChannelDetailLineAdapter.setOnItemClickListener { adapter, view, i ->
                    builder.dismiss()
                    val data = adapter.getItem(i)
                    playEpisode(data)
                }
                mIvClose?.setOnClickListener {
                    builder.dismiss()
                }
            }
        }).setAllowInterceptTouch(false).show()
    }

    /**
     * Sends a subscription request for the current vod id; only the success callback flips the
     * label, hides the button and shows a toast.
     */
    override fun onBookClick() {
        val map: MutableMap<String, String> = ArrayMap()
        map["subscribe_type"] = "video"
        map["subscribe_type_value"] = "${mViewModel.vodInfo.value?.info?.vod_id}"
        mViewModel.subscribe(map) {
            mViewModel.subscribeText.value = "已订阅"
            mViewModel.subscribeVisible.value = false
            ToastUtils2.show("订阅成功")
        }
        MobclickAgent.onEvent(requireContext(), "channel_content_rssclick")
    }

    /**
     * A history record is keyed by name "vod_name - episode name" plus play_url; for vod "Foo" and
     * episode "Ep 1" the name is "Foo - Ep 1". An existing record is reused; otherwise a new one
     * takes its source name and type from play_list at count, or at 0 when count is null.
     */
    private fun playEpisode(bean: UrlListBean?) {
        var video = DbQuery.where(
            "videoName=? and videoUrl=?", "${mViewModel.vodInfo.value?.info?.vod_name} - ${bean?.name}"
            , "${bean?.play_url}"
        )
            .findFirst(VideoHistory::class.java)
        if (video == null) {
            video = VideoHistory(
                "${mViewModel.vodInfo.value?.info?.vod_name} - ${bean?.name}",
                videoUrl = "${bean?.play_url}",
                videoThumb = mViewModel.vodInfo.value?.info?.vod_pic,
                videoType = MediaTypeUtil.getVideoType("${bean?.play_url}"),
                videoSource = VideoSourceType.CHANNEL.value,
                sourceName = mViewModel.vodInfo.value?.info?.play_list?.get(
                    mViewModel.count.value ?: 0
                )
                    ?.play_from_name,
                videoIntro = mViewModel.vodInfo.value?.info?.vod_blurb,
                videoVod = mViewModel.vodInfo.value?.info?.play_list?.get(
                    mViewModel.count.value ?: 0
                )?.play_from_type,
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis()
            )
        }

        // Navigation happens before the record is saved, so the arguments come from the record as
        // found or built.
        resolveFragmentKey().launchWithArgs(
            VideoDetailFragment::class.java,
            Bundle().apply {
                putSerializable(VideoDetailFragment.argsKey, video.toVideoArgs())
            },
        )

        // saveOrUpdate uses the same name and url condition as the lookup, so replaying an episode
        // refreshes updateTime on the matching row.
        video.updateTime = System.currentTimeMillis()
        video.saveOrUpdate(
            "videoName=? and videoUrl=?",
            "${mViewModel.vodInfo.value?.info?.vod_name} - ${bean?.name}",
            bean?.play_url
        )

        MobclickAgent.onEvent(requireContext(), "channel_content_play")
    }

    /**
     * Applies the source at count: sets desc and subtitle, shows the first MAX_LINE episodes and
     * sets subscribed only when more exist. With 20 episodes, 16 are shown and subscribed is true;
     * with 10, all 10 are shown and it is false. A null url_list submits null. An empty or missing
     * play_list skips everything, including loadSubscribeDetail.
     */
    private fun updatePlayLines() {
        val playList = mViewModel.vodInfo.value?.info?.play_list
        if (!playList.isNullOrEmpty()) {
            val playListBean = playList[checkNotNull(mViewModel.count.value)]
            mViewModel.desc.value = playListBean.play_from_name
            mViewModel.subtitle.value = playListBean.play_from_type
            channelDetailLineAdapter.submitList(playListBean.url_list?.subList(
                0,
                min(MAX_LINE, playListBean.url_list?.size ?: 0)
            ))
            mViewModel.subscribed.value = (playListBean.url_list?.size ?: 0) > MAX_LINE

            val map: MutableMap<String, String> = ArrayMap()
            map["subscribe_type"] = "video"
            map["subscribe_type_value"] = "${mViewModel.vodInfo.value?.info?.vod_id}"
            map["title"] = mViewModel.title.value.toString()
            mViewModel.loadSubscribeDetail(map)
        }
    }

    companion object {
        /**
         * Cap on episodes in the inline grid; subList(0, min(16, size)) keeps the end index within
         * range.
         */
        private const val MAX_LINE = 16  //最大显示线路数
    }
}
