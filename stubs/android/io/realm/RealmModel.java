// Stand-in for Realm Java (io.realm): the marker interface of objects the store can hold.
package io.realm;

public interface RealmModel {
}
