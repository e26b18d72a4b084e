// Stand-in for Realm Java (io.realm): the rows a query found, as a list of objects read from the
// store.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Deletes the rows of these results.
     */
    public void deleteAllFromRealm() {
        for (E row : rows) {
            realm.deleteRow(row.getClass(), row.rowId);
        }
    }
}
