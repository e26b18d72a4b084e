/*
 * Replaces the location schema. It drops RealmLocationNestedObject and the old RealmSTCLocation,
 * then builds a tree of new classes: a location links to a name object and to a timing object, and
 * the timing object links to week objects made of per-day open and close strings.
 */
package sa.com.cyvonor.familyApp.domain.persistence.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Second version of the STC Location Scheme with breaking changes
 */
public class STCLocationV2Migration  implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();

        schema.remove("RealmLocationNestedObject");

        // Classes are created leaves first, because each addRealmObjectField needs its target
        // schema object: day, then week, then timing, then name and location.
        RealmObjectSchema weekDaySchema = schema.create("RealmSTCWeekDay")
            .addField("open", String.class)
            .addField("close", String.class);

        RealmObjectSchema weekSchema = schema.create("RealmSTCWeek")
            .addRealmObjectField("sunday", weekDaySchema)
            .addRealmObjectField("monday", weekDaySchema)
            .addRealmObjectField("tuesday", weekDaySchema)
            .addRealmObjectField("wednesday", weekDaySchema)
            .addRealmObjectField("thursday", weekDaySchema)
            .addRealmObjectField("friday", weekDaySchema)
            .addRealmObjectField("saturday", weekDaySchema);

        RealmObjectSchema timingSchema = schema.create("RealmLocationTining")
            .addRealmObjectField("normal", weekSchema)
            .addRealmObjectField("ramadan", weekSchema);

        // The old RealmSTCLocation has to be removed before a class of the same name can be
        // created again; its stored rows and its lattitude and longitude fields are dropped, not
        // carried over.
        schema.remove("RealmSTCLocation");

        RealmObjectSchema nameSchema = schema.create("RealmSTCLocationName")
            .addField("english", String.class)
            .addField("arabic", String.class);

        schema.create("RealmSTCLocation")
            .addRealmObjectField("name", nameSchema)
            .addField("campus", String.class)
            .addField("building", String.class)
            .addField("floor", String.class)
            .addField("address", String.class)
            .addField("telephone", String.class)
            .addField("mobile", String.class)
            .addRealmObjectField("timings", timingSchema)
            .addField("category", String.class)
            .addField("coordinates", String.class);
    }
}
