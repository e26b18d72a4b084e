/*
 * Declares one contract for turning an implementing object into a Realm database object.
 */
package sa.com.cyvonor.familyApp.model.dao

import io.realm.RealmObject

interface DAOConverter {
    fun toRealmObject(): RealmObject
}
