/*
 * Pairs a stored record with model type T: converting to T, and updating or deleting through a
 * caller-supplied Realm.
 */
package sa.com.cyvonor.familyApp.model.dao

import io.realm.Realm

interface DAOObject<T> {

    fun toModel(): T

    fun updateDAO(modelObject: T, realm: Realm)

    fun cascadeDelete(realm: Realm)
}
