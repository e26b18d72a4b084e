// Stand-in for Realm Java (io.realm): base class of the app's stored classes. An object read from a
// Realm remembers that Realm and its row, so deleteFromRealm can remove the row.
package io.realm;

public abstract class RealmObject {
    transient Realm realm;
    transient long rowId;

    public final void deleteFromRealm() {
        realm.deleteRow(getClass(), rowId);
    }
}
