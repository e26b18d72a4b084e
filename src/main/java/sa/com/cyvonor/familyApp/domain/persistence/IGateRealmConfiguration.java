package sa.com.cyvonor.familyApp.domain.persistence;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.domain.persistence.migration.STCLocationMigration;
import sa.com.cyvonor.familyApp.domain.persistence.migration.STCLocationV2Migration;

/**
 * Builds the Realm configuration. The schema version is tied to the number of registered
 * migrations.
 */
@SuppressWarnings("PMD.UseVarargs")
public class IGateRealmConfiguration {

    private static final String NAME_REALM = "igate.realm";
    private static final String NAME_REALM_DEBUG = "igate_debug.realm";

    /**
     * Order matters: the migration at index i upgrades schema version i to i+1. Add new migrations
     * only at the end.
     */
    private static List<RealmMigration> MODEL_MIGRATION_LIST = new ArrayList<>();
    static {
        MODEL_MIGRATION_LIST.add(new STCLocationMigration());
        MODEL_MIGRATION_LIST.add(new STCLocationV2Migration());
    }

    /**
     * Get the default realm configuration object to be used to open the realm.
     * @return realm configuration
     */
    public static RealmConfiguration getDefaultConfig() {
        return new RealmConfiguration.Builder()
                .name(getRealmNameForBuildFlavor())
                .schemaVersion(MODEL_MIGRATION_LIST.size())
                .migration(new IGateRealmMigrator())
                .build();
    }

    private static String getRealmNameForBuildFlavor() {
        return NAME_REALM;
    }

    /**
     * Runs each step from oldVersion up to newVersion, one registered migration per version.
     */
    private static class IGateRealmMigrator implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            // loop over all schema versions from the current one up to the new one,
            // applying the migration registered for each version
            for(long i = oldVersion; i < newVersion; i++) {
                MODEL_MIGRATION_LIST.get((int) i).migrate(realm, i, newVersion);
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Realm rejects opening an already open file with a configuration that differs from
            // the first. All migrators compare equal, so repeated getDefaultConfig calls produce
            // matching configurations.
            return (obj instanceof RealmMigration);
        }

        @Override
        public int hashCode() {
            return 37; // Return the same hard-coded number for all Migration classes
        }
    }
}
