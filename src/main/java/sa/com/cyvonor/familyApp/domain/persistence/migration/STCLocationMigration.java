/*
 * Creates the first schema: a RealmLocationNestedObject class with one string field and a
 * RealmSTCLocation class with three string fields.
 */
package sa.com.cyvonor.familyApp.domain.persistence.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Initial Scheme
 */
public class STCLocationMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Both version arguments are ignored, so these classes are created every time migrate
        // runs.
        RealmSchema schema = realm.getSchema();

        schema.create("RealmLocationNestedObject")
            .addField("somefield", String.class);

        schema.create("RealmSTCLocation")
            .addField("id", String.class)
            .addField("lattitude", String.class)
            .addField("longitude", String.class);
    }
}
