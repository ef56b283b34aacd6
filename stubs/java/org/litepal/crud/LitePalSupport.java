// Stand-in for LitePal (org.litepal): base class of the stored entities. Its subclasses' own fields
// are the table's columns (see Orm); the row id is kept here and, where the entity declares an
// id field, in that field too.
package org.litepal.crud;

public class LitePalSupport {

    /** Row id once stored or loaded; 0 while not stored. */
    long baseObjId;

    public LitePalSupport() {
    }

    /** Inserts this entity, or rewrites its row when it is already stored. false if that fails. */
    public synchronized boolean save() {
        try {
            Orm.save(this);
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes this entity's values into every row matching the conditions (clause, then values), or
     * inserts it when none match; no conditions is the same as save(). false if that fails.
     */
    public synchronized boolean saveOrUpdate(String... conditions) {
        try {
            Orm.saveOrUpdate(this, conditions);
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes this entity's values into every row matching the conditions (clause, then values; all
     * rows without conditions). Inserts nothing; returns the rows written.
     */
    public synchronized int updateAll(String... conditions) {
        return Orm.updateAll(this, conditions);
    }

    /** Deletes this entity's row; returns the rows deleted (0 when it was never stored). */
    public synchronized int delete() {
        return Orm.delete(this);
    }
}
