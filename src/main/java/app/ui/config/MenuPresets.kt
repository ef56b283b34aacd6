/*
 * Holds prebuilt menu definitions and the playback-speed list as properties of a singleton. Each
 * is built once, when the object is first used, and is shared by every caller. A MenuBean takes a
 * title, a cancel label, a flag and a list of MenuItem entries. Each entry has a label, a numeric
 * code and, in some menus, a drawable icon. Callers find an entry by its code through findMenuItem
 * rather than by position, because codes are not always list indices.
 */
package app.ui.config

import com.renberex.app.R
import com.renberex.app.model.bean.MenuBean
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.model.bean.VideoSpeedItem

object MenuPresets {

    /**
     * Codes here equal list positions 0 to 2.
     */
    val addCommonMenu = MenuBean(
        "添加常用", "取消", true,
        arrayListOf(
            MenuItem("自定义", 0),
            MenuItem("书签", 1),
            MenuItem("网址导航", 2)
        )
    )

    /**
     * Ten entries with codes 0 through 9 in list order, each paired with the icon of the same
     * number.
     */
    val webToolsMenu = MenuBean(
        "网页工具", "取消", false,
        arrayListOf(
            MenuItem("网页截图", 0, R.drawable.ic_web_tool_menu_0),
            MenuItem("页内搜索", 1, R.drawable.ic_web_tool_menu_1),
            MenuItem("保存网页", 2, R.drawable.ic_web_tool_menu_2),
            MenuItem("二维码", 3, R.drawable.ic_web_tool_menu_3),
            MenuItem("纯图模式", 4, R.drawable.ic_web_tool_menu_4),
            MenuItem("书签历史", 5, R.drawable.ic_web_tool_menu_5),
            MenuItem("视频播放", 6, R.drawable.ic_web_tool_menu_6),
            MenuItem("复制链接", 7, R.drawable.ic_web_tool_menu_7),
            MenuItem("分享网页", 8, R.drawable.ic_web_tool_menu_8),
            MenuItem("举报网页", 9, R.drawable.ic_web_tool_menu_9)
        )
    )

    val pageSaveMenu = MenuBean(
        "页面保存", "取消", false,
        arrayListOf(
            MenuItem("保存为离线网页 (HTML)", 0),
            MenuItem("保存为PDF", 1)
        )
    )

    /**
     * Code 3 is absent here, so from the fourth entry on the code is one more than the index. The
     * entry at index 3 has code 4, and findMenuItem(myToolsMenu, 3) returns null.
     */
    val myToolsMenu = MenuBean(
        "我的工具", "", true,
        arrayListOf(
            MenuItem("意见反馈", 0, R.drawable.ic_settings_menu_0),
            MenuItem("用户协议", 1, R.drawable.ic_settings_menu_1),
            MenuItem("隐私政策", 2, R.drawable.ic_settings_menu_2),
            MenuItem("书签历史", 4, R.drawable.ic_settings_menu_4),
            MenuItem("常用好站", 5, R.drawable.ic_settings_menu_5),
            MenuItem("软件设置", 6, R.drawable.ic_settings_menu_6),
            MenuItem("我的频道", 7, R.drawable.ic_settings_menu_7),
            MenuItem("订阅中心", 8, R.drawable.ic_settings_menu_8)
        )
    )

    val assistantToolsMenu = MenuBean(
        "助手工具", "", true,
        arrayListOf(
            MenuItem("网址导航", 0, R.drawable.ic_home_tool_0),
            MenuItem("书签收藏", 1, R.drawable.ic_home_tool_1),
            MenuItem("私密空间", 2, R.drawable.ic_home_tool_2),
            MenuItem("历史视频", 3, R.drawable.ic_home_tool_3),
            MenuItem("下载管理", 4, R.drawable.ic_home_tool_4)
        )
    )

    val localToolsMenu = MenuBean(
        "本地工具", "", true,
        arrayListOf(
            MenuItem("下载管理", 0, R.drawable.ic_local_menu_0),
            MenuItem("播放记录", 1, R.drawable.ic_local_menu_1),
            MenuItem("书签收藏", 2, R.drawable.ic_local_menu_2),
            MenuItem("二维码", 3, R.drawable.ic_local_menu_3)
        )
    )

    val siteDirectoryMenu = MenuBean(
        "网址大全", "", true,
        arrayListOf(
            MenuItem("分享", 0, R.drawable.ic_web_site_menu_0),
            MenuItem("添加常用", 1, R.drawable.ic_web_site_menu_1)
        )
    )

    val videoDetailMenu = MenuBean(
        "视频详情工具", "", true,
        arrayListOf(
            MenuItem("分享", 0, R.drawable.ic_video_detail_menu_0),
            MenuItem("截图", 1, R.drawable.ic_video_detail_menu_1),
            MenuItem("悬浮", 2, R.drawable.ic_video_detail_menu_2),
            MenuItem("倍速", 3, R.drawable.ic_video_detail_menu_3),
            MenuItem("线路", 4, R.drawable.ic_video_detail_menu_4)
        )
    )

    /**
     * Speed multipliers are ordered fastest to slowest, from 3x down to 0.75x, with 1x as the
     * fifth entry at index 4.
     */
    val videoSpeedList: List<VideoSpeedItem> = arrayListOf(
        VideoSpeedItem(3f),
        VideoSpeedItem(2f),
        VideoSpeedItem(1.5f),
        VideoSpeedItem(1.25f),
        VideoSpeedItem(1f),
        VideoSpeedItem(0.75f)
    )

    /**
     * Generic two-action menu with code 0 for edit and code 1 for delete.
     */
    val editDeleteMenu = MenuBean(
        "更多操作", "取消", true,
        arrayListOf(
            MenuItem("修改", 0),
            MenuItem("删除", 1)
        )
    )

    private val fileMoreMenu = MenuBean(
        "", "取消", false,
        arrayListOf(
            MenuItem("删除", 0),
            MenuItem("提取下载链接", 1),
            MenuItem("访问原网页", 2),
            MenuItem("文件信息", 3)
        )
    )

    private val editChannelMenu = MenuBean(
        "修改频道", "取消", true,
        arrayListOf(
            MenuItem("修改", 0)
        )
    )

    /**
     * Codes run 0 to 3 while the icon resources are numbered 1 to 4, so each code is one less than
     * its icon's suffix.
     */
    val privateSpaceMenu = MenuBean(
        "更多操作", "", true,
        arrayListOf(
            MenuItem("下载管理", 0, R.drawable.ic_private_space_menu_1),
            MenuItem("导入", 1, R.drawable.ic_private_space_menu_2),
            MenuItem("清空", 2, R.drawable.ic_private_space_menu_3),
            MenuItem("密码", 3, R.drawable.ic_private_space_menu_4)
        )
    )

    val itemMoreMenu = MenuBean(
        "更多操作", "取消", true,
        arrayListOf(
            MenuItem("分享", 0),
            MenuItem("删除", 1)
        )
    )

    val importMenu = MenuBean(
        "倒入操作", "取消", true,
        arrayListOf(
            MenuItem("相册", 0),
            MenuItem("文件", 1)
        )
    )

    /**
     * This and the next two presets are single-action confirmation menus. Each has one entry with
     * code 0, so a caller only needs to test for code 0.
     */
    val confirmClearMenu = MenuBean(
        "确认清空?", "取消", true,
        arrayListOf(
            MenuItem("确定", 0)
        )
    )

    val clearHistoryMenu = MenuBean(
        "清空历史记录？", "取消", true,
        arrayListOf(
            MenuItem("清空", 0)
        )
    )

    val confirmDeleteMenu = MenuBean(
        "是否删除操作？", "取消", true,
        arrayListOf(
            MenuItem("删除", 0)
        )
    )

    /**
     * Two payment options with codes 0 and 1, each with its own icon.
     */
    val payTypeMenu = MenuBean(
        "支付类型", "", true,
        arrayListOf(
            MenuItem("支付宝", 0, R.drawable.ic_vip_zfb),
            MenuItem("微信", 1, R.drawable.ic_vip_wx)
        )
    )

    /**
     * Every entry shares code 0, so findMenuItem(vipBenefitsMenu, 0) returns the first entry and
     * cannot reach the others. These entries can only be told apart by position.
     */
    val vipBenefitsMenu = MenuBean(
        "会员权益", "", true,
        arrayListOf(
            MenuItem("去除广告", 0, R.drawable.ic_vip_qy_1),
            MenuItem("悬浮播放", 0, R.drawable.ic_vip_qy_2),
            MenuItem("播放加速", 0, R.drawable.ic_vip_qy_3),
            MenuItem("资源不限", 0, R.drawable.ic_vip_qy_4),
            MenuItem("工具畅用", 0, R.drawable.ic_vip_qy_5)
        )
    )

    /**
     * Linear scan of the menu's entries that returns the first one whose code equals menuCode. It
     * returns null when nothing matches or the list is empty. With duplicate codes, the later
     * entries are never returned.
     */
    fun findMenuItem(menuItem: MenuBean, menuCode: Int): MenuItem? {
        for (item in menuItem.menus) {
            if (item.menuCode == menuCode) {
                return item
            }
        }
        return null
    }
}
