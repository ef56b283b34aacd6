// Stand-in for LitePal (org.litepal): callback of an asynchronous list query, called on the main
// thread with the rows found (an empty list when none match).
package org.litepal.crud.callback;

import java.util.List;

public interface FindMultiCallback<T> {

    void onFinish(List<T> list);
}
