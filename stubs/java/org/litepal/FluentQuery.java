// Stand-in for LitePal (org.litepal): a query built up by where / order / limit / offset and run by
// find, findFirst or findAsync. The where clause and the order text are SQL as the caller gives
// them; the values after the clause are bound as ? parameters.
package org.litepal;

import org.litepal.crud.Orm;
import org.litepal.crud.async.FindMultiExecutor;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String order;
    private int limit = -1;
    private int offset;

    FluentQuery() {
    }

    FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Orm.find(modelClass, conditions, order, limit, offset);
    }

    /** The first matching row, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = Orm.find(modelClass, conditions, order, 1, offset);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Same as find, run off the main thread once a listener is set on the result. */
    public <T> FindMultiExecutor<T> findAsync(Class<T> modelClass) {
        final String[] c = conditions;
        final String o = order;
        final int l = limit;
        final int off = offset;
        return new FindMultiExecutor<>(() -> Orm.find(modelClass, c, o, l, off));
    }
}
