// Stand-in for Realm Java (io.realm.exceptions): the error type the app hands to its callers.
package io.realm.exceptions;

public class RealmError extends Error {
    public RealmError(String detailMessage) {
        super(detailMessage);
    }
}
