package listener;

import com.renberex.app.model.bean.WebSiteListItemBean;

/**
 * Click handler of the web-site list rows: the row's button passes the row's item.
 */
public interface WebSiteItemClickListener {
    void onWebSiteItemClick(WebSiteListItemBean item);
}
