// Stand-in for Realm Java (io.realm): a step that upgrades an older file's schema; Realm.getInstance
// runs it when the file's schema version is lower than the configuration's.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
